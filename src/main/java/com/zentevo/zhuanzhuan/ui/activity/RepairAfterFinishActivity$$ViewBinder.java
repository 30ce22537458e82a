/*
 * ButterKnife binder for RepairAfterFinishActivity. It finds the activity's two TextViews by id
 * and stores them in its package-visible fields. findRequiredView fails when a view is absent, so
 * the layout must contain both ids.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zentevo.zhuanzhuan.R;

public class RepairAfterFinishActivity$$ViewBinder<T extends RepairAfterFinishActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return_order, "field 'tvReturnOrder'");
    target.tvReturnOrder = finder.castView(view, R.id.tv_return_order, "field 'tvReturnOrder'");
    view = finder.findRequiredView(source, R.id.tv_check_sale_after, "field 'tvSaleAfter'");
    target.tvSaleAfter = finder.castView(view, R.id.tv_check_sale_after, "field 'tvSaleAfter'");
  }

  /**
   * Clears both references so the target no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.tvReturnOrder = null;
    target.tvSaleAfter = null;
  }
}
