/*
 * Binds the alert_list ListView of an AlertMessageActivity into listView, and nulls that field on
 * unbind.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class AlertMessageActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.AlertMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if alert_list is absent, and puts the field name in its message.
    view = finder.findRequiredView(source, R.id.alert_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.alert_list, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.listView = null;
  }
}
