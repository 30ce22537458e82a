/*
 * Declares an empty type with no fields or methods beyond the default constructor.
 */
package com.zentevo.zhuanzhuan.model.activity;

public class SalesNewListItemEntity {
}
