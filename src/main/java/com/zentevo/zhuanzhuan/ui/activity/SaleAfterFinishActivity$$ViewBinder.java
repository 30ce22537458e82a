/*
 * Looks up the after-sale result screen's two text buttons in the inflated layout and assigns them
 * to the activity; unbind clears both fields.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class SaleAfterFinishActivity$$ViewBinder<T extends SaleAfterFinishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return_order, "field 'tvReturnOrder'");
    target.tvReturnOrder = finder.castView(view, R.id.tv_return_order, "field 'tvReturnOrder'");
    // The view with id tv_check_sale_after goes into the field named tvSaleAfter.
    view = finder.findRequiredView(source, R.id.tv_check_sale_after, "field 'tvSaleAfter'");
    target.tvSaleAfter = finder.castView(view, R.id.tv_check_sale_after, "field 'tvSaleAfter'");
  }

  @Override
  public void unbind(T target) {
    target.tvReturnOrder = null;
    target.tvSaleAfter = null;
  }
}
