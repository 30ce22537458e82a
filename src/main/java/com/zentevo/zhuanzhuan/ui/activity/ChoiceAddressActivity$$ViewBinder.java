/*
 * Binds ChoiceAddressActivity's address ListView and add-address Button by their layout IDs when
 * ButterKnife.bind runs, using the quoted field name to describe the field if a view is missing.
 * unbind clears both fields so the activity no longer holds the views.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ChoiceAddressActivity$$ViewBinder<T extends ChoiceAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_list, "field 'addressList'");
    target.addressList = finder.castView(view, R.id.address_list, "field 'addressList'");
    view = finder.findRequiredView(source, R.id.bt_add_address, "field 'btAddAddress'");
    target.btAddAddress = finder.castView(view, R.id.bt_add_address, "field 'btAddAddress'");
  }

  /**
   * Only nulls the two fields; it removes no listeners from the views.
   */
  @Override public void unbind(T target) {
    target.addressList = null;
    target.btAddAddress = null;
  }
}
