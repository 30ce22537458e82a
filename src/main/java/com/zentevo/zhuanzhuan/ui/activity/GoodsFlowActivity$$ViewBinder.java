/*
 * Binds the finish image view from the goods flow layout to GoodsFlowActivity.goodsFlowBtn when
 * ButterKnife.bind runs, and clears that field again on unbind.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class GoodsFlowActivity$$ViewBinder<T extends GoodsFlowActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup is required, so a layout without this id stops binding with the quoted field
        // name instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.goodsFlow_message_finish, "field 'goodsFlowBtn'");
        target.goodsFlowBtn = finder.castView(view, R.id.goodsFlow_message_finish, "field 'goodsFlowBtn'");
    }

    @Override
    public void unbind(T target) {
        target.goodsFlowBtn = null;
    }
}
