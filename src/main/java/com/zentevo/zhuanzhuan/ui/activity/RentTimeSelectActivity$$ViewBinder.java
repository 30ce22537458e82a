/*
 * Generated ButterKnife binder: bind fills lvBank from lv_select_bank, and unbind clears it.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class RentTimeSelectActivity$$ViewBinder<T extends RentTimeSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if lv_select_bank is absent from the layout.
    view = finder.findRequiredView(source, R.id.lv_select_bank, "field 'lvBank'");
    target.lvBank = finder.castView(view, R.id.lv_select_bank, "field 'lvBank'");
  }

  @Override public void unbind(T target) {
    target.lvBank = null;
  }
}
