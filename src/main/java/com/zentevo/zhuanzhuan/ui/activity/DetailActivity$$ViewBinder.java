/*
 * Connects each view field of DetailActivity to the view with its layout id, and later releases
 * those fields. bind looks up every id through the Finder in the given source, casts the found
 * view to the field's declared type and stores it in the field. unbind sets the same fields back
 * to null. Both methods walk the same field list, so a field added to one must also be added to
 * the other.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * T is DetailActivity or a subclass, so the binder can write the package-private view fields
 * directly. That access needs this class to stay in DetailActivity's package.
 */
public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    // findRequiredView fails rather than returning null when the source holds no view with this
    // id. The quoted text names the field in that failure message, so it should match the field
    // being set on the next line.
    view = finder.findRequiredView(source, R.id.activity_rent_detail_backIcon, "field 'backBtn'");
    // castView casts to the declared type of backBtn, here ImageView. A layout that uses another
    // widget class for this id makes binding fail at this point.
    target.backBtn = finder.castView(view, R.id.activity_rent_detail_backIcon, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.activity_rent_detail_drawDownMore, "field 'showMoreBtn'");
    target.showMoreBtn = finder.castView(view, R.id.activity_rent_detail_drawDownMore, "field 'showMoreBtn'");
    view = finder.findRequiredView(source, R.id.tv_contact_service, "field 'tvContactService'");
    target.tvContactService = finder.castView(view, R.id.tv_contact_service, "field 'tvContactService'");
    view = finder.findRequiredView(source, R.id.tv_rent_button, "field 'rentBtn'");
    target.rentBtn = finder.castView(view, R.id.tv_rent_button, "field 'rentBtn'");
    view = finder.findRequiredView(source, R.id.activity_rent_detail_addToCart, "field 'btnAddToCart'");
    target.btnAddToCart = finder.castView(view, R.id.activity_rent_detail_addToCart, "field 'btnAddToCart'");
    view = finder.findRequiredView(source, R.id.detail_top_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.detail_top_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.detail_name, "field 'title'");
    target.title = finder.castView(view, R.id.detail_name, "field 'title'");
    view = finder.findRequiredView(source, R.id.detail_price_name, "field 'priceName'");
    target.priceName = finder.castView(view, R.id.detail_price_name, "field 'priceName'");
    view = finder.findRequiredView(source, R.id.detail_price, "field 'price'");
    target.price = finder.castView(view, R.id.detail_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.detail_price_ya_name, "field 'yaPriceName'");
    target.yaPriceName = finder.castView(view, R.id.detail_price_ya_name, "field 'yaPriceName'");
    view = finder.findRequiredView(source, R.id.detail_ya_price, "field 'yaPrice'");
    target.yaPrice = finder.castView(view, R.id.detail_ya_price, "field 'yaPrice'");
    view = finder.findRequiredView(source, R.id.detail_product_haved_output, "field 'outPut'");
    target.outPut = finder.castView(view, R.id.detail_product_haved_output, "field 'outPut'");
    view = finder.findRequiredView(source, R.id.detail_product_comment_num, "field 'commentNum'");
    target.commentNum = finder.castView(view, R.id.detail_product_comment_num, "field 'commentNum'");
    view = finder.findRequiredView(source, R.id.detail_product_num, "field 'num'");
    target.num = finder.castView(view, R.id.detail_product_num, "field 'num'");
    // activeLinear and linearShengyu are LinearLayout containers and scrollView is a MyScrollView;
    // the same generic castView call yields each field's own type.
    view = finder.findRequiredView(source, R.id.activity_linear, "field 'activeLinear'");
    target.activeLinear = finder.castView(view, R.id.activity_linear, "field 'activeLinear'");
    view = finder.findRequiredView(source, R.id.active_leaner_month_peice, "field 'activePrice'");
    target.activePrice = finder.castView(view, R.id.active_leaner_month_peice, "field 'activePrice'");
    view = finder.findRequiredView(source, R.id.active_leaner_month_oldpeice, "field 'activeOldPrice'");
    target.activeOldPrice = finder.castView(view, R.id.active_leaner_month_oldpeice, "field 'activeOldPrice'");
    view = finder.findRequiredView(source, R.id.active_time_1, "field 'time1'");
    target.time1 = finder.castView(view, R.id.active_time_1, "field 'time1'");
    view = finder.findRequiredView(source, R.id.active_time_2, "field 'time2'");
    target.time2 = finder.castView(view, R.id.active_time_2, "field 'time2'");
    view = finder.findRequiredView(source, R.id.active_time_3, "field 'time3'");
    target.time3 = finder.castView(view, R.id.active_time_3, "field 'time3'");
    view = finder.findRequiredView(source, R.id.time_shengyu_linear, "field 'linearShengyu'");
    target.linearShengyu = finder.castView(view, R.id.time_shengyu_linear, "field 'linearShengyu'");
    view = finder.findRequiredView(source, R.id.time_shengyu_name, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.time_shengyu_name, "field 'timeTv'");
    view = finder.findRequiredView(source, R.id.active_end, "field 'end'");
    target.end = finder.castView(view, R.id.active_end, "field 'end'");
    view = finder.findRequiredView(source, R.id.tvNull, "field 'tvNull'");
    target.tvNull = finder.castView(view, R.id.tvNull, "field 'tvNull'");
    view = finder.findRequiredView(source, R.id.myScrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.myScrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.product_detail, "field 'tvProduct'");
    target.tvProduct = finder.castView(view, R.id.product_detail, "field 'tvProduct'");
    view = finder.findRequiredView(source, R.id.user_comment, "field 'tvUserComment'");
    target.tvUserComment = finder.castView(view, R.id.user_comment, "field 'tvUserComment'");
    view = finder.findRequiredView(source, R.id.detail_start_price, "field 'tvStartPrice'");
    target.tvStartPrice = finder.castView(view, R.id.detail_start_price, "field 'tvStartPrice'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity stops referring to views
   * once it is unbound. It touches no other state.
   */
  @Override
  public void unbind(T target) {
    target.backBtn = null;
    target.showMoreBtn = null;
    target.tvContactService = null;
    target.rentBtn = null;
    target.btnAddToCart = null;
    target.icon = null;
    target.title = null;
    target.priceName = null;
    target.price = null;
    target.yaPriceName = null;
    target.yaPrice = null;
    target.outPut = null;
    target.commentNum = null;
    target.num = null;
    target.activeLinear = null;
    target.activePrice = null;
    target.activeOldPrice = null;
    target.time1 = null;
    target.time2 = null;
    target.time3 = null;
    target.linearShengyu = null;
    target.timeTv = null;
    target.end = null;
    target.tvNull = null;
    target.scrollView = null;
    target.tvProduct = null;
    target.tvUserComment = null;
    target.tvStartPrice = null;
  }
}
