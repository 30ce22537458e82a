/*
 * Binds the single WebView of the logistics layout to CheckLogisticsActivity's wvWuLiuInfo field,
 * throwing if the id is missing, and clears that field in unbind.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class CheckLogisticsActivity$$ViewBinder<T extends CheckLogisticsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view=(View) finder.findRequiredView(source, R.id.wv_context,"field 'wvWuLiuInfo'");
        target.wvWuLiuInfo = (WebView) finder.castView(view, R.id.wv_context, "field 'wvWuLiuInfo'");
    }

    @Override
    public void unbind(T target) {
        target.wvWuLiuInfo = null;
    }
}
