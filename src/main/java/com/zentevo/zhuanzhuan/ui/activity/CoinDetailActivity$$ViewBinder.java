/*
 * Binds CoinDetailActivity's balance TextView, income and expense RadioButtons, their RadioGroup
 * and the record ListView by layout ID when ButterKnife.bind runs. Each view is looked up as
 * required and cast to its field's type, with the quoted field name describing it in any failure.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class CoinDetailActivity$$ViewBinder<T extends CoinDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coin_balance, "field 'tvCoinBalance'");
    target.tvCoinBalance = finder.castView(view, R.id.tv_coin_balance, "field 'tvCoinBalance'");
    view = finder.findRequiredView(source, R.id.bt_income, "field 'btIncome'");
    target.btIncome = finder.castView(view, R.id.bt_income, "field 'btIncome'");
    view = finder.findRequiredView(source, R.id.bt_expense, "field 'btExpense'");
    target.btExpense = finder.castView(view, R.id.bt_expense, "field 'btExpense'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radiogroup'");
    target.radiogroup = finder.castView(view, R.id.radiogroup, "field 'radiogroup'");
    view = finder.findRequiredView(source, R.id.record_list, "field 'recordList'");
    target.recordList = finder.castView(view, R.id.record_list, "field 'recordList'");
  }

  /**
   * Clears all five fields so the activity stops referencing the views after unbinding; no
   * listeners are removed here.
   */
  @Override public void unbind(T target) {
    target.tvCoinBalance = null;
    target.btIncome = null;
    target.btExpense = null;
    target.radiogroup = null;
    target.recordList = null;
  }
}
