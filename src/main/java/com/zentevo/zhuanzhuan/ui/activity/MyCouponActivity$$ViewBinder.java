/*
 * Copies six views from a MyCouponActivity layout into the activity's package-visible fields, then
 * clears them again. bind looks up each view by its resource id through the Finder and casts it to
 * the field's type. The quoted field name is passed along so that a failed lookup names the field.
 * unbind is the reverse and drops every reference the bind step set.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * Auto generated Bind class, DO NOT modify!
 */
public class MyCouponActivity$$ViewBinder<T extends MyCouponActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * The lookups are "required", so a layout without any one of these ids fails during binding
     * rather than leaving a null field. The two-step find-then-cast shape repeats once per bound
     * field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, because each view is only needed until the cast
        // result is stored.
        View view;
        view = (View) finder.findRequiredView(source, R.id.viewPager_coupon_list, "field 'mPager'");
        target.mPager = finder.castView(view, R.id.viewPager_coupon_list, "field 'mPager'");
        view = (View) finder.findRequiredView(source, R.id.tv_fragment_one, "field 'tvFragmentOne'");
        target.tvFragmentOne = finder.castView(view, R.id.tv_fragment_one, "field 'tvFragmentOne'");
        view = (View) finder.findRequiredView(source, R.id.tv_fragment_two, "field 'tvFragmentTwo'");
        target.tvFragmentTwo = finder.castView(view, R.id.tv_fragment_two, "field 'tvFragmentTwo'");
        view = (View) finder.findRequiredView(source, R.id.tv_fragment_three, "field 'tvFragmentThree'");
        target.tvFragmentThree = finder.castView(view, R.id.tv_fragment_three, "field 'tvFragmentThree'");
        view = (View) finder.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange'");
        target.tvExchange = finder.castView(view, R.id.tv_exchange, "field 'tvExchange'");
        view = (View) finder.findRequiredView(source, R.id.tv_invited, "field 'tvInvited'");
        target.tvInvited = finder.castView(view, R.id.tv_invited, "field 'tvInvited'");
    }

    /**
     * Nulls exactly the six fields that bind filled, so any field added to bind needs a matching
     * line here.
     */
    @Override
    public void unbind(T target) {
        target.mPager = null;
        target.tvFragmentOne = null;
        target.tvFragmentTwo = null;
        target.tvFragmentThree = null;
        target.tvExchange = null;
        target.tvInvited = null;
    }
}
