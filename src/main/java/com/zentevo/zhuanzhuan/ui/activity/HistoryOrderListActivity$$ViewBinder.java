/*
 * Wires the history order screen's views for ButterKnife. bind looks up each view by its ID in the
 * source, casts it to the field's type and stores it on the target. unbind clears the same three
 * fields so the activity drops its view references.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class HistoryOrderListActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.HistoryOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks the ID, naming the quoted field in its
    // message. Here the swipe layout is found under history_order_list.
    view = finder.findRequiredView(source, R.id.history_order_list, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.history_order_list, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.lv_history_order_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_history_order_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ll_null_page, "field 'llNullPage'");
    target.llNullPage = finder.castView(view, R.id.ll_null_page, "field 'llNullPage'");
  }

  @Override
  public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.listView = null;
    target.llNullPage = null;
  }
}
