/*
 * Static helpers to check external storage, write a Bitmap as a JPEG file and delete a file by
 * path.
 */
package com.zentevo.zhuanzhuan.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 存储卡检测、图片保存和删除
 */
public class FileUtils {

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 以 JPEG 存到存储卡根目录，返回文件路径
     */
    public static String saveBitmap(Bitmap bitmap, String fileName) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), fileName + ".jpg");
        // FileOutputStream replaces any file with the same name; the .jpg suffix is always
        // appended to fileName.
        FileOutputStream out = new FileOutputStream(file);
        try {
            // Quality 90 on a 0–100 scale; the stream is closed even if compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file.getPath();
    }

    public static void delFile(String path) {
        File file = new File(path);
        // Only regular files are deleted; directories and missing paths are ignored without error.
        if (file.isFile()) {
            file.delete();
        }
    }
}
