/*
 * Connects ActivityAllTypeFragment's seven annotated fields to its layout: bind finds the
 * billboard, the four NoScrollListViews, the container LinearLayout and the ScrollView in the
 * source view, casts each to its field type and stores it, and unbind resets all seven fields to
 * null so the fragment no longer holds the views.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.allevia.billboardview.billboard.BillBoardView;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;

public class ActivityAllTypeFragment$$ViewBinder<T extends ActivityAllTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView stops binding with an error naming the quoted field when its id is not
    // in the layout; castView then casts to the target field's declared type, here BillBoardView.
    view = finder.findRequiredView(source, R.id.fragment_activity_all_type_topBoard, "field 'billboardView'");
    target.billboardView = finder.castView(view, R.id.fragment_activity_all_type_topBoard, "field 'billboardView'");
    view = finder.findRequiredView(source, R.id.rent_noscrollList, "field 'rentNoScrollList'");
    target.rentNoScrollList = finder.castView(view, R.id.rent_noscrollList, "field 'rentNoScrollList'");
    view = finder.findRequiredView(source, R.id.beau_noscrollList, "field 'beauNoScrollList'");
    target.beauNoScrollList = finder.castView(view, R.id.beau_noscrollList, "field 'beauNoScrollList'");
    view = finder.findRequiredView(source, R.id.second_noscrollList, "field 'secondNoScrollList'");
    target.secondNoScrollList = finder.castView(view, R.id.second_noscrollList, "field 'secondNoScrollList'");
    view = finder.findRequiredView(source, R.id.part_noscrollList, "field 'partNoScrollList'");
    target.partNoScrollList = finder.castView(view, R.id.part_noscrollList, "field 'partNoScrollList'");
    view = finder.findRequiredView(source, R.id.activity_all_type_linear, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.activity_all_type_linear, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.all_activity_scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.all_activity_scroll, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    target.billboardView = null;
    target.rentNoScrollList = null;
    target.beauNoScrollList = null;
    target.secondNoScrollList = null;
    target.partNoScrollList = null;
    target.linearLayout = null;
    target.scrollView = null;
  }
}
