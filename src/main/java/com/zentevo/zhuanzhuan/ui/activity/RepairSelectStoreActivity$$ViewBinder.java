/*
 * Attaches the views of RepairSelectStoreActivity's layout to its eight fields and detaches them
 * again. bind looks up each view by id in source through the ButterKnife finder, casts it to the
 * field's declared type and assigns it. unbind sets the same eight fields back to null, so every
 * field assigned in one method is cleared in the other.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class RepairSelectStoreActivity$$ViewBinder<T extends RepairSelectStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not found in source, and the quoted text names the
    // field in that failure message; castView reports a wrong view type with the same text.
    view = finder.findRequiredView(source, R.id.nstrument_scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.nstrument_scroll, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.nstrument_swipeLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.nstrument_swipeLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.activity_all_nstruorder_data_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.activity_all_nstruorder_data_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.nstruorder_number, "field 'nstruOrderNumber'");
    target.nstruOrderNumber = finder.castView(view, R.id.nstruorder_number, "field 'nstruOrderNumber'");
    view = finder.findRequiredView(source, R.id.nstruorder_name, "field 'nstruOrderName'");
    target.nstruOrderName = finder.castView(view, R.id.nstruorder_name, "field 'nstruOrderName'");
    view = finder.findRequiredView(source, R.id.nstruorder_lcontent, "field 'nstruOrderContent'");
    target.nstruOrderContent = finder.castView(view, R.id.nstruorder_lcontent, "field 'nstruOrderContent'");
    view = finder.findRequiredView(source, R.id.nstruorder_where, "field 'nstruOrderWhere'");
    target.nstruOrderWhere = finder.castView(view, R.id.nstruorder_where, "field 'nstruOrderWhere'");
    view = finder.findRequiredView(source, R.id.repair_store_select_send, "field 'repairStoreSelectSend'");
    target.repairStoreSelectSend = finder.castView(view, R.id.repair_store_select_send, "field 'repairStoreSelectSend'");
  }

  /**
   * Leaves the target holding no view references after unbinding; a field added to bind needs a
   * matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.swipeRefreshLayout = null;
    target.listView = null;
    target.nstruOrderNumber = null;
    target.nstruOrderName = null;
    target.nstruOrderContent = null;
    target.nstruOrderWhere = null;
    target.repairStoreSelectSend = null;
  }
}
