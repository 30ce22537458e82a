/*
 * Binds the feedback content field, the commit button and the contact field of a FeedbackActivity,
 * and nulls all three on unbind.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class FeedbackActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id throws, and the quoted field name appears in the
    // message so the broken binding can be found.
    view = finder.findRequiredView(source, R.id.feedback_content, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.feedback_content, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btnCommit'");
    // castView casts to Button, the declared field type.
    target.btnCommit = finder.castView(view, R.id.bt_commit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.feedback_contact, "field 'contactTv'");
    target.contactTv = finder.castView(view, R.id.feedback_contact, "field 'contactTv'");
  }

  @Override
  public void unbind(T target) {
    target.contentTv = null;
    target.btnCommit = null;
    target.contactTv = null;
  }
}
