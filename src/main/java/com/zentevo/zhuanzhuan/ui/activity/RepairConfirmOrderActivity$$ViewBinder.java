/*
 * Connects the activity's seven view fields to views in its inflated layout and releases them
 * again. bind looks up each view by resource id in the source and casts it to the field's declared
 * type. unbind nulls the same seven fields, so the activity no longer holds views after unbinding.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollGridView;

public class RepairConfirmOrderActivity$$ViewBinder<T extends RepairConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source, and puts the quoted field
    // description in its message. Each lookup reuses the single local view before castView assigns
    // the result.
    view = finder.findRequiredView(source, R.id.item_repair_gridview, "field 'gvPhoneType'");
    target.gvPhoneType = finder.castView(view, R.id.item_repair_gridview, "field 'gvPhoneType'");
    view = finder.findRequiredView(source, R.id.repair_content_gridview, "field 'gvRepairContent'");
    target.gvRepairContent = finder.castView(view, R.id.repair_content_gridview, "field 'gvRepairContent'");
    view = finder.findRequiredView(source, R.id.et_break_detail, "field 'etBreakDetail'");
    target.etBreakDetail = finder.castView(view, R.id.et_break_detail, "field 'etBreakDetail'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.confirm_order_total, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.confirm_order_total, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.content_confirm_order_makSure, "field 'tvSure'");
    target.tvSure = finder.castView(view, R.id.content_confirm_order_makSure, "field 'tvSure'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so both methods must change together when a bound
    // view is added or removed.
    target.gvPhoneType = null;
    target.gvRepairContent = null;
    target.etBreakDetail = null;
    target.etName = null;
    target.etTel = null;
    target.tvTotalPrice = null;
    target.tvSure = null;
  }
}
