/*
 * Shrinks a photo into a new JPEG in the app's pic directory and returns that path. compress
 * decodes only the bounds first, gets a sample size from caculateInSampleSize against 800x800,
 * decodes in RGB_565 and writes at quality 50. If the output can't be opened or writing fails, the
 * original filePath is returned instead.
 */
package com.zentevo.zhuanzhuan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public enum BitmapPhotoUtils {
    INSTANCE;

    /**
     *压缩图片
     * */
    public static String compress(String filePath,Context context) {

        FileOutputStream fos = null;
        FileUtil fileUtil=FileUtil.getInstance(context);
        File dir = fileUtil.makeDir("pic");
        // The timestamp keeps names from separate calls apart unless two calls share a
        // millisecond.
        String path = dir.getPath() + File.separator + "picture" + System.currentTimeMillis() + ".jpg";
        try {
            fos = new FileOutputStream(path);
            BitmapFactory.Options options=new BitmapFactory.Options();
            //只是读取图片的宽高信息
            options.inJustDecodeBounds=true;
            BitmapFactory.decodeFile(filePath, options);
            options.inJustDecodeBounds=false;
            // This must follow the bounds-only decode, which filled outWidth and outHeight.
            options.inSampleSize = caculateInSampleSize(options, 800, 800);
            // RGB_565 takes 2 bytes per pixel instead of 4 and has no alpha.
            options.inPreferredConfig= Bitmap.Config.RGB_565;
            Bitmap bitmap=BitmapFactory.decodeFile(filePath, options);
            boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            if(result){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return path;
            }

            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }

    /**
     *根据目标宽高计算采样率，用于压缩图片
     *@param  options   读取图片的选项
     *@param  reqWidth,reqHeight 边界
     * */
    public static int caculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        //获得图片的宽高
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        // Example: 2400x1800 gives ratios 3 and 2 (2.25 rounds to 2), so the sample size is 3.
        // Images within both bounds keep 1.
        if (width > reqWidth || height > reqHeight) {
            //计算出宽高的压缩率
            int widthRadio = Math.round(width * 1.0f / reqWidth);
            int heightRadio = Math.round(height * 1.0f / reqHeight);
            inSampleSize = Math.max(widthRadio, heightRadio);
        }
        return inSampleSize;
    }


}
