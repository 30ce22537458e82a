/*
 * Binds and releases the four views that BeautifyBackPersonalDetailActivity marks with @Bind: the
 * request text field, the upload and commit buttons and the price label. Each field is looked up
 * by its id and cast to the field's type.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class BeautifyBackPersonalDetailActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.BeautifyBackPersonalDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source. The
    // quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.content_beautify_back_personal_need, "field 'needEdit'");
    target.needEdit = finder.castView(view, R.id.content_beautify_back_personal_need, "field 'needEdit'");
    view = finder.findRequiredView(source, R.id.content_beautify_back_personal_upLoad, "field 'btnUpload'");
    target.btnUpload = finder.castView(view, R.id.content_beautify_back_personal_upLoad, "field 'btnUpload'");
    view = finder.findRequiredView(source, R.id.content_beautify_back_personal_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.content_beautify_back_personal_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.content_beautify_back_personal_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.content_beautify_back_personal_commit, "field 'btnCommit'");
  }

  /**
   * Nulls each field so the activity no longer holds its views. The fields must not be read after
   * this call.
   */
  @Override public void unbind(T target) {
    target.needEdit = null;
    target.btnUpload = null;
    target.tvPrice = null;
    target.btnCommit = null;
  }
}
