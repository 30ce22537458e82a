/*
 * Binds AppStoreActivity's two views for ButterKnife. bind looks up the required XListView
 * content_app_store_list and the ImageView app_store_back in the source, casts each and stores
 * them in appStoreList and btnBack. unbind nulls both fields so the activity no longer holds the
 * views.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.view.XListView;

public class AppStoreActivity$$ViewBinder<T extends AppStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_app_store_list, "field 'appStoreList'");
    target.appStoreList = finder.castView(view, R.id.content_app_store_list, "field 'appStoreList'");
    view = finder.findRequiredView(source, R.id.app_store_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.app_store_back, "field 'btnBack'");
  }

  @Override
  public void unbind(T target) {
    target.appStoreList = null;
    target.btnBack = null;
  }
}
