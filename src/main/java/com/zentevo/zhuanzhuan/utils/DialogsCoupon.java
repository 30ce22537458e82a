/*
 * Shows and dismisses one static, app-wide dialog built from a register code layout. shows puts a
 * new Dialog in progressDialog on each call. dismis hides it if showing and clears the reference,
 * and isExist reports whether one is held. The constructors pass their arguments straight to
 * BaseBanParentDialog.
 */
package com.zentevo.zhuanzhuan.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.dialog.BaseBanParentDialog;

public class DialogsCoupon extends BaseBanParentDialog {
    /**
     * Shared by all callers. It keeps its Context reachable until dismis sets it to null.
     */
    public static Dialog progressDialog;
    private OnClickCallBackListener callBackListener;

    private void setCallBackListener(OnClickCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    public DialogsCoupon(Context context) {
        super(context);
    }

    public DialogsCoupon(Context context, int theme) {
        super(context, theme);
    }

    protected DialogsCoupon(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static void shows(Context context) {
        progressDialog = new Dialog(context,
                R.style.progress_dialog);
        progressDialog.setContentView(R.layout.register_code_activity);
        progressDialog.setCancelable(true);// 设置点击返回按钮可以取消

        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
        // Back still cancels, but taps outside the dialog do not.
        progressDialog.setCanceledOnTouchOutside(false);//设置点击Dialog外部区域不关闭Dialog
        View menuView = View.inflate(context, R.layout.register_code_activity, null);
        // The inflated view becomes the content so its buttons can be found and wired.
        progressDialog.setContentView(menuView);
        menuView.findViewById(R.id.register_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only dismisses. progressDialog keeps its reference, so isExist stays true
                // until dismis runs.
                progressDialog.dismiss();
            }
        });
        menuView.findViewById(R.id.register_dialog_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    public interface OnClickCallBackListener {
        public void OnClickButton(Dialog button);
    }

    public static void dismis() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    public static boolean isExist() {
        return progressDialog != null ? true : false;
    }
}
