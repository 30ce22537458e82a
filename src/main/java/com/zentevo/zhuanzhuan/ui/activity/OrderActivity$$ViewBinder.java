/*
 * Connects OrderActivity's three view fields to its layout. bind looks up each id in the source,
 * casts the view to the field's type and stores it, and unbind sets the same fields back to null.
 * findRequiredView fails when an id is absent, so the layout must contain all three.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager_order_list, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.viewPager_order_list, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.tv_fragment_one, "field 'tvFragmentOne'");
    target.tvFragmentOne = finder.castView(view, R.id.tv_fragment_one, "field 'tvFragmentOne'");
    view = finder.findRequiredView(source, R.id.tv_fragment_two, "field 'tvFragmentTwo'");
    target.tvFragmentTwo = finder.castView(view, R.id.tv_fragment_two, "field 'tvFragmentTwo'");
  }

  @Override public void unbind(T target) {
    target.mPager = null;
    target.tvFragmentOne = null;
    target.tvFragmentTwo = null;
  }
}
