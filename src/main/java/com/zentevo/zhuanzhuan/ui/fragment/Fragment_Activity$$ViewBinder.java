/*
 * Connects Fragment_Activity's list view and swipe-refresh layout fields to views in the inflated
 * hierarchy for Butter Knife, and clears them again on unbind.
 */
package com.zentevo.zhuanzhuan.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class Fragment_Activity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.fragment.Fragment_Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the hierarchy; the quoted field name is
    // used only in that error message.
    view = finder.findRequiredView(source, R.id.fragment_sy_listview_data, "field 'fragmentSyListviewData'");
    target.fragmentSyListviewData = finder.castView(view, R.id.fragment_sy_listview_data, "field 'fragmentSyListviewData'");
    view = finder.findRequiredView(source, R.id.fragment_sy_swipeLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.fragment_sy_swipeLayout, "field 'swipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    // Nulls both fields so the fragment keeps no view references after unbind.
    target.fragmentSyListviewData = null;
    target.swipeRefreshLayout = null;
  }
}
