/*
 * Copies six views from the layout into the annotated fields of RecycleActivity, using one
 * required lookup and one cast per field, and clears the same fields again on unbind; bind has to
 * run after the layout has been set, because every lookup is required.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.widgets.AutoTextView;

public class RecycleActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.RecycleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds the view by id in source and then casts it to the field's declared type, so
   * both a missing id and an id attached to another widget type fail here, with the quoted
   * description naming the field in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_recycle_search_edit, "field 'btnToMainSearch'");
    target.btnToMainSearch = finder.castView(view, R.id.content_recycle_search_edit, "field 'btnToMainSearch'");
    view = finder.findRequiredView(source, R.id.scroll_listview_brand_list, "field 'brandScrollList'");
    target.brandScrollList = finder.castView(view, R.id.scroll_listview_brand_list, "field 'brandScrollList'");
    view = finder.findRequiredView(source, R.id.scroll_listview_phone_list, "field 'phoneScrollList'");
    target.phoneScrollList = finder.castView(view, R.id.scroll_listview_phone_list, "field 'phoneScrollList'");
    view = finder.findRequiredView(source, R.id.recycleAutoTextView, "field 'autoTextView'");
    target.autoTextView = finder.castView(view, R.id.recycleAutoTextView, "field 'autoTextView'");
    view = finder.findRequiredView(source, R.id.tv_support_flow, "field 'tvSupportFlow'");
    target.tvSupportFlow = finder.castView(view, R.id.tv_support_flow, "field 'tvSupportFlow'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvAdrDes'");
    target.tvAdrDes = finder.castView(view, R.id.tv_des, "field 'tvAdrDes'");
  }

  /**
   * Nulls every field that bind set, so the target no longer references the views.
   */
  @Override public void unbind(T target) {
    target.btnToMainSearch = null;
    target.brandScrollList = null;
    target.phoneScrollList = null;
    target.autoTextView = null;
    target.tvSupportFlow = null;
    target.tvAdrDes = null;
  }
}
