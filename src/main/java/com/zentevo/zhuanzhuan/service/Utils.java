/*
 * Holds string names for Baidu and national-bureau coordinate types, plus a public EARTH_WEIGHT
 * array of five floats.
 */
package com.zentevo.zhuanzhuan.service;

/**
 * 坐标系相关常量
 *
 */
public class Utils {

    public static float EARTH_WEIGHT[] = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};

    // 百度坐标系
    public static final String CoorType_BD09MC = "bd09";
    // 百度经纬度坐标系
    public static final String CoorType_BD09LL = "bd09ll";
    // 国测局经纬度坐标系
    public static final String CoorType_GCJ02 = "gcj02";

}
