/*
 * Binds the login screen's views to a LoginActivity. bind looks up each required view id in the
 * source through the Finder and stores it on the matching target field. unbind sets those same
 * nine fields back to null. bind must run before the activity touches any of these fields.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing, and the quoted
    // field name is only used in that failure message.
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForgetPsw'");
    target.tvForgetPsw = finder.castView(view, R.id.tv_forget_psw, "field 'tvForgetPsw'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view = finder.findRequiredView(source, R.id.et_login_phone, "field 'etLoginPhone'");
    target.etLoginPhone = finder.castView(view, R.id.et_login_phone, "field 'etLoginPhone'");
    view = finder.findRequiredView(source, R.id.et_login_psw, "field 'etLoginPsw'");
    target.etLoginPsw = finder.castView(view, R.id.et_login_psw, "field 'etLoginPsw'");
    view = finder.findRequiredView(source, R.id.iv_qq_login, "field 'ivQQLogin'");
    target.ivQQLogin = finder.castView(view, R.id.iv_qq_login, "field 'ivQQLogin'");
    view = finder.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWeChatLogin'");
    target.ivWeChatLogin = finder.castView(view, R.id.iv_wechat_login, "field 'ivWeChatLogin'");
    // The two divider lines are stored as plain View, so they skip the castView step.
    view = finder.findRequiredView(source, R.id.view_line1, "field 'viewPhoneLine'");
    target.viewPhoneLine = view;
    view = finder.findRequiredView(source, R.id.view_line2, "field 'viewPswLine'");
    target.viewPswLine = view;
  }

  /**
   * Clears every field that bind assigns, so the target holds no views after unbinding; any field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvRegister = null;
    target.tvForgetPsw = null;
    target.tvLogin = null;
    target.etLoginPhone = null;
    target.etLoginPsw = null;
    target.ivQQLogin = null;
    target.ivWeChatLogin = null;
    target.viewPhoneLine = null;
    target.viewPswLine = null;
  }
}
