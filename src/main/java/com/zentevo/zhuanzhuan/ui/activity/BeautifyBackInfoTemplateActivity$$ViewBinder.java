/*
 * Wires the four bound fields of BeautifyBackInfoTemplateActivity to their views. bind finds each
 * id with findRequiredView, which names the missing field in its error, and then casts the view to
 * the field's type. Two ids are spelled differently from their fields, so keep them matched to the
 * layout. unbind releases all four.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class BeautifyBackInfoTemplateActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.BeautifyBackInfoTemplateActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_beautify_back_info_template_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.content_beautify_back_info_template_commit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.back_template_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.back_template_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.back_template_iamge, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.back_template_iamge, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.content_beautify_back_info_template_price, "field 'pricTv'");
    target.pricTv = finder.castView(view, R.id.content_beautify_back_info_template_price, "field 'pricTv'");
  }

  /**
   * Clears the same four fields that bind set; keep both lists in step.
   */
  @Override public void unbind(T target) {
    target.btnCommit = null;
    target.nameTv = null;
    target.imageView = null;
    target.pricTv = null;
  }
}
