/*
 * Converts a null String to the empty string and returns anything else unchanged.
 */
package com.zentevo.zhuanzhuan.utils;

/**
 * 字符串工具
 */
public class StringUtil {

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
