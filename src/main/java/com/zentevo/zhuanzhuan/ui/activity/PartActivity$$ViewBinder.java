/*
 * Binds the three views the part screen needs by resource id: bind finds each required view in the
 * source, casts it to the field's type and stores it on the target, and unbind clears those same
 * fields so the activity stops holding the views.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class PartActivity$$ViewBinder<T extends PartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_part_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.activity_part_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.activity_part_tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.activity_part_tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.activity_part_showType, "field 'btnShowType'");
    target.btnShowType = finder.castView(view, R.id.activity_part_showType, "field 'btnShowType'");
  }

  /**
   * Must null every field that bind assigns, in step with it.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tabLayout = null;
    target.btnShowType = null;
  }
}
