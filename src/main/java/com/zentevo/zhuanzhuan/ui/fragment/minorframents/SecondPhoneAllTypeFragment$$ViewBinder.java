/*
 * Binds the twelve views that SecondPhoneAllTypeFragment marks with @Bind. bind looks each one up
 * by resource id in the source view and stores it, cast, in the matching package-private field,
 * and unbind sets the same twelve fields back to null. ButterKnife.bind and ButterKnife.unbind on
 * the fragment drive these two calls, so the fragment may use the fields only between them.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class SecondPhoneAllTypeFragment$$ViewBinder<T extends SecondPhoneAllTypeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout without one of these ids makes binding
   * fail instead of leaving a field null. The quoted text names the field in that failure message.
   * castView converts to the field's declared type, such as NoScrollListView for listView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_secondphone_all_type_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.fragment_secondphone_all_type_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.fragment_secondphone_all_type_grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.fragment_secondphone_all_type_grid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.custom_sort_linear, "field 'anchor'");
    target.anchor = finder.castView(view, R.id.custom_sort_linear, "field 'anchor'");
    view = finder.findRequiredView(source, R.id.header_secondphone_view_single_btnToGrid, "field 'btnToGrid'");
    target.btnToGrid = finder.castView(view, R.id.header_secondphone_view_single_btnToGrid, "field 'btnToGrid'");
    view = finder.findRequiredView(source, R.id.filter_radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.filter_radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.filter_btn, "field 'btnFilter'");
    target.btnFilter = finder.castView(view, R.id.filter_btn, "field 'btnFilter'");
    view = finder.findRequiredView(source, R.id.header_secondphone_view_custom_billboard, "field 'billboard'");
    target.billboard = finder.castView(view, R.id.header_secondphone_view_custom_billboard, "field 'billboard'");
    view = finder.findRequiredView(source, R.id.second_scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.second_scroll, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.secondAutoTextView, "field 'autoTextView'");
    target.autoTextView = finder.castView(view, R.id.secondAutoTextView, "field 'autoTextView'");
    view = finder.findRequiredView(source, R.id.second_iamge, "field 'secondImage'");
    target.secondImage = finder.castView(view, R.id.second_iamge, "field 'secondImage'");
    view = finder.findRequiredView(source, R.id.second_all_num, "field 'num'");
    target.num = finder.castView(view, R.id.second_all_num, "field 'num'");
    view = finder.findRequiredView(source, R.id.second_all_price, "field 'price'");
    target.price = finder.castView(view, R.id.second_all_price, "field 'price'");
  }

  /**
   * Clearing the fields lets the views be released once the fragment's view is gone. Code that
   * runs later, such as the fragment's notice runnable, has to check them for null.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.gridView = null;
    target.anchor = null;
    target.btnToGrid = null;
    target.radioGroup = null;
    target.btnFilter = null;
    target.billboard = null;
    target.scrollView = null;
    target.autoTextView = null;
    target.secondImage = null;
    target.num = null;
    target.price = null;
  }
}
