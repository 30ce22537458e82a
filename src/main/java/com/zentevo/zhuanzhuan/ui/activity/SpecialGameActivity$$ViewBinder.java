/*
 * Connects the activity's list field to the view with id content_specialGame_list. bind looks the
 * view up as required and casts it to XListView, and unbind sets the field back to null so the
 * activity stops holding the view.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.view.XListView;

// Generated code from Butter Knife. Do not modify!
public class SpecialGameActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.SpecialGameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks this id, so
    // listView is never left null after bind.
    view = (View) finder.findRequiredView(source, R.id.content_specialGame_list, "field 'listView'");
    target.listView = (XListView) finder.castView(view, R.id.content_specialGame_list, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
