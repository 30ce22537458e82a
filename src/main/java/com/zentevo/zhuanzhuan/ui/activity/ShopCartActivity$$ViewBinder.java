/*
 * Fills the shopping-cart screen's three view fields from its inflated layout when bound, and sets
 * them back to null on unbind. Each findRequiredView call fails if its id is absent, and castView
 * converts the found view to the field's declared type, so the layout and field types must agree.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ShopCartActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.ShopCartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shop_cart_list, "field 'shopCartList'");
    target.shopCartList = finder.castView(view, R.id.shop_cart_list, "field 'shopCartList'");
    view = finder.findRequiredView(source, R.id.all_checkBox, "field 'allCheckBox'");
    target.allCheckBox = finder.castView(view, R.id.all_checkBox, "field 'allCheckBox'");
    view = finder.findRequiredView(source, R.id.bt_all_price, "field 'btAllPrice'");
    target.btAllPrice = finder.castView(view, R.id.bt_all_price, "field 'btAllPrice'");
  }

  @Override
  public void unbind(T target) {
    target.shopCartList = null;
    target.allCheckBox = null;
    target.btAllPrice = null;
  }
}
