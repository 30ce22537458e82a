/*
 * Fills GoodsRateActivity's rating bar, submit button, comment text box and goods image fields
 * from the inflated layout. Each view is looked up by id and cast to the field's declared type,
 * and unbind sets all four fields back to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class GoodsRateActivity$$ViewBinder<T extends GoodsRateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a missing id stops binding with the quoted field name
        // instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.rb_start, "field 'rbStart'");
        target.rbStart = finder.castView(view, R.id.rb_start, "field 'rbStart'");
        view = finder.findRequiredView(source, R.id.bt_goods_rate, "field 'rateBtn'");
        target.rateBtn = finder.castView(view, R.id.bt_goods_rate, "field 'rateBtn'");
        view = finder.findRequiredView(source, R.id.comment, "field 'commentEt'");
        target.commentEt = finder.castView(view, R.id.comment, "field 'commentEt'");
        view = finder.findRequiredView(source, R.id.iv_goods_icon, "field 'icon'");
        target.icon = finder.castView(view, R.id.iv_goods_icon, "field 'icon'");
    }

    @Override
    public void unbind(T target) {
        // After this the activity holds no reference to the layout's views.
        target.rbStart = null;
        target.rateBtn = null;
        target.commentEt = null;
        target.icon = null;
    }
}
