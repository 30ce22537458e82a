/*
 * Binds RegisterActivity's view fields to views in its inflated layout and releases them again.
 * When ButterKnife.bind(this) runs in the activity's onCreate, bind finds each id in the source
 * through the Finder and assigns it to the matching field, casting where the field has a narrower
 * type. unbind sets the same sixteen fields back to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * Typed on T extends RegisterActivity so every assignment can reach the activity's package-private
 * fields directly, and subclasses of the activity can reuse this binder.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field follows the same two steps: findRequiredView looks up the id in source and fails if
   * it is absent, then castView converts the view to the field's type. The quoted string names the
   * field for the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'");
    target.tvSendVerifyCode = finder.castView(view, R.id.tv_send_verify_code, "field 'tvSendVerifyCode'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.et_tel_no, "field 'etTelNo'");
    target.etTelNo = finder.castView(view, R.id.et_tel_no, "field 'etTelNo'");
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode'");
    target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
    view = finder.findRequiredView(source, R.id.et_nick_name, "field 'etNickName'");
    target.etNickName = finder.castView(view, R.id.et_nick_name, "field 'etNickName'");
    view = finder.findRequiredView(source, R.id.et_psw, "field 'etPsw'");
    target.etPsw = finder.castView(view, R.id.et_psw, "field 'etPsw'");
    view = finder.findRequiredView(source, R.id.et_psw_confirm, "field 'etPswConfirm'");
    target.etPswConfirm = finder.castView(view, R.id.et_psw_confirm, "field 'etPswConfirm'");
    view = finder.findRequiredView(source, R.id.et_coupon_code, "field 'etCouponCode'");
    target.etCouponCode = finder.castView(view, R.id.et_coupon_code, "field 'etCouponCode'");
    // The viewLine fields are declared as plain View, so the found view is assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine1 = view;
    view = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine2 = view;
    view = finder.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.viewLine3 = view;
    view = finder.findRequiredView(source, R.id.view_line4, "field 'viewLine4'");
    target.viewLine4 = view;
    view = finder.findRequiredView(source, R.id.view_line5, "field 'viewLine5'");
    target.viewLine5 = view;
    view = finder.findRequiredView(source, R.id.view_line6, "field 'viewLine6'");
    target.viewLine6 = view;
    // The id iv_user_agress is bound to the field ivUserAgree; the two names differ.
    view = finder.findRequiredView(source, R.id.iv_user_agress, "field 'ivUserAgree'");
    target.ivUserAgree = finder.castView(view, R.id.iv_user_agress, "field 'ivUserAgree'");
    view = finder.findRequiredView(source, R.id.tv_user_protocol, "field 'tvUserProtocol'");
    target.tvUserProtocol = finder.castView(view, R.id.tv_user_protocol, "field 'tvUserProtocol'");
  }

  /**
   * Clears every field bound above, so the target keeps no view references once unbind is called.
   */
  @Override public void unbind(T target) {
    target.tvSendVerifyCode = null;
    target.tvRegister = null;
    target.etTelNo = null;
    target.etVerifyCode = null;
    target.etNickName = null;
    target.etPsw = null;
    target.etPswConfirm = null;
    target.etCouponCode = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.viewLine4 = null;
    target.viewLine5 = null;
    target.viewLine6 = null;
    target.ivUserAgree = null;
    target.tvUserProtocol = null;
  }
}
