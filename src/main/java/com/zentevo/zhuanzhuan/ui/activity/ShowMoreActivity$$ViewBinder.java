/*
 * Binds the grid in the more-items layout to the gridShowMore field, failing if that id is
 * missing, and clears the field on unbind.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ShowMoreActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.ShowMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_show_more, "field 'gridShowMore'");
    target.gridShowMore = finder.castView(view, R.id.gv_show_more, "field 'gridShowMore'");
  }

  @Override
  public void unbind(T target) {
    target.gridShowMore = null;
  }
}
