/*
 * Binds the single counter TextView of RecycleSupportFlowActivity by id, with a required lookup
 * and a cast, and nulls it again on unbind.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class RecycleSupportFlowActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.RecycleSupportFlowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_recycle_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_recycle_count, "field 'tvCount'");
  }

  @Override public void unbind(T target) {
    target.tvCount = null;
  }
}
