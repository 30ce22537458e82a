/*
 * Binds the act_message_finish ImageView into actBackBtn of an ActivityMessageActivity, and nulls
 * that field on unbind so the view is not kept afterwards.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ActivityMessageActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.ActivityMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without act_message_finish makes this call throw.
    view = finder.findRequiredView(source, R.id.act_message_finish, "field 'actBackBtn'");
    target.actBackBtn = finder.castView(view, R.id.act_message_finish, "field 'actBackBtn'");
  }

  @Override
  public void unbind(T target) {
    target.actBackBtn = null;
  }
}
