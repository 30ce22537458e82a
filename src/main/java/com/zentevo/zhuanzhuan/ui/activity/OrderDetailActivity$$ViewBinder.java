/*
 * Connects each view field of the order detail screen to its widget in the inflated layout, and
 * later clears those fields. bind looks up each of the 30 ids in source through the Finder, casts
 * the widget to the field's declared type and assigns it straight onto the target. unbind sets the
 * same 30 fields back to null. The activity calls ButterKnife.bind right after setContentView, so
 * the layout has to be in place before any lookup runs.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * The bound T lets this binder serve OrderDetailActivity and any subclass of it. Fields are
 * written directly on target, so they must stay non-private and the binder must stay in the same
 * package as the activity.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field declaration order. The string passed with each id is only the description
   * used in the error message. If an id is missing from source, findRequiredView throws, and none
   * of the fields after it are assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView rejects a missing view. castView then converts the View to the field's
    // type, so a layout widget of a different class fails here, with the message naming the field.
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    // Ids and field names use different wording: the tv_shouhu_* ids feed the tvRecevier* fields
    // and the tv_jijian_* ids feed the tvSender* fields. A rename on either side has to be
    // mirrored in both bind and unbind.
    view = finder.findRequiredView(source, R.id.tv_shouhu_address, "field 'tvRecevierAdr'");
    target.tvRecevierAdr = finder.castView(view, R.id.tv_shouhu_address, "field 'tvRecevierAdr'");
    view = finder.findRequiredView(source, R.id.tv_shouhu_name, "field 'tvRecevierName'");
    target.tvRecevierName = finder.castView(view, R.id.tv_shouhu_name, "field 'tvRecevierName'");
    view = finder.findRequiredView(source, R.id.tv_shouhu_phone, "field 'tvRecevierTel'");
    target.tvRecevierTel = finder.castView(view, R.id.tv_shouhu_phone, "field 'tvRecevierTel'");
    view = finder.findRequiredView(source, R.id.tv_jijian_address, "field 'tvSenderAdr'");
    target.tvSenderAdr = finder.castView(view, R.id.tv_jijian_address, "field 'tvSenderAdr'");
    view = finder.findRequiredView(source, R.id.tv_jijian_name, "field 'tvSenderName'");
    target.tvSenderName = finder.castView(view, R.id.tv_jijian_name, "field 'tvSenderName'");
    view = finder.findRequiredView(source, R.id.tv_jijian_phone, "field 'tvSenderTel'");
    target.tvSenderTel = finder.castView(view, R.id.tv_jijian_phone, "field 'tvSenderTel'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'goodName'");
    target.goodName = finder.castView(view, R.id.tv_goods_name, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.tv_goods_content, "field 'goodContent'");
    target.goodContent = finder.castView(view, R.id.tv_goods_content, "field 'goodContent'");
    view = finder.findRequiredView(source, R.id.iv_goods_image, "field 'goodIcon'");
    target.goodIcon = finder.castView(view, R.id.iv_goods_image, "field 'goodIcon'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvRentPrice'");
    target.tvRentPrice = finder.castView(view, R.id.tv_goods_price, "field 'tvRentPrice'");
    view = finder.findRequiredView(source, R.id.tv_left_price, "field 'tvRentLeftPrice'");
    target.tvRentLeftPrice = finder.castView(view, R.id.tv_left_price, "field 'tvRentLeftPrice'");
    view = finder.findRequiredView(source, R.id.tv_right_price, "field 'tvRentRightPrice'");
    target.tvRentRightPrice = finder.castView(view, R.id.tv_right_price, "field 'tvRentRightPrice'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvRentTotalPrice'");
    target.tvRentTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvRentTotalPrice'");
    // tv_button_left is stored as toServiceBtn. The activity registers its click listener on this
    // field and matches clicks by the same id in onClick.
    view = finder.findRequiredView(source, R.id.tv_button_left, "field 'toServiceBtn'");
    target.toServiceBtn = finder.castView(view, R.id.tv_button_left, "field 'toServiceBtn'");
    view = finder.findRequiredView(source, R.id.tv_order_total, "field 'tvOrderTotalNum'");
    target.tvOrderTotalNum = finder.castView(view, R.id.tv_order_total, "field 'tvOrderTotalNum'");
    view = finder.findRequiredView(source, R.id.recycle_pdName, "field 'tvRecycleName'");
    target.tvRecycleName = finder.castView(view, R.id.recycle_pdName, "field 'tvRecycleName'");
    view = finder.findRequiredView(source, R.id.tv_recycle_price, "field 'tvRecyclePrice'");
    target.tvRecyclePrice = finder.castView(view, R.id.tv_recycle_price, "field 'tvRecyclePrice'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'time'");
    target.time = finder.castView(view, R.id.tv_order_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
    target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
    // Layout containers are bound as well as text views, because the activity switches their
    // visibility to show either the recycle or the rent sections.
    view = finder.findRequiredView(source, R.id.ll_company_addr, "field 'llCmpanyAddr'");
    target.llCmpanyAddr = finder.castView(view, R.id.ll_company_addr, "field 'llCmpanyAddr'");
    view = finder.findRequiredView(source, R.id.ll_user_addr, "field 'llUserAddr'");
    target.llUserAddr = finder.castView(view, R.id.ll_user_addr, "field 'llUserAddr'");
    view = finder.findRequiredView(source, R.id.ll_rent_order_detail, "field 'llRentOrderDetail'");
    target.llRentOrderDetail = finder.castView(view, R.id.ll_rent_order_detail, "field 'llRentOrderDetail'");
    view = finder.findRequiredView(source, R.id.ll_recycle_order, "field 'llRecycleOrderDetail'");
    target.llRecycleOrderDetail = finder.castView(view, R.id.ll_recycle_order, "field 'llRecycleOrderDetail'");
    view = finder.findRequiredView(source, R.id.ll_order_desc, "field 'llOrderDesc'");
    target.llOrderDesc = finder.castView(view, R.id.ll_order_desc, "field 'llOrderDesc'");
    view = finder.findRequiredView(source, R.id.tv_order_desc, "field 'tvOrderDesc'");
    target.tvOrderDesc = finder.castView(view, R.id.tv_order_desc, "field 'tvOrderDesc'");
    // rlSafePrice and RlCouponPrice are RelativeLayout rows that setData hides when no safe item
    // or coupon applies. Their TextViews tvSafePrice and tvCouponPrice are bound separately.
    view = finder.findRequiredView(source, R.id.rl_safePrice, "field 'rlSafePrice'");
    target.rlSafePrice = finder.castView(view, R.id.rl_safePrice, "field 'rlSafePrice'");
    view = finder.findRequiredView(source, R.id.tv_safePrice, "field 'tvSafePrice'");
    target.tvSafePrice = finder.castView(view, R.id.tv_safePrice, "field 'tvSafePrice'");
    view = finder.findRequiredView(source, R.id.tv_couponPrice, "field 'tvCouponPrice'");
    target.tvCouponPrice = finder.castView(view, R.id.tv_couponPrice, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, R.id.rl_couponPrice, "field 'RlCouponPrice'");
    target.RlCouponPrice = finder.castView(view, R.id.rl_couponPrice, "field 'RlCouponPrice'");
  }

  /**
   * Nulls each field bound above, so the target stops holding view references. Any access to these
   * fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.tvOrderStatus = null;
    target.tvRecevierAdr = null;
    target.tvRecevierName = null;
    target.tvRecevierTel = null;
    target.tvSenderAdr = null;
    target.tvSenderName = null;
    target.tvSenderTel = null;
    target.goodName = null;
    target.goodContent = null;
    target.goodIcon = null;
    target.tvRentPrice = null;
    target.tvRentLeftPrice = null;
    target.tvRentRightPrice = null;
    target.tvRentTotalPrice = null;
    target.toServiceBtn = null;
    target.tvOrderTotalNum = null;
    target.tvRecycleName = null;
    target.tvRecyclePrice = null;
    target.time = null;
    target.tvOrderId = null;
    target.llCmpanyAddr = null;
    target.llUserAddr = null;
    target.llRentOrderDetail = null;
    target.llRecycleOrderDetail = null;
    target.llOrderDesc = null;
    target.tvOrderDesc = null;
    target.rlSafePrice = null;
    target.tvSafePrice = null;
    target.tvCouponPrice = null;
    target.RlCouponPrice = null;
  }
}
