/*
 * Binds the comment screen's etComment field: bind finds the required et_comment view in source,
 * casts it to EditText and stores it on the target, and unbind sets the field back to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ToCommentNewActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.ToCommentNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.et_comment, "field 'etComment'");
    target.etComment = (EditText) finder.castView(view, R.id.et_comment, "field 'etComment'");
  }

  @Override public void unbind(T target) {
    target.etComment = null;
  }
}
