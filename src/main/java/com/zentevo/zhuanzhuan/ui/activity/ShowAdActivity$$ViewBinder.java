/*
 * Fills the ad screen's web view, progress bar and image view fields from the layout when bound,
 * and sets all three back to null on unbind. Each lookup is required, so a layout lacking any of
 * these ids fails at bind time, and castView converts each view to its field's type.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ShowAdActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.ShowAdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.show_ad_web, "field 'webView'");
    target.webView = finder.castView(view, R.id.show_ad_web, "field 'webView'");
    view = finder.findRequiredView(source, R.id.showAd_progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.showAd_progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.image_show_ad, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_show_ad, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.progressBar = null;
    target.imageView = null;
  }
}
