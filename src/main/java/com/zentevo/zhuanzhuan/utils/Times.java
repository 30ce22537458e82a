/*
 * Returns the MD5 of a String by calling MD5Util.encode with UTF-8.
 */
package com.zentevo.zhuanzhuan.utils;

/**
 * 字符串的 MD5（32 位小写十六进制）
 */
public class Times {

    public static String md5(String str) {
        return MD5Util.encode(str, "UTF-8");
    }
}
