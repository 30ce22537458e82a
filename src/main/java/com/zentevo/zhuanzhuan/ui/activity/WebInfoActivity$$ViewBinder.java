/*
 * Binds the WebView with id wv_context to the activity's wvContext field when views are bound,
 * failing if the view is missing, and clears that field on unbind.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class WebInfoActivity$$ViewBinder<T extends WebInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_context, "field 'wvContext'");
    target.wvContext = finder.castView(view, R.id.wv_context, "field 'wvContext'");
  }

  @Override public void unbind(T target) {
    target.wvContext = null;
  }
}
