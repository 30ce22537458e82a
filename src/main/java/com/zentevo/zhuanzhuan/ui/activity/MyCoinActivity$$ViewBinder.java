/*
 * Binds the three required text views of a MyCoinActivity for ButterKnife: the coin total and the
 * detail and recharge entries. bind assigns each one from its id, and unbind sets all three fields
 * back to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class MyCoinActivity$$ViewBinder<T extends MyCoinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, so each of these views must
    // exist there.
    view = finder.findRequiredView(source, R.id.user_coin, "field 'userCoin'");
    target.userCoin = finder.castView(view, R.id.user_coin, "field 'userCoin'");
    view = finder.findRequiredView(source, R.id.coin_detail, "field 'coinDetail'");
    target.coinDetail = finder.castView(view, R.id.coin_detail, "field 'coinDetail'");
    view = finder.findRequiredView(source, R.id.coin_recharge, "field 'coinRecharge'");
    target.coinRecharge = finder.castView(view, R.id.coin_recharge, "field 'coinRecharge'");
  }

  @Override
  public void unbind(T target) {
    target.userCoin = null;
    target.coinDetail = null;
    target.coinRecharge = null;
  }
}
