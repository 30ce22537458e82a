/*
 * Binds the account_list ListView of an AccountListAcitity into its listView field, and clears
 * that field again on unbind.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class AccountListAcitity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.AccountListAcitity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout has no account_list view, and names the field in its
    // message.
    view = finder.findRequiredView(source, R.id.account_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.account_list, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
