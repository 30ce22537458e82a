/*
 * Connects the activity's two @Bind fields to views in the inflated layout: bind looks up each
 * view by ID and casts it, and unbind clears both references.
 */
package com.zentevo.zhuanzhuan.MessageNewOne;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class MessageNewCenterActivity$$ViewBinder<T extends MessageNewCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the ID is not in the source,
    // and castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.message_newcenter_list, "field 'message_newlist'");
    target.message_newlist = (ListView) finder.castView(view, R.id.message_newcenter_list, "field 'message_newlist'");
    view = finder.findRequiredView(source, R.id.ll_null_page, "field 'llNullPage'");
    target.llNullPage = (LinearLayout) finder.castView(view, R.id.ll_null_page, "field 'llNullPage'");
  }

  @Override public void unbind(T target) {
    target.message_newlist = null;
    target.llNullPage = null;
  }
}
