/*
 * Empty class with no fields or methods, so instances hold no data.
 */
package com.zentevo.zhuanzhuan.model.order;

public class OrderItemEntity {
}
