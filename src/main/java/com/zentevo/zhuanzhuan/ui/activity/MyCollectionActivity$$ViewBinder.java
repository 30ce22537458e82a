/*
 * Binds the collection list and cancel button of a MyCollectionActivity for ButterKnife. bind
 * looks up each required view by id and casts it into its field, and unbind sets both fields back
 * to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class MyCollectionActivity$$ViewBinder<T extends MyCollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_list, "field 'collectionList'");
    target.collectionList = finder.castView(view, R.id.collection_list, "field 'collectionList'");
    // Both views must be present in the layout, or bind fails.
    view = finder.findRequiredView(source, R.id.bt_cancel, "field 'btCancel'");
    target.btCancel = finder.castView(view, R.id.bt_cancel, "field 'btCancel'");
  }

  @Override
  public void unbind(T target) {
    target.collectionList = null;
    target.btCancel = null;
  }
}
