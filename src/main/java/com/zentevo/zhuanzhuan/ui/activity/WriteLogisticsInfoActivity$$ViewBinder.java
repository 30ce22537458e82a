/*
 * Binds the two EditTexts et_company and et_no and the plain views view1 and view2 to the
 * activity's fields, failing if any is missing, and nulls all four on unbind.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class WriteLogisticsInfoActivity$$ViewBinder<T extends WriteLogisticsInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_company, "field 'etCompany'");
    target.etCompany = finder.castView(view, R.id.et_company, "field 'etCompany'");
    view = finder.findRequiredView(source, R.id.et_no, "field 'etNo'");
    target.etNo = finder.castView(view, R.id.et_no, "field 'etNo'");
    // These two are stored as plain View without a cast, since only their background color is
    // changed.
    view = finder.findRequiredView(source, R.id.view1, "field 'View1'");
    target.View1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'View2'");
    target.View2 = view;
  }

  @Override public void unbind(T target) {
    target.etCompany = null;
    target.etNo = null;
    target.View1 = null;
    target.View2 = null;
  }
}
