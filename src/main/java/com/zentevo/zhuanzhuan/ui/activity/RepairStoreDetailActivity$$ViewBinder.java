/*
 * Connects the activity's annotated view fields to views in its inflated layout, and later
 * releases them. bind looks up each required view by resource id through the Finder, using the
 * source (the activity) as the root. It casts the view and assigns it to the matching
 * package-visible field of the target. unbind nulls the same ten fields, so the two methods must
 * list the same fields.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;

public class RepairStoreDetailActivity$$ViewBinder<T extends RepairStoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls that share one id: a required lookup, then a cast. The quoted
   * description is what the Finder puts in its error if the view is missing or has the wrong type,
   * so it should name the field. The lookups are independent, so their order has no effect.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nstrument_scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.nstrument_scroll, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.nstrument_swipeLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.nstrument_swipeLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.activity_all_nstrustore_datail_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.activity_all_nstrustore_datail_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.nstru_store_detail_store, "field 'nstruStoreDetailStore'");
    target.nstruStoreDetailStore = finder.castView(view, R.id.nstru_store_detail_store, "field 'nstruStoreDetailStore'");
    view = finder.findRequiredView(source, R.id.nstru_store_detail_name, "field 'repairStoreDetailName'");
    target.repairStoreDetailName = finder.castView(view, R.id.nstru_store_detail_name, "field 'repairStoreDetailName'");
    view = finder.findRequiredView(source, R.id.nstru_store_detail_ads, "field 'repairStoreDetailAds'");
    target.repairStoreDetailAds = finder.castView(view, R.id.nstru_store_detail_ads, "field 'repairStoreDetailAds'");
    view = finder.findRequiredView(source, R.id.nstru_store_detail_submit, "field 'repairStoreDetailSubmit'");
    target.repairStoreDetailSubmit = finder.castView(view, R.id.nstru_store_detail_submit, "field 'repairStoreDetailSubmit'");
    view = finder.findRequiredView(source, R.id.nstru_store_detail_img, "field 'repairStoreDetailImage'");
    target.repairStoreDetailImage = finder.castView(view, R.id.nstru_store_detail_img, "field 'repairStoreDetailImage'");
    view = finder.findRequiredView(source, R.id.repair_store_detail_null, "field 'repairStoreDetailNull'");
    target.repairStoreDetailNull = finder.castView(view, R.id.repair_store_detail_null, "field 'repairStoreDetailNull'");
    view = finder.findRequiredView(source, R.id.iv_navigation, "field 'ivNavigation'");
    target.ivNavigation = finder.castView(view, R.id.iv_navigation, "field 'ivNavigation'");
  }

  /**
   * Clears every field that bind assigned, so the target stops holding views. A field added to
   * bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.scrollView = null;
    target.swipeRefreshLayout = null;
    target.listView = null;
    target.nstruStoreDetailStore = null;
    target.repairStoreDetailName = null;
    target.repairStoreDetailAds = null;
    target.repairStoreDetailSubmit = null;
    target.repairStoreDetailImage = null;
    target.repairStoreDetailNull = null;
    target.ivNavigation = null;
  }
}
