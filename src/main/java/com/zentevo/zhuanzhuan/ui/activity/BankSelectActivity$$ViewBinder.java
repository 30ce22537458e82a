/*
 * Binds BankSelectActivity's ListView for ButterKnife: bind finds the required view lv_select_bank
 * in the source and stores it in lvBank, and unbind sets lvBank back to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class BankSelectActivity$$ViewBinder<T extends BankSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_select_bank, "field 'lvBank'");
    target.lvBank = finder.castView(view, R.id.lv_select_bank, "field 'lvBank'");
  }

  @Override
  public void unbind(T target) {
    target.lvBank = null;
  }
}
