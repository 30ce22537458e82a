/*
 * Connects the activity's lvReason field to the lv_select_bank view when ButterKnife binds it,
 * where findRequiredView fails if that view is absent, and sets the field back to null on unbind
 * so the activity stops holding the view.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class RefundReasonSelectActivity$$ViewBinder<T extends RefundReasonSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_select_bank, "field 'lvReason'");
    target.lvReason = finder.castView(view, R.id.lv_select_bank, "field 'lvReason'");
  }

  @Override
  public void unbind(T target) {
    target.lvReason = null;
  }
}
