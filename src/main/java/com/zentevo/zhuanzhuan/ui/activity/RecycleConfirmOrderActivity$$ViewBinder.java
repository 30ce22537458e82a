/*
 * Connects the views of the recycle order confirmation screen to the fields of
 * RecycleConfirmOrderActivity, and later disconnects them. bind walks a fixed list of 28 view ids.
 * For each id it asks the Finder for the view inside source, casts the view to the type of the
 * matching field, and stores it on the target. unbind sets those same 28 fields back to null. bind
 * must run before the activity touches any of these fields, since they are null until then; the
 * activity calls ButterKnife.bind(this) right after setContentView and before it uses them.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * T is the activity or a subclass of it, so every field is written directly. The fields must
 * therefore stay non-private and keep the types that the casts below produce.
 */
public class RecycleConfirmOrderActivity$$ViewBinder<T extends RecycleConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description, such as field 'btnConfirmOrder', when
    // the id is missing from the inflated layout. Every id in this list must exist in the content
    // view set before binding.
    view = finder.findRequiredView(source, R.id.content_recycle_confirm_order, "field 'btnConfirmOrder'");
    // castView turns the found View into the field's declared type, here a TextView. If the layout
    // element has another type, this call fails rather than leaving a wrong object in the field.
    target.btnConfirmOrder = finder.castView(view, R.id.content_recycle_confirm_order, "field 'btnConfirmOrder'");
    // The address picker row is found under common_address_2, so its field name and its id differ.
    // This pair and the @Bind annotation on the field must stay in agreement.
    view = finder.findRequiredView(source, R.id.common_address_2, "field 'btnToOrderManager'");
    target.btnToOrderManager = finder.castView(view, R.id.common_address_2, "field 'btnToOrderManager'");
    view = finder.findRequiredView(source, R.id.recycle_confirm_order_total, "field 'total'");
    target.total = finder.castView(view, R.id.recycle_confirm_order_total, "field 'total'");
    view = finder.findRequiredView(source, R.id.confirm_order_name, "field 'locationName'");
    target.locationName = finder.castView(view, R.id.confirm_order_name, "field 'locationName'");
    view = finder.findRequiredView(source, R.id.confirm_order_phone, "field 'locationPhone'");
    target.locationPhone = finder.castView(view, R.id.confirm_order_phone, "field 'locationPhone'");
    view = finder.findRequiredView(source, R.id.confirm_order_location, "field 'location'");
    target.location = finder.castView(view, R.id.confirm_order_location, "field 'location'");
    view = finder.findRequiredView(source, R.id.recycle_buyDesc, "field 'ETBuyDesc'");
    target.ETBuyDesc = finder.castView(view, R.id.recycle_buyDesc, "field 'ETBuyDesc'");
    view = finder.findRequiredView(source, R.id.tv_recycle_phone_name, "field 'recyclePhoneName'");
    target.recyclePhoneName = finder.castView(view, R.id.tv_recycle_phone_name, "field 'recyclePhoneName'");
    view = finder.findRequiredView(source, R.id.tv_recycle_phone_num, "field 'recyclePhoneNum'");
    target.recyclePhoneNum = finder.castView(view, R.id.tv_recycle_phone_num, "field 'recyclePhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_recycle_price, "field 'recyclePhonePrice'");
    target.recyclePhonePrice = finder.castView(view, R.id.tv_recycle_price, "field 'recyclePhonePrice'");
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAcountName'");
    target.etAcountName = finder.castView(view, R.id.et_account_name, "field 'etAcountName'");
    view = finder.findRequiredView(source, R.id.et_real_name, "field 'etRealName'");
    target.etRealName = finder.castView(view, R.id.et_real_name, "field 'etRealName'");
    view = finder.findRequiredView(source, R.id.ll_adr, "field 'llAdr'");
    target.llAdr = finder.castView(view, R.id.ll_adr, "field 'llAdr'");
    view = finder.findRequiredView(source, R.id.tv_chose_adr, "field 'tvChoseAdr'");
    target.tvChoseAdr = finder.castView(view, R.id.tv_chose_adr, "field 'tvChoseAdr'");
    // The activity binds two ScrollViews: this order one, and the payment-info one below, which
    // the activity scrolls to the bottom when a text field is tapped.
    view = finder.findRequiredView(source, R.id.sv_recycle_confirm_order, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.sv_recycle_confirm_order, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.sv_recycle_pay_info, "field 'mScrollViewPay'");
    target.mScrollViewPay = finder.castView(view, R.id.sv_recycle_pay_info, "field 'mScrollViewPay'");
    view = finder.findRequiredView(source, R.id.ll_alipay, "field 'llAliPay'");
    target.llAliPay = finder.castView(view, R.id.ll_alipay, "field 'llAliPay'");
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat'");
    target.llWechat = finder.castView(view, R.id.ll_wechat, "field 'llWechat'");
    view = finder.findRequiredView(source, R.id.ll_unionpay, "field 'llUnionpay'");
    target.llUnionpay = finder.castView(view, R.id.ll_unionpay, "field 'llUnionpay'");
    view = finder.findRequiredView(source, R.id.ll_card_id, "field 'llCardId'");
    target.llCardId = finder.castView(view, R.id.ll_card_id, "field 'llCardId'");
    view = finder.findRequiredView(source, R.id.iv_alipay_select, "field 'ivAlipaySelect'");
    target.ivAlipaySelect = finder.castView(view, R.id.iv_alipay_select, "field 'ivAlipaySelect'");
    view = finder.findRequiredView(source, R.id.iv_wechat_select, "field 'ivWeChatSelect'");
    target.ivWeChatSelect = finder.castView(view, R.id.iv_wechat_select, "field 'ivWeChatSelect'");
    view = finder.findRequiredView(source, R.id.iv_unionpay_select, "field 'ivUnionpaySelect'");
    target.ivUnionpaySelect = finder.castView(view, R.id.iv_unionpay_select, "field 'ivUnionpaySelect'");
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    view = finder.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName'");
    target.tvRealName = finder.castView(view, R.id.tv_real_name, "field 'tvRealName'");
    view = finder.findRequiredView(source, R.id.iv_address_icon, "field 'ivAdrIcon'");
    target.ivAdrIcon = finder.castView(view, R.id.iv_address_icon, "field 'ivAdrIcon'");
    view = finder.findRequiredView(source, R.id.iv_address_plus, "field 'ivAdrPlus'");
    target.ivAdrPlus = finder.castView(view, R.id.iv_address_plus, "field 'ivAdrPlus'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity no longer holds these
   * views. Until bind runs again, any use of them throws a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.btnConfirmOrder = null;
    target.btnToOrderManager = null;
    target.total = null;
    target.locationName = null;
    target.locationPhone = null;
    target.location = null;
    target.ETBuyDesc = null;
    target.recyclePhoneName = null;
    target.recyclePhoneNum = null;
    target.recyclePhonePrice = null;
    target.etAcountName = null;
    target.etRealName = null;
    target.llAdr = null;
    target.tvChoseAdr = null;
    target.mScrollView = null;
    target.mScrollViewPay = null;
    target.llAliPay = null;
    target.llWechat = null;
    target.llUnionpay = null;
    target.llCardId = null;
    target.ivAlipaySelect = null;
    target.ivWeChatSelect = null;
    target.ivUnionpaySelect = null;
    target.tvAccountName = null;
    target.tvRealName = null;
    target.ivAdrIcon = null;
    target.ivAdrPlus = null;
    target.tvBank = null;
  }
}
