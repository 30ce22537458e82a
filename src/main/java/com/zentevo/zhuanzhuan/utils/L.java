/*
 * Thin wrappers over android.util.Log that print only when BuildConfig.DEBUG is true.
 */
package com.zentevo.zhuanzhuan.utils;

import android.util.Log;

import com.zentevo.zhuanzhuan.BuildConfig;

/**
 * 日志工具，只在调试包里输出
 */
public class L {

    public static void d(String tag, Object msg) {
        if (BuildConfig.DEBUG) {
            // String.valueOf turns a null message into the text "null" rather than throwing.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, Object msg) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
