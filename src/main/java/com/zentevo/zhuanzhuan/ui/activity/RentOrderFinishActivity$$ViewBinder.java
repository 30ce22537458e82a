/*
 * Copies the eight views of RentOrderFinishActivity's layout into its @Bind fields and can clear
 * them again. ButterKnife.bind(this) in the activity's onCreate reaches bind, and unbind sets the
 * same eight fields back to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class RentOrderFinishActivity$$ViewBinder<T extends RentOrderFinishActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'tvPhoneName'");
    target.tvPhoneName = finder.castView(view, R.id.tv_phone_name, "field 'tvPhoneName'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_dec, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_dec, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_recycle_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tv_recycle_phone_num, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_back_order, "field 'tvBackOrder'");
    target.tvBackOrder = finder.castView(view, R.id.tv_back_order, "field 'tvBackOrder'");
    view = finder.findRequiredView(source, R.id.tv_contact_sf, "field 'tvContactService'");
    target.tvContactService = finder.castView(view, R.id.tv_contact_sf, "field 'tvContactService'");
  }

  /**
   * Clears every field that bind set, so the activity keeps no references to its views after this
   * runs.
   */
  @Override public void unbind(T target) {
    target.tvOrderId = null;
    target.ivImage = null;
    target.tvPhoneName = null;
    target.tvMoney = null;
    target.tvDesc = null;
    target.tvPhoneNum = null;
    target.tvBackOrder = null;
    target.tvContactService = null;
  }
}
