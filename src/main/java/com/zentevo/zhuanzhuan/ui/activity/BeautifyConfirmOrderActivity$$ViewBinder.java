/*
 * Binds the fifteen views of the order-confirmation screen to fields of the target activity, and
 * clears them again. bind looks up each id in source through the finder, casts the view to the
 * type of the field it fills, and assigns it. unbind sets the same fields back to null.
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
 * T is bounded by the activity class so its fields can be assigned directly, which means every
 * bound field there must be visible to this package and not private.
 */
public class BeautifyConfirmOrderActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.BeautifyConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for every lookup; each value is consumed by the castView call
    // right after it.
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error, so a layout without one of these ids stops binding here.
    view = finder.findRequiredView(source, R.id.content_beautify_confirm_commit, "field 'btnToCreateOrder'");
    // castView returns the generic type inferred from the field being assigned, so no explicit
    // cast appears even though the field is a TextView.
    target.btnToCreateOrder = finder.castView(view, R.id.content_beautify_confirm_commit, "field 'btnToCreateOrder'");
    view = finder.findRequiredView(source, R.id.confirm_order_name, "field 'locationName'");
    target.locationName = finder.castView(view, R.id.confirm_order_name, "field 'locationName'");
    view = finder.findRequiredView(source, R.id.confirm_order_phone, "field 'locationPhone'");
    target.locationPhone = finder.castView(view, R.id.confirm_order_phone, "field 'locationPhone'");
    view = finder.findRequiredView(source, R.id.confirm_order_location, "field 'location'");
    target.location = finder.castView(view, R.id.confirm_order_location, "field 'location'");
    view = finder.findRequiredView(source, R.id.content_order_image, "field 'orderIcon'");
    target.orderIcon = finder.castView(view, R.id.content_order_image, "field 'orderIcon'");
    view = finder.findRequiredView(source, R.id.content_order_name, "field 'orderName'");
    target.orderName = finder.castView(view, R.id.content_order_name, "field 'orderName'");
    view = finder.findRequiredView(source, R.id.content_order_content, "field 'orderContent'");
    target.orderContent = finder.castView(view, R.id.content_order_content, "field 'orderContent'");
    view = finder.findRequiredView(source, R.id.content_order_price, "field 'orderPrice'");
    target.orderPrice = finder.castView(view, R.id.content_order_price, "field 'orderPrice'");
    view = finder.findRequiredView(source, R.id.content_address_update, "field 'btnSelectAddress'");
    target.btnSelectAddress = finder.castView(view, R.id.content_address_update, "field 'btnSelectAddress'");
    view = finder.findRequiredView(source, R.id.beau_order_total, "field 'total'");
    target.total = finder.castView(view, R.id.beau_order_total, "field 'total'");
    view = finder.findRequiredView(source, R.id.pmoney, "field 'pMoney'");
    target.pMoney = finder.castView(view, R.id.pmoney, "field 'pMoney'");
    view = finder.findRequiredView(source, R.id.isUse_pMoney, "field 'isUsePMoney'");
    // The isUse_pMoney view is cast to the CheckBox field type, so the layout must declare a
    // CheckBox or a subclass at this id.
    target.isUsePMoney = finder.castView(view, R.id.isUse_pMoney, "field 'isUsePMoney'");
    view = finder.findRequiredView(source, R.id.beau_buydesc, "field 'etBuyDesc'");
    target.etBuyDesc = finder.castView(view, R.id.beau_buydesc, "field 'etBuyDesc'");
    view = finder.findRequiredView(source, R.id.ll_adr, "field 'llAdr'");
    target.llAdr = finder.castView(view, R.id.ll_adr, "field 'llAdr'");
    view = finder.findRequiredView(source, R.id.tv_chose_adr, "field 'tvChoseAdr'");
    target.tvChoseAdr = finder.castView(view, R.id.tv_chose_adr, "field 'tvChoseAdr'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind filled, so the activity stops holding its views after
    // unbinding; a field added to bind needs a matching line here.
    target.btnToCreateOrder = null;
    target.locationName = null;
    target.locationPhone = null;
    target.location = null;
    target.orderIcon = null;
    target.orderName = null;
    target.orderContent = null;
    target.orderPrice = null;
    target.btnSelectAddress = null;
    target.total = null;
    target.pMoney = null;
    target.isUsePMoney = null;
    target.etBuyDesc = null;
    target.llAdr = null;
    target.tvChoseAdr = null;
  }
}
