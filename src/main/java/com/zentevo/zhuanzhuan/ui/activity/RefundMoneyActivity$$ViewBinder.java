/*
 * Binds the refund screen's views for ButterKnife. bind looks up each required view by its
 * resource id in the source through the finder, casts it where the target field has a specific
 * widget type, and stores it on the target. unbind sets the same sixteen fields back to null. bind
 * must run before the activity touches any of these fields.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class RefundMoneyActivity$$ViewBinder<T extends RefundMoneyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The one view local holds each lookup only until it is stored. The quoted field name goes into
   * the error the finder raises when a required id is absent, so a layout missing any of these ids
   * fails here rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_goods_list, "field 'llGoodsList'");
    // castView returns the found view typed as the field expects, here a ListView.
    target.llGoodsList = finder.castView(view, R.id.lv_goods_list, "field 'llGoodsList'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.ll_refund_reason, "field 'llRefundReason'");
    target.llRefundReason = finder.castView(view, R.id.ll_refund_reason, "field 'llRefundReason'");
    view = finder.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason'");
    target.tvRefundReason = finder.castView(view, R.id.tv_refund_reason, "field 'tvRefundReason'");
    view = finder.findRequiredView(source, R.id.et_refund_reason, "field 'etRefundReason'");
    target.etRefundReason = finder.castView(view, R.id.et_refund_reason, "field 'etRefundReason'");
    view = finder.findRequiredView(source, R.id.gv_photo, "field 'gvPhoto'");
    target.gvPhoto = finder.castView(view, R.id.gv_photo, "field 'gvPhoto'");
    view = finder.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay'");
    target.tvAlipay = finder.castView(view, R.id.tv_alipay, "field 'tvAlipay'");
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat'");
    target.tvWechat = finder.castView(view, R.id.tv_wechat, "field 'tvWechat'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    // The id ll_select_open backs the field llSelectOpenBank; only the pairing with the activity's
    // @Bind ids matters, not matching names.
    view = finder.findRequiredView(source, R.id.ll_select_open, "field 'llSelectOpenBank'");
    target.llSelectOpenBank = finder.castView(view, R.id.ll_select_open, "field 'llSelectOpenBank'");
    view = finder.findRequiredView(source, R.id.tv_open_bank, "field 'tvOpenBank'");
    target.tvOpenBank = finder.castView(view, R.id.tv_open_bank, "field 'tvOpenBank'");
    view = finder.findRequiredView(source, R.id.et_account, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.et_account, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    // View2 and View3 are plain View fields, so the found view is assigned directly without a
    // cast.
    view = finder.findRequiredView(source, R.id.view2, "field 'View2'");
    target.View2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'View3'");
    target.View3 = view;
  }

  /**
   * Clears each reference set in bind, in the same order, so the target stops holding its views.
   */
  @Override public void unbind(T target) {
    target.llGoodsList = null;
    target.tvGoodsNum = null;
    target.tvTotalPrice = null;
    target.llRefundReason = null;
    target.tvRefundReason = null;
    target.etRefundReason = null;
    target.gvPhoto = null;
    target.tvAlipay = null;
    target.tvWechat = null;
    target.tvBank = null;
    target.llSelectOpenBank = null;
    target.tvOpenBank = null;
    target.etAccount = null;
    target.etName = null;
    target.View2 = null;
    target.View3 = null;
  }
}
