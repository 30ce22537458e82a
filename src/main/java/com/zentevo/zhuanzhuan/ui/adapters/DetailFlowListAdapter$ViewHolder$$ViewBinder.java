/*
 * Connects the row holder's name field to the TextView with id rent_dialog2_name. bind looks the
 * view up as required and casts it, and unbind sets the field back to null.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

// Generated code from Butter Knife. Do not modify!
public class DetailFlowListAdapter$ViewHolder$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.adapters.DetailFlowListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the row layout lacks this id.
    view = (View) finder.findRequiredView(source, R.id.rent_dialog2_name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.rent_dialog2_name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.name = null;
  }
}
