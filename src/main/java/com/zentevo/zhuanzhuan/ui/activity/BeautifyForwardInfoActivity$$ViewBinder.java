/*
 * Binds the eight view fields of BeautifyForwardInfoActivity to their layout views through
 * ButterKnife, and clears them again. bind looks up each id in source with findRequiredView, then
 * castView converts the view to the field's declared type; unbind sets the same eight fields back
 * to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class BeautifyForwardInfoActivity$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.activity.BeautifyForwardInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds the view by id and assigns it to one field. The quoted field name is
   * passed along so a missing or mistyped view can be reported against that field. The activity's
   * code may use these fields only after this has run.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_beautify_forward_info_loc, "field 'tvLoc'");
    target.tvLoc = finder.castView(view, R.id.content_beautify_forward_info_loc, "field 'tvLoc'");
    view = finder.findRequiredView(source, R.id.content_beautify_forward_info_radioGroup, "field 'isDamage'");
    target.isDamage = finder.castView(view, R.id.content_beautify_forward_info_radioGroup, "field 'isDamage'");
    view = finder.findRequiredView(source, R.id.content_beautify_forward_info_need, "field 'needEdit'");
    target.needEdit = finder.castView(view, R.id.content_beautify_forward_info_need, "field 'needEdit'");
    view = finder.findRequiredView(source, R.id.content_beautify_forward_info_damage, "field 'damage'");
    target.damage = finder.castView(view, R.id.content_beautify_forward_info_damage, "field 'damage'");
    view = finder.findRequiredView(source, R.id.content_beautify_forward_info_unDamage, "field 'unDamage'");
    target.unDamage = finder.castView(view, R.id.content_beautify_forward_info_unDamage, "field 'unDamage'");
    view = finder.findRequiredView(source, R.id.content_beautify_forward_info_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.content_beautify_forward_info_commit, "field 'btnCommit'");
    view = finder.findRequiredView(source, R.id.content_beautify_forward_info_upLoad, "field 'btnUpload'");
    target.btnUpload = finder.castView(view, R.id.content_beautify_forward_info_upLoad, "field 'btnUpload'");
    view = finder.findRequiredView(source, R.id.content_beautify_forward_info_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.content_beautify_forward_info_price, "field 'tvPrice'");
  }

  /**
   * Clears exactly the fields that bind filled, so the target no longer holds references to its
   * views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvLoc = null;
    target.isDamage = null;
    target.needEdit = null;
    target.damage = null;
    target.unDamage = null;
    target.btnCommit = null;
    target.btnUpload = null;
    target.tvPrice = null;
  }
}
