/*
 * Looks up the reset-password screen's two password fields, confirm button and two underline views
 * in the inflated layout and assigns them to the activity's bound fields; unbind clears the same
 * five fields.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and the quoted field
    // description is used in that error message.
    view = finder.findRequiredView(source, R.id.et_psw, "field 'etPsw'");
    target.etPsw = finder.castView(view, R.id.et_psw, "field 'etPsw'");
    view = finder.findRequiredView(source, R.id.et_psw_confirm, "field 'etPswConfrim'");
    target.etPswConfrim = finder.castView(view, R.id.et_psw_confirm, "field 'etPswConfrim'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    // The underline views are stored as plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine1 = view;
    view = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine2 = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to its views after unbinding.
    target.etPsw = null;
    target.etPswConfrim = null;
    target.tvSure = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
  }
}
