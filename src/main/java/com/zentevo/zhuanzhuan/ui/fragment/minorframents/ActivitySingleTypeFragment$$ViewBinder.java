/*
 * Connects the fragment's two no-scroll views to its fields. bind looks each view up by id in the
 * source, casts it to the field's type and stores it. unbind clears both fields, so the fragment
 * keeps no views after they are gone.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ActivitySingleTypeFragment$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.fragment
        .minorframents.ActivitySingleTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the layout, and names the field in its message.
    view = finder.findRequiredView(source, R.id.rent_header_noscrollList, "field 'noScrollListView'");
    target.noScrollListView = finder.castView(view, R.id.rent_header_noscrollList, "field 'noScrollListView'");
    view = finder.findRequiredView(source, R.id.rent_activity_content_gridnoscroll, "field 'noScrollGridView'");
    target.noScrollGridView = finder.castView(view, R.id.rent_activity_content_gridnoscroll, "field 'noScrollGridView'");
  }

  @Override
  public void unbind(T target) {
    // setData checks for these null fields to skip data that comes after unbinding.
    target.noScrollListView = null;
    target.noScrollGridView = null;
  }
}
