/*
 * Connects each view field of a RentActivity to its view in the inflated layout, and later clears
 * those fields. bind looks up each of the fifteen ids as a required view through the given finder
 * and casts it to the field's declared type, so the layout must contain every id before the
 * activity can use any field. unbind sets the same fields back to null. The activity starts
 * binding with ButterKnife.bind on itself in onCreate and starts unbinding with ButterKnife.unbind
 * in onDestroy.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.allevia.billboardview.billboard.BillBoardView;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.widgets.AutoTextView;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollGridView;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;

/**
 * Generic over T extending RentActivity, so a subclass can reuse these bindings for the fields it
 * inherits.
 */
public class RentActivity$$ViewBinder<T extends RentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object whose views are searched, here the activity. The quoted field description
   * is passed along so a missing view or a wrong type can be reported by field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps. findRequiredView fails at once if the id is absent, then
    // castView checks the view against the field type, so swapping a widget kind in the layout
    // fails here and not at first use.
    view = finder.findRequiredView(source, R.id.content_rent_search_edit, "field 'btnToMainSeach'");
    target.btnToMainSeach = finder.castView(view, R.id.content_rent_search_edit, "field 'btnToMainSeach'");
    view = finder.findRequiredView(source, R.id.fragment_all_phone_data_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.fragment_all_phone_data_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.fragment_all_phone_data_grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.fragment_all_phone_data_grid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.header_rent_view_custom_btnToGrid, "field 'btnToGrid'");
    target.btnToGrid = finder.castView(view, R.id.header_rent_view_custom_btnToGrid, "field 'btnToGrid'");
    // The billboard field has a generic element type that erasure hides, so only the raw view
    // class is checked.
    view = finder.findRequiredView(source, R.id.header_rent_view_custom_billboard, "field 'mBillboard'");
    target.mBillboard = finder.castView(view, R.id.header_rent_view_custom_billboard, "field 'mBillboard'");
    view = finder.findRequiredView(source, R.id.rent_select, "field 'btnFilter'");
    target.btnFilter = finder.castView(view, R.id.rent_select, "field 'btnFilter'");
    view = finder.findRequiredView(source, R.id.all_rent_radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.all_rent_radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.rent_scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.rent_scroll, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.rentAutoTextView, "field 'autoTextView'");
    target.autoTextView = finder.castView(view, R.id.rentAutoTextView, "field 'autoTextView'");
    view = finder.findRequiredView(source, R.id.rent_all_image, "field 'rentAllImage'");
    target.rentAllImage = finder.castView(view, R.id.rent_all_image, "field 'rentAllImage'");
    view = finder.findRequiredView(source, R.id.rent_num, "field 'numBtn'");
    target.numBtn = finder.castView(view, R.id.rent_num, "field 'numBtn'");
    view = finder.findRequiredView(source, R.id.rent_price, "field 'btnPrice'");
    target.btnPrice = finder.castView(view, R.id.rent_price, "field 'btnPrice'");
    view = finder.findRequiredView(source, R.id.rent_time, "field 'timeBtn'");
    target.timeBtn = finder.castView(view, R.id.rent_time, "field 'timeBtn'");
    view = finder.findRequiredView(source, R.id.ll_list_grid, "field 'llListGrid'");
    target.llListGrid = finder.castView(view, R.id.ll_list_grid, "field 'llListGrid'");
    view = finder.findRequiredView(source, R.id.rent_swipeLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.rent_swipeLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Clears every field that bind set, so the finished activity no longer holds its views. Any of
   * these fields read after this point is null.
   */
  @Override public void unbind(T target) {
    target.btnToMainSeach = null;
    target.listView = null;
    target.gridView = null;
    target.btnToGrid = null;
    target.mBillboard = null;
    target.btnFilter = null;
    target.radioGroup = null;
    target.scrollView = null;
    target.autoTextView = null;
    target.rentAllImage = null;
    target.numBtn = null;
    target.btnPrice = null;
    target.timeBtn = null;
    target.llListGrid = null;
    target.swipeRefreshLayout = null;
  }
}
