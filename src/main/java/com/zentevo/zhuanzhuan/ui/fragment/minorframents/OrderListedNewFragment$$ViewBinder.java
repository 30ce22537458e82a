/*
 * Copies the fragment's two bound views out of an inflated layout and clears them again on unbind.
 * bind looks each view up by id, fails with the quoted field description if it is missing, then
 * casts it to the field's type.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class OrderListedNewFragment$$ViewBinder<T extends OrderListedNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_order_listed, "field 'listView'");
    target.listView = finder.castView(view, R.id.fragment_order_listed, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ll_null_pageed, "field 'llNullPage'");
    target.llNullPage = finder.castView(view, R.id.ll_null_pageed, "field 'llNullPage'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.llNullPage = null;
  }
}
