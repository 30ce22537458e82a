/*
 * Keeps the WithoutDetail activity's view fields pointed at the views of its inflated layout and
 * clears them again. bind finds each of the sixteen ids with the ButterKnife Finder as a required
 * view and then casts it to the field's declared type. unbind sets the same sixteen fields back to
 * null. The quoted field names are the descriptions the Finder puts in its error when a view is
 * missing or has the wrong type, so they should stay in step with the real field names.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class WithoutDetail$$ViewBinder<T extends WithoutDetail> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids fails here in bind rather than
   * leaving a null field for later code to hit. One local view is reused for each find-then-cast
   * pair.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sv_return_goods, "field 'mScrollViewPay'");
    // castView is generic and takes its type from the field it is assigned to, so this one becomes
    // a ScrollView. Changing a field's type in WithoutDetail changes the cast with no edit here.
    target.mScrollViewPay = finder.castView(view, R.id.sv_return_goods, "field 'mScrollViewPay'");
    view = finder.findRequiredView(source, R.id.tv_without_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_without_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_without_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_without_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_without_phone, "field 'tvTel'");
    target.tvTel = finder.castView(view, R.id.tv_without_phone, "field 'tvTel'");
    view = finder.findRequiredView(source, R.id.et_without_name, "field 'etExpressName'");
    target.etExpressName = finder.castView(view, R.id.et_without_name, "field 'etExpressName'");
    view = finder.findRequiredView(source, R.id.et_without_number, "field 'etExpressNo'");
    target.etExpressNo = finder.castView(view, R.id.et_without_number, "field 'etExpressNo'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radiogroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.radiobutton_ZFB, "field 'radioButtonAlipay'");
    target.radioButtonAlipay = finder.castView(view, R.id.radiobutton_ZFB, "field 'radioButtonAlipay'");
    view = finder.findRequiredView(source, R.id.radiobutton_WX, "field 'radioButtonWX'");
    target.radioButtonWX = finder.castView(view, R.id.radiobutton_WX, "field 'radioButtonWX'");
    view = finder.findRequiredView(source, R.id.radiobutton_bank, "field 'radioButtonBank'");
    target.radioButtonBank = finder.castView(view, R.id.radiobutton_bank, "field 'radioButtonBank'");
    view = finder.findRequiredView(source, R.id.ll_card_id, "field 'llCardId'");
    target.llCardId = finder.castView(view, R.id.ll_card_id, "field 'llCardId'");
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'tvAccountName'");
    target.tvAccountName = finder.castView(view, R.id.tv_account_name, "field 'tvAccountName'");
    view = finder.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName'");
    target.tvRealName = finder.castView(view, R.id.tv_real_name, "field 'tvRealName'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAcountName'");
    target.etAcountName = finder.castView(view, R.id.et_account_name, "field 'etAcountName'");
    view = finder.findRequiredView(source, R.id.et_real_name, "field 'etRealName'");
    target.etRealName = finder.castView(view, R.id.et_real_name, "field 'etRealName'");
  }

  /**
   * Clears exactly the fields bind assigned, in the same order. Listeners that the activity
   * attached to these views are not touched here.
   */
  @Override public void unbind(T target) {
    target.mScrollViewPay = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvTel = null;
    target.etExpressName = null;
    target.etExpressNo = null;
    target.radioGroup = null;
    target.radioButtonAlipay = null;
    target.radioButtonWX = null;
    target.radioButtonBank = null;
    target.llCardId = null;
    target.tvAccountName = null;
    target.tvRealName = null;
    target.tvBank = null;
    target.etAcountName = null;
    target.etRealName = null;
  }
}
