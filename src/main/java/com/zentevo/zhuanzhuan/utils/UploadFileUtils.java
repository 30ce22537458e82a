/*
 * Uploads a list of local files one at a time on a background thread and reports the server paths
 * of those that succeeded. upLoad starts the upLoadFile Runnable. For each entry it may compress
 * an image into a temporary file, then posts it with the stored user id and decodes the Base64
 * JSON reply. The listener receives the collected list once, on the upload thread.
 */
package com.zentevo.zhuanzhuan.utils;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.model.commonmodel.FormFieldKeyValuePair;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.UploadFileItem;

import java.util.ArrayList;

/**
 * 文件上传工具类
 */

public class UploadFileUtils {
    private static final String TAG = "UploadFileUtils";
    private String serverUrl = System.getProperty("zhuanzhuan.upload.url",
            "http://api.example/phoneTribe_interface/imageStore/uploadSale.htm");
    /**
     * A value of 1 means the entries are images to compress before sending, and any other value
     * sends the files as they are.
     */
    private int fileType = 0;
    private ArrayList<String> completePath = new ArrayList<>();
    /**
     * Index of the next entry to send; it is never reset, so running the same object again resumes
     * where the last run stopped.
     */
    private int curCompleteIndex = 0;

    private OnUpLoadCompleteListener onUpLoadCompleteListener = null;

    Runnable upLoadFile = new Runnable() {
        @Override
        public void run() {
            ArrayList<FormFieldKeyValuePair> ffkvp = new ArrayList<>();
            // Every request carries the user id read from SPUtils, which is "-1" if none was
            // stored.
            ffkvp.add(new FormFieldKeyValuePair("userId", SPUtils.getInstance(mContext).getUserId()));
            Log.e(TAG, "DEV_____startUploadFile" );
            ArrayList<UploadFileItem> ufi = new ArrayList<>();
            String path;
            HttpPostEmulator hpe = new HttpPostEmulator();
            try {
                while ((curCompleteIndex < filePath.size())) {
                    // 图片类型先压缩保存为临时文件再上传
                    if (fileType == 1) {
                        // The image is decoded bounded by 480 and 800 and saved under a timestamp
                        // plus the index, so files from one run get distinct names.
                        Bitmap bmp = BitmapUtils.convertToBitmap(filePath.get(curCompleteIndex), 480, 800);
                        path = FileUtils.saveBitmap(bmp, "imageTemp" + Constants.getCurTime("yyyyMMddHHmmss") + curCompleteIndex);
                        Log.e("DEV","path=" + path);
                    } else {
                        path = filePath.get(curCompleteIndex);
                    }
                    ufi.add(new UploadFileItem("imageName", path));
                    String response = hpe.sendHttpPostRequest(serverUrl, ffkvp, ufi);
                    byte[] josn = new BASE64Decoder().decodeBuffer(response);
                    String response1 = new String(josn, "utf-8");
                    Log.e(TAG, "completeReturn: " + response1);
                    SetTypeNullDataNewEntity data = new Gson().fromJson(response1, SetTypeNullDataNewEntity.class);
                    // Cleared after each request so that every post carries exactly one file item.
                    ufi.clear();
                    if (data.getState() == 0) {
                        // Only state 0 counts as success, and its message is kept as the file's
                        // server path. A failed file is logged and skipped, so completePath can be
                        // shorter than filePath and need not line up with it by index.
                        completePath.add(data.getMessage());
                        if (fileType == 1)
                            FileUtils.delFile(path);
                        Log.e(TAG, "curCompleteIndex success:" + curCompleteIndex);
                    } else {
                        Log.e(TAG, "curCompleteIndex fail: " + curCompleteIndex);
                    }
                    curCompleteIndex++;
                }
                // The listener is called here without a null check, so it must be set before
                // upLoad.
                if (curCompleteIndex == filePath.size()) {
                    Log.e(TAG, "DEV_____endUploadFile" );
                    onUpLoadCompleteListener.onUpLoadComplete(completePath);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // After an exception in the loop, the listener still gets the paths collected so
                // far. The index test keeps it from being called a second time when the exception
                // came from the listener call itself.
                if (curCompleteIndex < filePath.size()) {
                    onUpLoadCompleteListener.onUpLoadComplete(completePath);
                }
            }
        }
    };

    private Context mContext;
    private ArrayList<String> filePath;

    public UploadFileUtils(Context mContext, ArrayList<String> filePath, int fileType) {
        this.mContext = mContext;
        this.filePath = filePath;
        this.fileType = fileType;
    }

    public void setOnUpLoadCompleteListener(OnUpLoadCompleteListener onUpLoadCompleteListener) {
        this.onUpLoadCompleteListener = onUpLoadCompleteListener;
    }

    /**
     * 文件上传主函数
     */
    public void upLoad() {
        new Thread(upLoadFile).start();
    }

    public interface OnUpLoadCompleteListener {
        public void onUpLoadComplete(ArrayList<String> completePath);
    }


}
