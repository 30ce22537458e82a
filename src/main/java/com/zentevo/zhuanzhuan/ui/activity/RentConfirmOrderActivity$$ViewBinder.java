/*
 * Wires the rent order confirmation screen's widgets into the fields of RentConfirmOrderActivity,
 * and releases them again. bind walks a fixed list of resource ids. For each id it asks the Butter
 * Knife finder for the view inside source, casts it to the field's declared type and stores it on
 * the target. unbind sets every one of those fields back to null. Both methods cover the same
 * field list, so a field added to one must be added to the other, and bind has to run before the
 * activity touches any of these fields.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * The bound on T lets one binder serve RentConfirmOrderActivity and any subclass, because every
 * assignment goes through inherited fields. Those fields are package-private, so this class has to
 * stay in the activity's package.
 */
public class RentConfirmOrderActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.RentConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView. If the layout lacks any of these ids, bind fails with an
     * error carrying the quoted field description rather than leaving a null field behind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair passes the same id and description to both calls, so a failed cast names the
        // same field as a failed lookup would.
        view = finder.findRequiredView(source, R.id.content_rent_rule1_selectTime, "field 'btnSelectTime'");
        target.btnSelectTime = finder.castView(view, R.id.content_rent_rule1_selectTime, "field 'btnSelectTime'");
        view = finder.findRequiredView(source, R.id.content_rent_rule1_rentTime, "field 'tvShowTime'");
        target.tvShowTime = finder.castView(view, R.id.content_rent_rule1_rentTime, "field 'tvShowTime'");
        view = finder.findRequiredView(source, R.id.content_confirm_order_makSure, "field 'tvMakeSure'");
        target.tvMakeSure = finder.castView(view, R.id.content_confirm_order_makSure, "field 'tvMakeSure'");
        view = finder.findRequiredView(source, R.id.ll_common_address_2, "field 'btnUpdateAddress'");
        target.btnUpdateAddress = finder.castView(view, R.id.ll_common_address_2, "field 'btnUpdateAddress'");
        view = finder.findRequiredView(source, R.id.content_order_content, "field 'prop'");
        target.prop = finder.castView(view, R.id.content_order_content, "field 'prop'");
        view = finder.findRequiredView(source, R.id.content_order_image, "field 'img'");
        target.img = finder.castView(view, R.id.content_order_image, "field 'img'");
        view = finder.findRequiredView(source, R.id.content_order_name, "field 'name'");
        target.name = finder.castView(view, R.id.content_order_name, "field 'name'");
        view = finder.findRequiredView(source, R.id.content_order_price, "field 'price'");
        target.price = finder.castView(view, R.id.content_order_price, "field 'price'");
        view = finder.findRequiredView(source, R.id.content_rule2_fuwufei, "field 'fuwufei'");
        target.fuwufei = finder.castView(view, R.id.content_rule2_fuwufei, "field 'fuwufei'");
        view = finder.findRequiredView(source, R.id.content_rule2_zujin, "field 'zujin'");
        target.zujin = finder.castView(view, R.id.content_rule2_zujin, "field 'zujin'");
        view = finder.findRequiredView(source, R.id.content_rule2_yajin, "field 'yajin'");
        target.yajin = finder.castView(view, R.id.content_rule2_yajin, "field 'yajin'");
        view = finder.findRequiredView(source, R.id.confirm_order_total, "field 'total'");
        target.total = finder.castView(view, R.id.confirm_order_total, "field 'total'");
        view = finder.findRequiredView(source, R.id.confirm_order_name, "field 'locationName'");
        target.locationName = finder.castView(view, R.id.confirm_order_name, "field 'locationName'");
        view = finder.findRequiredView(source, R.id.confirm_order_phone, "field 'locationPhone'");
        target.locationPhone = finder.castView(view, R.id.confirm_order_phone, "field 'locationPhone'");
        view = finder.findRequiredView(source, R.id.confirm_order_location, "field 'location'");
        target.location = finder.castView(view, R.id.confirm_order_location, "field 'location'");
        // This is the only field that receives an EditText; castView's generic return adapts to
        // whatever type the field declares.
        view = finder.findRequiredView(source, R.id.rent_confirm_buyDesc, "field 'ETBuyDesc'");
        target.ETBuyDesc = finder.castView(view, R.id.rent_confirm_buyDesc, "field 'ETBuyDesc'");
        view = finder.findRequiredView(source, R.id.ll_adr, "field 'llAdr'");
        target.llAdr = finder.castView(view, R.id.ll_adr, "field 'llAdr'");
        view = finder.findRequiredView(source, R.id.tv_chose_adr, "field 'tvChoseAdr'");
        target.tvChoseAdr = finder.castView(view, R.id.tv_chose_adr, "field 'tvChoseAdr'");
        view = finder.findRequiredView(source, R.id.iv_rent_select, "field 'ivRentSelected'");
        target.ivRentSelected = finder.castView(view, R.id.iv_rent_select, "field 'ivRentSelected'");
        view = finder.findRequiredView(source, R.id.iv_rent_sure_read_select, "field 'ivSureRentSeletc'");
        target.ivSureRentSeletc = finder.castView(view, R.id.iv_rent_sure_read_select, "field 'ivSureRentSeletc'");
        view = finder.findRequiredView(source, R.id.iv_address_icon, "field 'ivAdrIcon'");
        target.ivAdrIcon = finder.castView(view, R.id.iv_address_icon, "field 'ivAdrIcon'");
        view = finder.findRequiredView(source, R.id.iv_address_plus, "field 'ivAdrPlus'");
        target.ivAdrPlus = finder.castView(view, R.id.iv_address_plus, "field 'ivAdrPlus'");
        view = finder.findRequiredView(source, R.id.tv_service_protocol, "field 'tvServicePro'");
        target.tvServicePro = finder.castView(view, R.id.tv_service_protocol, "field 'tvServicePro'");
        view = finder.findRequiredView(source, R.id.tv_rent_protocol, "field 'tvRentPro'");
        target.tvRentPro = finder.castView(view, R.id.tv_rent_protocol, "field 'tvRentPro'");
        view = finder.findRequiredView(source, R.id.ll_server_fee, "field 'llServiceFee'");
        target.llServiceFee = finder.castView(view, R.id.ll_server_fee, "field 'llServiceFee'");
        // The coupon row is cast to RelativeLayout, the only field of that type. If the layout
        // changes that row to another view class, bind fails here.
        view = finder.findRequiredView(source, R.id.rent_confirm_order_coupon, "field 'rlConfirCoupon'");
        target.rlConfirCoupon = finder.castView(view, R.id.rent_confirm_order_coupon, "field 'rlConfirCoupon'");
        view = finder.findRequiredView(source, R.id.rent_confirm_order_couponPrice, "field 'tvConfirmCouponPrice'");
        target.tvConfirmCouponPrice = finder.castView(view, R.id.rent_confirm_order_couponPrice, "field 'tvConfirmCouponPrice'");
        view = finder.findRequiredView(source, R.id.content_rule2_coupon, "field 'tvContentRuleCoupon'");
        target.tvContentRuleCoupon = finder.castView(view, R.id.content_rule2_coupon, "field 'tvContentRuleCoupon'");
    }

    /**
     * Code that runs after unbind must not read these fields, because each one is null from here
     * on.
     */
    @Override public void unbind(T target) {
        target.btnSelectTime = null;
        target.tvShowTime = null;
        target.tvMakeSure = null;
        target.btnUpdateAddress = null;
        target.prop = null;
        target.img = null;
        target.name = null;
        target.price = null;
        target.fuwufei = null;
        target.zujin = null;
        target.yajin = null;
        target.total = null;
        target.locationName = null;
        target.locationPhone = null;
        target.location = null;
        target.ETBuyDesc = null;
        target.llAdr = null;
        target.tvChoseAdr = null;
        target.ivRentSelected = null;
        target.ivSureRentSeletc = null;
        target.ivAdrIcon = null;
        target.ivAdrPlus = null;
        target.tvServicePro = null;
        target.tvRentPro = null;
        target.llServiceFee = null;
        target.rlConfirCoupon = null;
        target.tvConfirmCouponPrice = null;
        target.tvContentRuleCoupon = null;
    }
}
