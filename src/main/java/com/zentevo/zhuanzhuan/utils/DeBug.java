/*
 * Logs a trimmed string at info level in 4000-character pieces. For example, 9000 characters go
 * out as 4000, 4000 and 1000, and each piece is trimmed.
 */
package com.zentevo.zhuanzhuan.utils;

import android.util.Log;

public class DeBug {

    public static void show(String string) {
        // 按4000字符分段输出日志
        string = string.trim();
        int i = 0;
        int size = 4000;
        while (i < string.length()) {
            String st;
            if ((string.length()) <= i + size) {
                st = string.substring(i);
            } else {
                st = string.substring(i, i + size);
            }
            i += size;
            Log.i("cxf222", st.trim());
        }
    }
}
