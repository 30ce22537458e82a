/*
 * Binds the two required views of SelectRecyclePhoneTypeActivity by id in bind and clears them in
 * unbind. findRequiredView fails, quoting the field name, when the layout lacks an id.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * ButterKnife binder for the recycle evaluation screen: the question list and the quote button.
 */
public class SelectRecyclePhoneTypeActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.SelectRecyclePhoneTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_evaluate_list, "field 'llEvaluateList'");
    target.llEvaluateList = finder.castView(view, R.id.ll_evaluate_list, "field 'llEvaluateList'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the target's references to the views.
    target.llEvaluateList = null;
    target.tvEvaluate = null;
  }
}
