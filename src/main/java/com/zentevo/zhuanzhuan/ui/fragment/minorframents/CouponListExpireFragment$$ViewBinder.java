/*
 * Connects a CouponListExpireFragment to its inflated layout: bind stores the list and the
 * empty-page container, found by id, in the fragment's fields, and unbind sets them back to null.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.view.XListView;

public class CouponListExpireFragment$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.fragment.minorframents.CouponListExpireFragment>
        implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is looked up as required and then cast to the field's type; the quoted field
        // name labels the error if the id is missing.
        view = finder.findRequiredView(source, R.id.fragment_coupon_list_used, "field 'listView'");
        target.listView = finder.castView(view, R.id.fragment_coupon_list_used, "field 'listView'");
        view = finder.findRequiredView(source, R.id.ll_null_pageing, "field 'llNullPage'");
        target.llNullPage = finder.castView(view, R.id.ll_null_pageing, "field 'llNullPage'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
        target.llNullPage = null;
    }
}
