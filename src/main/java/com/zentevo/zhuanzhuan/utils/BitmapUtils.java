/*
 * Helpers for resizing Bitmaps, encoding them as PNG bytes, and decoding a file at reduced size to
 * save memory.
 */
package com.zentevo.zhuanzhuan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * 图片缩放、按尺寸解码、转字节数组
 */
public class BitmapUtils {

    /**
     * 缩放到指定宽高
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // The true flag turns on filtering for smoother scaling; the aspect ratio is not kept,
        // width and height are used as given.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 转成 PNG 字节
     */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * 按目标宽高取采样率解码本地图片，文件不能解码时返回 null
     */
    public static Bitmap convertToBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight without allocating pixels, and the
        // sample size is worked out from them.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = BitmapPhotoUtils.caculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        // The second decode loads pixels at the chosen inSampleSize, which divides both
        // dimensions.
        return BitmapFactory.decodeFile(path, options);
    }
}
