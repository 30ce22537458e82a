/*
 * Themed Dialog base that exposes PriorityListener, through which subclasses such as PromoptDialog
 * hand a result object back.
 */
package com.zentevo.zhuanzhuan.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 居中提示类对话框的基类，结果通过 PriorityListener 交回调用方
 */
public class BaseDialog extends Dialog {

    public interface PriorityListener {
        void refreshPriorityUI(Object obj);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }
}
