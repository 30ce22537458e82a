/*
 * Binds the activity's list field: bind finds the view with id content_must_list in the source,
 * casts it to XListView and assigns it to listView, and unbind sets listView back to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.view.XListView;

public class MustActivity$$ViewBinder<T extends MustActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_must_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.content_must_list, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
