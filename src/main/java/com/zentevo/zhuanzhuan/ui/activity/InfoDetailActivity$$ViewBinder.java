/*
 * Wires the article detail screen's five views for ButterKnife. bind looks up each view by ID in
 * the source, casts it to the field's type and assigns it to the target. A missing ID makes it
 * throw with the quoted field name. unbind nulls the same fields so the activity releases its
 * views.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class InfoDetailActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.InfoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_context, "field 'wvContext'");
    target.wvContext = finder.castView(view, R.id.wv_context, "field 'wvContext'");
    // editText holds the text the send button posts. llWriteComment is the container around it,
    // hidden while a post is pending and shown again when the result arrives.
    view = finder.findRequiredView(source, R.id.et_write_commnet, "field 'editText'");
    target.editText = finder.castView(view, R.id.et_write_commnet, "field 'editText'");
    view = finder.findRequiredView(source, R.id.ll_et_write_comment, "field 'llWriteComment'");
    target.llWriteComment = finder.castView(view, R.id.ll_et_write_comment, "field 'llWriteComment'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    view = finder.findRequiredView(source, R.id.user_comment_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.user_comment_list, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    target.wvContext = null;
    target.editText = null;
    target.llWriteComment = null;
    target.tvSend = null;
    target.listView = null;
  }
}
