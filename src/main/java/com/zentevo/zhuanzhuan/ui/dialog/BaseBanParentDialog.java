/*
 * Dialog base that sizes its window to the full screen width and to the content height once
 * onCreate runs. The PriorityListenerBan interface gives callers a way to receive a result object.
 */
package com.zentevo.zhuanzhuan.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * 底部弹出、宽度撑满屏幕的对话框基类，结果通过 PriorityListenerBan 交回调用方
 */
public class BaseBanParentDialog extends Dialog {

    public interface PriorityListenerBan {
        void refreshPriorityUI(Object obj);
    }

    public BaseBanParentDialog(Context context) {
        super(context);
    }

    public BaseBanParentDialog(Context context, int theme) {
        super(context, theme);
    }

    protected BaseBanParentDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayout runs after super.onCreate, so a subclass that calls super first and then sets
        // its content still gets the full-width window.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
