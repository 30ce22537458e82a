/*
 * Binds the order-confirmation screen's ten TextViews to the activity's fields: bind finds each id
 * in source, casts the view and assigns it, and unbind nulls every field so the activity holds no
 * views afterwards.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class GenerateOrderActivity$$ViewBinder<T extends GenerateOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order, and the first missing id stops binding with the earlier fields
   * already set.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted strings name the target field only for the failure message when a required id is
    // missing; several ids differ from their field names, such as tv_time for tvOrderTime and
    // tv_name for tvSenderName.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_recycle_phone_name, "field 'tvPhoneName'");
    target.tvPhoneName = finder.castView(view, R.id.tv_recycle_phone_name, "field 'tvPhoneName'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_recycle_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tv_recycle_phone_num, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_back_order, "field 'tvBackOrder'");
    target.tvBackOrder = finder.castView(view, R.id.tv_back_order, "field 'tvBackOrder'");
    view = finder.findRequiredView(source, R.id.tv_contact_sf, "field 'tvContactSF'");
    target.tvContactSF = finder.castView(view, R.id.tv_contact_sf, "field 'tvContactSF'");
    view = finder.findRequiredView(source, R.id.tv_express_sent, "field 'tvExpressSent'");
    target.tvExpressSent = finder.castView(view, R.id.tv_express_sent, "field 'tvExpressSent'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvSenderName'");
    target.tvSenderName = finder.castView(view, R.id.tv_name, "field 'tvSenderName'");
    view = finder.findRequiredView(source, R.id.tv_tel_no, "field 'tvTelNo'");
    target.tvTelNo = finder.castView(view, R.id.tv_tel_no, "field 'tvTelNo'");
  }

  /**
   * Clears the same ten fields that bind sets; any field added to bind needs its line here too.
   */
  @Override public void unbind(T target) {
    target.tvOrderTime = null;
    target.tvPhoneName = null;
    target.tvMoney = null;
    target.tvPhoneNum = null;
    target.tvBackOrder = null;
    target.tvContactSF = null;
    target.tvExpressSent = null;
    target.tvAddress = null;
    target.tvSenderName = null;
    target.tvTelNo = null;
  }
}
