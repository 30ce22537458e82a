/*
 * Fills the view fields of a Fragment_Mine instance from its inflated layout and clears them
 * again, for ButterKnife. The fragment calls ButterKnife.bind(this, view) when its view is
 * created, which reaches bind, and ButterKnife.unbind(this) in onDestroyView, which reaches
 * unbind. Between those two calls, the fields hold the views of the current layout.
 */
package com.zentevo.zhuanzhuan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Fragment_Mine$$ViewBinder<T extends Fragment_Mine> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView and castView pair looks up one id and assigns the view to the field of
    // that name. The quoted field name goes into the failure message when the id is absent from
    // the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.my_setting, "field 'mySetting'");
    target.mySetting = finder.castView(view, R.id.my_setting, "field 'mySetting'");
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
    target.tvNick = finder.castView(view, R.id.tv_nick, "field 'tvNick'");
    view = finder.findRequiredView(source, R.id.layout_nick, "field 'layout_Nick'");
    target.layout_Nick = finder.castView(view, R.id.layout_nick, "field 'layout_Nick'");
    view = finder.findRequiredView(source, R.id.ll_shop_car, "field 'llShopCar'");
    target.llShopCar = finder.castView(view, R.id.ll_shop_car, "field 'llShopCar'");
    view = finder.findRequiredView(source, R.id.my_address, "field 'myAddress'");
    target.myAddress = finder.castView(view, R.id.my_address, "field 'myAddress'");
    view = finder.findRequiredView(source, R.id.my_online_service, "field 'myOnlineService'");
    target.myOnlineService = finder.castView(view, R.id.my_online_service, "field 'myOnlineService'");
    view = finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'");
    target.llCoupon = finder.castView(view, R.id.ll_coupon, "field 'llCoupon'");
    view = finder.findRequiredView(source, R.id.my_online_ider, "field 'llOnlineIder'");
    target.llOnlineIder = finder.castView(view, R.id.my_online_ider, "field 'llOnlineIder'");
    view = finder.findRequiredView(source, R.id.tv_coupon_num, "field 'tvCouponNum'");
    target.tvCouponNum = finder.castView(view, R.id.tv_coupon_num, "field 'tvCouponNum'");
  }

  @Override
  public void unbind(T target) {
    // Sets every field that bind filled back to null, so that views from a destroyed layout are
    // not held. Fragment code that can run after unbind has to check these fields for null.
    target.mySetting = null;
    target.headImg = null;
    target.tvNick = null;
    target.layout_Nick = null;
    target.llShopCar = null;
    target.myAddress = null;
    target.myOnlineService = null;
    target.llCoupon = null;
    target.llOnlineIder = null;
    target.tvCouponNum = null;
  }
}
