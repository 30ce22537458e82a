/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.zentevo.zhuanzhuan.model.cities;

public class ProvinceInfo {
}
