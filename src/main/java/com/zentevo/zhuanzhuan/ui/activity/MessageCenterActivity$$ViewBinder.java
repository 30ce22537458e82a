/*
 * Binds and releases the message list of a MessageCenterActivity for ButterKnife: bind looks up
 * the required list view by id and casts it into the target field, and unbind sets that field back
 * to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class MessageCenterActivity$$ViewBinder<T extends MessageCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.message_center_list, "field 'messageList'");
    target.messageList = finder.castView(view, R.id.message_center_list, "field 'messageList'");
  }

  @Override
  public void unbind(T target) {
    target.messageList = null;
  }
}
