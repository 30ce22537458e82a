/*
 * Wires the three bound fields of BeautifyBackInfoActivity to their views. bind looks up each id
 * with findRequiredView, which reports the quoted field name if the view is absent, then casts it
 * to the field's declared type. unbind clears the same three fields.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollGridView;

public class BeautifyBackInfoActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.BeautifyBackInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_beautify_back_info_custom, "field 'btnCustom'");
    target.btnCustom = finder.castView(view, R.id.content_beautify_back_info_custom, "field 'btnCustom'");
    view = finder.findRequiredView(source, R.id.content_beautifyBack_template_grid, "field 'multiTemplate'");
    target.multiTemplate = finder.castView(view, R.id.content_beautifyBack_template_grid, "field 'multiTemplate'");
    view = finder.findRequiredView(source, R.id.content_beautify_back_info_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.content_beautify_back_info_commit, "field 'btnCommit'");
  }

  /**
   * Nulls exactly the fields set in bind, so any binding added there must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.btnCustom = null;
    target.multiTemplate = null;
    target.btnCommit = null;
  }
}
