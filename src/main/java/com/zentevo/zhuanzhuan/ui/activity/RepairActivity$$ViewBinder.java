/*
 * Connects the nine annotated view fields of RepairActivity to views in its inflated layout and
 * detaches them again. ButterKnife calls bind when the activity binds itself, passing a finder and
 * the source to search, and calls unbind when it unbinds, which nulls the same nine fields. Both
 * methods cover the same field set, so no view reference outlives the layout.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.allevia.billboardview.billboard.BillBoardView;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;

public class RepairActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.RepairActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView locates the view by id in source, then castView
   * converts it to the field's declared type. The quoted field name is the description used in any
   * error the finder raises for a missing or mismatched view.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_nstrument_view_custom_billboard, "field 'mBillboard'");
    target.mBillboard = finder.castView(view, R.id.header_nstrument_view_custom_billboard, "field 'mBillboard'");
    view = finder.findRequiredView(source, R.id.activity_all_store_data_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.activity_all_store_data_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.nstrument_scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.nstrument_scroll, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_activity_nstrument_ios, "field 'llRepairIos'");
    target.llRepairIos = finder.castView(view, R.id.ll_activity_nstrument_ios, "field 'llRepairIos'");
    view = finder.findRequiredView(source, R.id.ll_activity_nstrument_android, "field 'llRepairAndroid'");
    target.llRepairAndroid = finder.castView(view, R.id.ll_activity_nstrument_android, "field 'llRepairAndroid'");
    view = finder.findRequiredView(source, R.id.nstrument_soptOne, "field 'repairSoptOne'");
    target.repairSoptOne = finder.castView(view, R.id.nstrument_soptOne, "field 'repairSoptOne'");
    view = finder.findRequiredView(source, R.id.nstrument_soptTwo, "field 'repairSoptTwo'");
    target.repairSoptTwo = finder.castView(view, R.id.nstrument_soptTwo, "field 'repairSoptTwo'");
    view = finder.findRequiredView(source, R.id.nstrument_soptThree, "field 'repairSoptThree'");
    target.repairSoptThree = finder.castView(view, R.id.nstrument_soptThree, "field 'repairSoptThree'");
    view = finder.findRequiredView(source, R.id.nstrument_swipeLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.nstrument_swipeLayout, "field 'swipeRefreshLayout'");
  }

  /**
   * Nulling every bound field drops the activity's references to its views, so code that runs
   * later must check them for null.
   */
  @Override
  public void unbind(T target) {
    target.mBillboard = null;
    target.listView = null;
    target.scrollView = null;
    target.llRepairIos = null;
    target.llRepairAndroid = null;
    target.repairSoptOne = null;
    target.repairSoptTwo = null;
    target.repairSoptThree = null;
    target.swipeRefreshLayout = null;
  }
}
