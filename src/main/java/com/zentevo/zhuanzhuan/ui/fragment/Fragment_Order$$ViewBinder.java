/*
 * Connects Fragment_Order's annotated view fields to its layout: bind looks up the pager and both
 * tab TextViews in the given source view and writes them into the fragment's package-private
 * fields, while unbind sets the same three fields back to null.
 */
package com.zentevo.zhuanzhuan.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class Fragment_Order$$ViewBinder<T extends Fragment_Order> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming the quoted field when the id is absent,
    // so a layout missing any of these views fails here at once.
    view = finder.findRequiredView(source, R.id.viewPager_order_list, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.viewPager_order_list, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.tv_fragment_one, "field 'tvFragmentOne'");
    target.tvFragmentOne = finder.castView(view, R.id.tv_fragment_one, "field 'tvFragmentOne'");
    view = finder.findRequiredView(source, R.id.tv_fragment_two, "field 'tvFragmentTwo'");
    target.tvFragmentTwo = finder.castView(view, R.id.tv_fragment_two, "field 'tvFragmentTwo'");
  }

  @Override
  public void unbind(T target) {
    target.mPager = null;
    target.tvFragmentOne = null;
    target.tvFragmentTwo = null;
  }
}
