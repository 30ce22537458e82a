/*
 * A lazily made singleton that picks one root directory when first built and hands out
 * subdirectories under it.
 */
package com.zentevo.zhuanzhuan.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用自己的文件目录（外部存储可用时用外部的，否则用内部的）
 */
public class FileUtil {

    private static FileUtil instance;
    private File root;

    private FileUtil(Context context) {
        root = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is not available, so the internal
        // files directory is used instead.
        if (root == null) {
            root = context.getFilesDir();
        }
    }

    public static synchronized FileUtil getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the singleton does not hold on to an Activity;
            // the root chosen on the first call stays for the life of the process.
            instance = new FileUtil(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 取得（必要时创建）根目录下的子目录
     */
    public File makeDir(String dirName) {
        File dir = new File(root, dirName);
        if (!dir.exists()) {
            // The mkdirs result is not checked, so the returned File may point to a directory that
            // does not exist.
            dir.mkdirs();
        }
        return dir;
    }
}
