/*
 * Keeps one ProgressDialog in a static field, so a new one replaces the one before it.
 */
package com.zentevo.zhuanzhuan.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中的等待框，同一时间只显示一个
 */
public class Dialogs {

    private static ProgressDialog dialog;

    public static void shows(Context context, String msg) {
        // Closing the old dialog first makes sure the static field never loses track of a dialog
        // that is still showing.
        dismis();
        dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void dismis() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 窗口已经关闭
            }
            dialog = null;
        }
    }
}
