/*
 * Empty class with no fields or methods; it holds no data.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class BrandItemType1Entity {
}
