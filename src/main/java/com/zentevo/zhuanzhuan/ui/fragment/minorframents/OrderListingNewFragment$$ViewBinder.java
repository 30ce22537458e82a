/*
 * ButterKnife binder for OrderListingNewFragment: bind finds the list view and the empty-page
 * layout in the inflated view and stores them in the target's fields, and unbind sets both fields
 * back to null.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.view.XListView;

public class OrderListingNewFragment$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.fragment.minorframents.OrderListingNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the id is absent from source; castView
    // then gives the view the field's type.
    view = finder.findRequiredView(source, R.id.fragment_order_listing, "field 'listView'");
    target.listView = finder.castView(view, R.id.fragment_order_listing, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ll_null_pageing, "field 'llNullPage'");
    target.llNullPage = finder.castView(view, R.id.ll_null_pageing, "field 'llNullPage'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
    target.llNullPage = null;
  }
}
