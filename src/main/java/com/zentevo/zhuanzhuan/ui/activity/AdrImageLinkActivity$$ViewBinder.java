/*
 * Binds the activity's wvLink field for ButterKnife: bind looks up the required view wv_link in
 * the source, casts it and stores it, and unbind sets the field back to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class AdrImageLinkActivity$$ViewBinder<T extends AdrImageLinkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_link, "field 'wvLink'");
    target.wvLink = finder.castView(view, R.id.wv_link, "field 'wvLink'");
  }

  @Override
  public void unbind(T target) {
    target.wvLink = null;
  }
}
