/*
 * Reads a file from the app's assets into a String in one call, closing the stream on every path.
 */
package com.zentevo.zhuanzhuan.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 assets 目录下的文件
 */
public class AssetsUtils {

    /**
     * 以 UTF-8 读出整个文件，读不到时返回空字符串
     */
    public static String readText(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            // Copies 4096 bytes at a time until read returns -1, so files of any size are read in
            // full.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            // The close in finally runs after both the normal return and the error return; in
            // stays null if open itself failed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
