/*
 * Binds the shopping-cart screen's eight view fields to views in the activity's layout, and
 * releases them again. bind finds each id in source through the Finder, which fails with the
 * quoted field description when a required view is missing, and then casts the view to the field's
 * declared type. unbind clears the same eight fields. The activity's layout must already be set
 * before bind runs, because every lookup reads it.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ShopCarActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.ShopCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The shop_car_list id belongs to the pull-to-refresh container, not to the list; the list
    // itself is lv_shop_car_list, bound next.
    view = finder.findRequiredView(source, R.id.shop_car_list, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.shop_car_list, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.lv_shop_car_list, "field 'lvShopCarList'");
    target.lvShopCarList = finder.castView(view, R.id.lv_shop_car_list, "field 'lvShopCarList'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llTotalPrice'");
    target.llTotalPrice = finder.castView(view, R.id.ll_price, "field 'llTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect'");
    target.tvAllSelect = finder.castView(view, R.id.tv_all_select, "field 'tvAllSelect'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_pay_button, "field 'tvPayButton'");
    target.tvPayButton = finder.castView(view, R.id.tv_pay_button, "field 'tvPayButton'");
    view = finder.findRequiredView(source, R.id.ll_null_page, "field 'llNullPage'");
    target.llNullPage = finder.castView(view, R.id.ll_null_page, "field 'llNullPage'");
    view = finder.findRequiredView(source, R.id.ll_botton_bottom, "field 'llBottonBottom'");
    target.llBottonBottom = finder.castView(view, R.id.ll_botton_bottom, "field 'llBottonBottom'");
  }

  /**
   * Clears exactly the fields that bind assigns, so any new binding must be added to both methods.
   */
  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.lvShopCarList = null;
    target.llTotalPrice = null;
    target.tvAllSelect = null;
    target.tvTotalPrice = null;
    target.tvPayButton = null;
    target.llNullPage = null;
    target.llBottonBottom = null;
  }
}
