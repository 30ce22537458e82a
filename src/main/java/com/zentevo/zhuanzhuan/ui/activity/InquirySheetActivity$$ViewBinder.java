/*
 * Connects the five view fields of InquirySheetActivity to their layout views and later clears
 * them. bind looks up each id in the source with findRequiredView and then casts the found view to
 * the field's type. The quoted field name is passed to both calls so that a failed lookup or cast
 * can name the field. unbind sets the same five fields back to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class InquirySheetActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.InquirySheetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps, a required lookup by id and then a cast, in the same field order
    // that unbind later clears.
    view = finder.findRequiredView(source, R.id.content_inquiry_sheet_phoneConfirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.content_inquiry_sheet_phoneConfirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.content_inquiry_sheet_phonePrice, "field 'tvPhonePrice'");
    target.tvPhonePrice = finder.castView(view, R.id.content_inquiry_sheet_phonePrice, "field 'tvPhonePrice'");
    view = finder.findRequiredView(source, R.id.service, "field 'service'");
    target.service = finder.castView(view, R.id.service, "field 'service'");
    view = finder.findRequiredView(source, R.id.tv_adr_title, "field 'tvAdrTitle'");
    target.tvAdrTitle = finder.castView(view, R.id.tv_adr_title, "field 'tvAdrTitle'");
    view = finder.findRequiredView(source, R.id.tv_adr_content, "field 'tvAdrContent'");
    target.tvAdrContent = finder.castView(view, R.id.tv_adr_content, "field 'tvAdrContent'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references means the activity no longer holds these views after unbinding.
    target.btnConfirm = null;
    target.tvPhonePrice = null;
    target.service = null;
    target.tvAdrTitle = null;
    target.tvAdrContent = null;
  }
}
