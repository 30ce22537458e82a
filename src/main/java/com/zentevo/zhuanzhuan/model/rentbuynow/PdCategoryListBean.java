/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.zentevo.zhuanzhuan.model.rentbuynow;

public class PdCategoryListBean {
}
