/*
 * Wires the account screen's views into UserAccountActivity: bind looks up each required id in
 * source and casts it to the field's type (two EditTexts, a TextView and a Button), and unbind
 * sets all four fields to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class UserAccountActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.UserAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is given a description of the field it fills, so a layout that lacks the id
    // is reported by field name.
    view = (View) finder.findRequiredView(source, R.id.tv_user_nick, "field 'userNick'");
    target.userNick = (EditText) finder.castView(view, R.id.tv_user_nick, "field 'userNick'");
    view = (View) finder.findRequiredView(source, R.id.tv_user_phone, "field 'userPhone'");
    target.userPhone = (TextView) finder.castView(view, R.id.tv_user_phone, "field 'userPhone'");
    view = (View) finder.findRequiredView(source, R.id.tv_user_email, "field 'userEmail'");
    target.userEmail = (EditText) finder.castView(view, R.id.tv_user_email, "field 'userEmail'");
    view = (View) finder.findRequiredView(source, R.id.bt_save_info, "field 'saveInfo'");
    target.saveInfo = (Button) finder.castView(view, R.id.bt_save_info, "field 'saveInfo'");
  }

  @Override public void unbind(T target) {
    target.userNick = null;
    target.userPhone = null;
    target.userEmail = null;
    target.saveInfo = null;
  }
}
