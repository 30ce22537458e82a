/*
 * Binds four views of a BeautifyActivity: the pager, its tab strip, the image that opens the type
 * picker, and the search field. unbind nulls the same four fields.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class BeautifyActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.BeautifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView throws if its id is missing, and the quoted text names the field in
    // that error, so a layout change surfaces here at bind time.
    View view;
    view = finder.findRequiredView(source, R.id.content_beautify_viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.content_beautify_viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.content_beautify_tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.content_beautify_tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.activity_beautify_showType, "field 'btnShowType'");
    // castView casts the found view to the field's type, here ImageView.
    target.btnShowType = finder.castView(view, R.id.activity_beautify_showType, "field 'btnShowType'");
    view = finder.findRequiredView(source, R.id.content_beau_search_edit, "field 'editText'");
    target.editText = finder.castView(view, R.id.content_beau_search_edit, "field 'editText'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.tabLayout = null;
    target.btnShowType = null;
    target.editText = null;
  }
}
