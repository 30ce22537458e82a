/*
 * Binds each view field of the order-confirmation activity to its layout view by resource id, and
 * clears those fields again on unbind. For each field, bind looks the id up in the source with
 * findRequiredView, which fails the bind if the layout lacks it. castView then converts the found
 * View to the field's declared type, and the quoted field name only describes what went wrong if
 * either step fails. unbind nulls the same eighteen fields that bind set.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * The type parameter lets the binder write straight to the package-visible fields of the activity
 * or a subclass, with no reflection.
 */
public class PartConfirmOrderActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.PartConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once, after the layout is inflated; the order of the lookups does not matter because each
   * field is set on its own.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds a View only until castView gives it its field
    // type.
    View view;
    view = finder.findRequiredView(source, R.id.part_count_decrease, "field 'btnDecrease'");
    target.btnDecrease = finder.castView(view, R.id.part_count_decrease, "field 'btnDecrease'");
    view = finder.findRequiredView(source, R.id.part_count_increase, "field 'btnIncrease'");
    target.btnIncrease = finder.castView(view, R.id.part_count_increase, "field 'btnIncrease'");
    view = finder.findRequiredView(source, R.id.part_confirm_order_count, "field 'showCount'");
    target.showCount = finder.castView(view, R.id.part_confirm_order_count, "field 'showCount'");
    view = finder.findRequiredView(source, R.id.content_address_to_orderManager, "field 'btnToOrderManager'");
    target.btnToOrderManager = finder.castView(view, R.id.content_address_to_orderManager, "field 'btnToOrderManager'");
    view = finder.findRequiredView(source, R.id.part_confirm_order_pay, "field 'btnPay'");
    target.btnPay = finder.castView(view, R.id.part_confirm_order_pay, "field 'btnPay'");
    view = finder.findRequiredView(source, R.id.confirm_order_name, "field 'locationName'");
    target.locationName = finder.castView(view, R.id.confirm_order_name, "field 'locationName'");
    view = finder.findRequiredView(source, R.id.confirm_order_phone, "field 'locationPhone'");
    target.locationPhone = finder.castView(view, R.id.confirm_order_phone, "field 'locationPhone'");
    view = finder.findRequiredView(source, R.id.confirm_order_location, "field 'location'");
    target.location = finder.castView(view, R.id.confirm_order_location, "field 'location'");
    view = finder.findRequiredView(source, R.id.part_desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.part_desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.part_total, "field 'total'");
    target.total = finder.castView(view, R.id.part_total, "field 'total'");
    view = finder.findRequiredView(source, R.id.part_pmoney, "field 'pMoney'");
    target.pMoney = finder.castView(view, R.id.part_pmoney, "field 'pMoney'");
    // The image view is bound like the text views; whatever loads a picture into it needs this
    // field set first.
    view = finder.findRequiredView(source, R.id.content_order_image, "field 'img'");
    target.img = finder.castView(view, R.id.content_order_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.content_order_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.content_order_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.content_order_price, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.content_order_price, "field 'priceTv'");
    // The prop field reads the content_order_content view, so its id does not follow the field
    // name.
    view = finder.findRequiredView(source, R.id.content_order_content, "field 'prop'");
    target.prop = finder.castView(view, R.id.content_order_content, "field 'prop'");
    view = finder.findRequiredView(source, R.id.part_isUsePM, "field 'isUsePm'");
    target.isUsePm = finder.castView(view, R.id.part_isUsePM, "field 'isUsePm'");
    view = finder.findRequiredView(source, R.id.ll_adr, "field 'llAdr'");
    target.llAdr = finder.castView(view, R.id.ll_adr, "field 'llAdr'");
    view = finder.findRequiredView(source, R.id.tv_chose_adr, "field 'tvChoseAdr'");
    target.tvChoseAdr = finder.castView(view, R.id.tv_chose_adr, "field 'tvChoseAdr'");
  }

  /**
   * Dropping the references after the screen is gone stops the activity from holding its views,
   * and any use of these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    target.btnDecrease = null;
    target.btnIncrease = null;
    target.showCount = null;
    target.btnToOrderManager = null;
    target.btnPay = null;
    target.locationName = null;
    target.locationPhone = null;
    target.location = null;
    target.desc = null;
    target.total = null;
    target.pMoney = null;
    target.img = null;
    target.nameTv = null;
    target.priceTv = null;
    target.prop = null;
    target.isUsePm = null;
    target.llAdr = null;
    target.tvChoseAdr = null;
  }
}
