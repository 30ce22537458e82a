/*
 * Binds the forgot-password screen's views to the activity's fields: bind looks up each view id in
 * source and stores it in target, and unbind clears those fields again.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ForgetPasswordSendCodeActivity$$ViewBinder<T extends ForgetPasswordSendCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted field name only
    // feeds that failure message; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'");
    target.tvSendVerifyCode = finder.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.et_tel_no, "field 'etTelNo'");
    target.etTelNo = finder.castView(view, R.id.et_tel_no, "field 'etTelNo'");
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
    // The two underline views are stored as plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine1 = view;
    view = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine2 = view;
  }

  @Override public void unbind(T target) {
    target.tvSendVerifyCode = null;
    target.tvNext = null;
    target.etTelNo = null;
    target.etVerifyCode = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
  }
}
