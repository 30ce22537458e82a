/*
 * Confirmation dialog that shows the message given at construction. onCreate sets warn_dialog as
 * content and routes both buttons to onClick. Confirm reports 1 to the listener when one was
 * given, and either button then cancels the dialog.
 */
package com.zentevo.zhuanzhuan.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;

/**
 * 确认提示框：显示传入的提示语，点确定时回调 refreshPriorityUI(1)，两个按钮都会关闭对话框
 */
public class PromoptDialog extends BaseDialog implements View.OnClickListener {

    private String message;
    private PriorityListener listener;

    public PromoptDialog(Context context, int theme, String message, PriorityListener listener) {
        super(context, theme);
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.warn_dialog);
        ((TextView) findViewById(R.id.dialog_content)).setText(message);
        findViewById(R.id.bt_cancel).setOnClickListener(this);
        findViewById(R.id.bt_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_confirm && listener != null) {
            listener.refreshPriorityUI(1);
        }
        // cancel() rather than dismiss() also fires any OnCancelListener, after confirm as well as
        // after cancel.
        cancel();
    }
}
