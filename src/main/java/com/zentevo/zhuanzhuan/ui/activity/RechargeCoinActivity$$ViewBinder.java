/*
 * Binds RechargeCoinActivity's eight view fields to its layout. bind finds each required id in the
 * source and casts the view to the field's declared type. The layout must therefore supply
 * RadioButtons for the three coin options, an EditText for tv_other_amount, a Button for
 * bt_recharge and a RadioGroup for coin_radiogroup. A missing id or a wrong type makes binding
 * fail. unbind clears the same eight fields to null, after which the activity must not touch them.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class RechargeCoinActivity$$ViewBinder<T extends RechargeCoinActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_user_account, "field 'tvUserAccount'");
    target.tvUserAccount = finder.castView(view, R.id.tv_user_account, "field 'tvUserAccount'");
    view = finder.findRequiredView(source, R.id.tv_coin_balance, "field 'tvCoinBalance'");
    target.tvCoinBalance = finder.castView(view, R.id.tv_coin_balance, "field 'tvCoinBalance'");
    view = finder.findRequiredView(source, R.id.tv_coin_10, "field 'tvCoin10'");
    target.tvCoin10 = finder.castView(view, R.id.tv_coin_10, "field 'tvCoin10'");
    view = finder.findRequiredView(source, R.id.tv_coin_20, "field 'tvCoin20'");
    target.tvCoin20 = finder.castView(view, R.id.tv_coin_20, "field 'tvCoin20'");
    view = finder.findRequiredView(source, R.id.tv_coin_50, "field 'tvCoin50'");
    target.tvCoin50 = finder.castView(view, R.id.tv_coin_50, "field 'tvCoin50'");
    view = finder.findRequiredView(source, R.id.tv_other_amount, "field 'tvOtherAmount'");
    target.tvOtherAmount = finder.castView(view, R.id.tv_other_amount, "field 'tvOtherAmount'");
    view = finder.findRequiredView(source, R.id.bt_recharge, "field 'btRecharge'");
    target.btRecharge = finder.castView(view, R.id.bt_recharge, "field 'btRecharge'");
    view = finder.findRequiredView(source, R.id.coin_radiogroup, "field 'coinRadiogroup'");
    // The activity attaches its check listener to this group only after bind returns, so the group
    // must be bound here before onCreate reaches that call.
    target.coinRadiogroup = finder.castView(view, R.id.coin_radiogroup, "field 'coinRadiogroup'");
  }

  @Override public void unbind(T target) {
    target.tvUserAccount = null;
    target.tvCoinBalance = null;
    target.tvCoin10 = null;
    target.tvCoin20 = null;
    target.tvCoin50 = null;
    target.tvOtherAmount = null;
    target.btRecharge = null;
    target.coinRadiogroup = null;
  }
}
