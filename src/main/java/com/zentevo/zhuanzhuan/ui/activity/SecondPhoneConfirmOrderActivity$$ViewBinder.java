/*
 * Connects each view field of SecondPhoneConfirmOrderActivity to its view in the inflated layout,
 * and later releases them. ButterKnife calls bind with a finder and a source to search, and calls
 * unbind to drop the references. bind fills eighteen fields by pairing each layout id with one
 * field. unbind sets the same eighteen fields back to null.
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
 * The type parameter lets the binder work on the activity or any subclass of it, as long as the
 * fields stay reachable from this package.
 */
public class SecondPhoneConfirmOrderActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.SecondPhoneConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are filled in layout order. Each lookup is followed at once by a cast into the field's
   * declared type, which is why the unchecked warning is suppressed.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and the quoted field name goes
    // into that failure's message. After the first missing view, no later field is bound.
    view = finder.findRequiredView(source, R.id.count_decrease, "field 'btnDecrease'");
    // castView casts the found view to the type the assignment expects, such as ImageView for
    // btnDecrease. The same description is used if the view has another type.
    target.btnDecrease = finder.castView(view, R.id.count_decrease, "field 'btnDecrease'");
    view = finder.findRequiredView(source, R.id.count_increase, "field 'btnIncrease'");
    target.btnIncrease = finder.castView(view, R.id.count_increase, "field 'btnIncrease'");
    view = finder.findRequiredView(source, R.id.second_phone_confirm_order_count, "field 'showCount'");
    target.showCount = finder.castView(view, R.id.second_phone_confirm_order_count, "field 'showCount'");
    view = finder.findRequiredView(source, R.id.content_address_to_orderManager, "field 'btnToOrderManager'");
    target.btnToOrderManager = finder.castView(view, R.id.content_address_to_orderManager, "field 'btnToOrderManager'");
    view = finder.findRequiredView(source, R.id.second_phone_confirm_order_pay, "field 'btnPay'");
    target.btnPay = finder.castView(view, R.id.second_phone_confirm_order_pay, "field 'btnPay'");
    view = finder.findRequiredView(source, R.id.confirm_order_name, "field 'locationName'");
    target.locationName = finder.castView(view, R.id.confirm_order_name, "field 'locationName'");
    view = finder.findRequiredView(source, R.id.confirm_order_phone, "field 'locationPhone'");
    target.locationPhone = finder.castView(view, R.id.confirm_order_phone, "field 'locationPhone'");
    view = finder.findRequiredView(source, R.id.confirm_order_location, "field 'location'");
    target.location = finder.castView(view, R.id.confirm_order_location, "field 'location'");
    view = finder.findRequiredView(source, R.id.second_order_desc, "field 'ETBuyDesc'");
    target.ETBuyDesc = finder.castView(view, R.id.second_order_desc, "field 'ETBuyDesc'");
    view = finder.findRequiredView(source, R.id.content_order_content, "field 'prop'");
    target.prop = finder.castView(view, R.id.content_order_content, "field 'prop'");
    view = finder.findRequiredView(source, R.id.content_order_image, "field 'img'");
    target.img = finder.castView(view, R.id.content_order_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.content_order_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.content_order_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.content_order_price, "field 'priceTv'");
    target.priceTv = finder.castView(view, R.id.content_order_price, "field 'priceTv'");
    view = finder.findRequiredView(source, R.id.second_isUsePM, "field 'isUsePMoney'");
    target.isUsePMoney = finder.castView(view, R.id.second_isUsePM, "field 'isUsePMoney'");
    view = finder.findRequiredView(source, R.id.second_pmoney, "field 'pMoney'");
    target.pMoney = finder.castView(view, R.id.second_pmoney, "field 'pMoney'");
    view = finder.findRequiredView(source, R.id.second_total, "field 'total'");
    target.total = finder.castView(view, R.id.second_total, "field 'total'");
    view = finder.findRequiredView(source, R.id.ll_adr, "field 'llAdr'");
    target.llAdr = finder.castView(view, R.id.ll_adr, "field 'llAdr'");
    view = finder.findRequiredView(source, R.id.tv_chose_adr, "field 'tvChoseAdr'");
    target.tvChoseAdr = finder.castView(view, R.id.tv_chose_adr, "field 'tvChoseAdr'");
  }

  /**
   * The views are released so the activity no longer holds them. The fields read null until bind
   * runs again, so code that runs after this must not touch them.
   */
  @Override
  public void unbind(T target) {
    // This is the same field list as in bind, and it must stay matched: a field added there but
    // not here keeps its view after unbind.
    target.btnDecrease = null;
    target.btnIncrease = null;
    target.showCount = null;
    target.btnToOrderManager = null;
    target.btnPay = null;
    target.locationName = null;
    target.locationPhone = null;
    target.location = null;
    target.ETBuyDesc = null;
    target.prop = null;
    target.img = null;
    target.nameTv = null;
    target.priceTv = null;
    target.isUsePMoney = null;
    target.pMoney = null;
    target.total = null;
    target.llAdr = null;
    target.tvChoseAdr = null;
  }
}
