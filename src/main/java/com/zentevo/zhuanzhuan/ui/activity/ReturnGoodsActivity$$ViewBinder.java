/*
 * Connects each view field of ReturnGoodsActivity to the matching view in its layout, and releases
 * those links again. bind looks up each required id through the Finder, casts the view to the
 * field's declared type and stores it on the target. unbind sets the same sixteen fields back to
 * null. bind has to run before the activity reads any of these fields, and after unbind every
 * field is null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * The type parameter lets the same binder fill the fields for ReturnGoodsActivity or any subclass
 * of it.
 */
public class ReturnGoodsActivity$$ViewBinder<T extends ReturnGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so ButterKnife fails with an exception whose message carries the
   * quoted field description if an id is absent from the source. The source is the object the
   * views are searched in, here the activity passed to ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is stored on the target right
    // after it is found.
    View view;
    view = finder.findRequiredView(source, R.id.sv_return_goods, "field 'mScrollViewPay'");
    // castView checks the found view against the field's type, so a layout that puts a different
    // widget under this id fails here and names the field.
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
   * Clears exactly the sixteen fields set in bind, so the target no longer holds its views; any
   * code that reads one of them afterwards gets null.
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
