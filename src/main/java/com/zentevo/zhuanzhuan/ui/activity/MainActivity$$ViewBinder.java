/*
 * Binds the views of MainActivity from the layout and releases them again. bind looks up each of
 * the thirteen views by resource id and stores it in the matching package-visible field of the
 * target. unbind clears the same thirteen fields. bind must run before the target touches any of
 * these fields, which is why MainActivity calls ButterKnife.bind right after setContentView.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through two steps. findRequiredView fails with the quoted field description if
   * the id is not in the inflated layout. castView then converts the View to the field's declared
   * type, such as FrameLayout, ImageButton, LinearLayout or TextView. A layout missing any of
   * these ids therefore stops binding at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.id_tab_sy_img, "field 'idTabSyImg'");
    target.idTabSyImg = finder.castView(view, R.id.id_tab_sy_img, "field 'idTabSyImg'");
    view = finder.findRequiredView(source, R.id.id_tab_sy, "field 'idTabSy'");
    target.idTabSy = finder.castView(view, R.id.id_tab_sy, "field 'idTabSy'");
    view = finder.findRequiredView(source, R.id.id_tab_activity_img, "field 'idTabActivityImg'");
    target.idTabActivityImg = finder.castView(view, R.id.id_tab_activity_img, "field 'idTabActivityImg'");
    view = finder.findRequiredView(source, R.id.id_tab_activity, "field 'idTabActivity'");
    target.idTabActivity = finder.castView(view, R.id.id_tab_activity, "field 'idTabActivity'");
    view = finder.findRequiredView(source, R.id.id_tab_order_img, "field 'idTabOrderImg'");
    target.idTabOrderImg = finder.castView(view, R.id.id_tab_order_img, "field 'idTabOrderImg'");
    view = finder.findRequiredView(source, R.id.id_tab_order, "field 'idTabOrder'");
    target.idTabOrder = finder.castView(view, R.id.id_tab_order, "field 'idTabOrder'");
    view = finder.findRequiredView(source, R.id.id_tab_user_img, "field 'idTabUserImg'");
    target.idTabUserImg = finder.castView(view, R.id.id_tab_user_img, "field 'idTabUserImg'");
    view = finder.findRequiredView(source, R.id.id_tab_user, "field 'idTabUser'");
    target.idTabUser = finder.castView(view, R.id.id_tab_user, "field 'idTabUser'");
    view = finder.findRequiredView(source, R.id.tv_sy, "field 'tvSy'");
    target.tvSy = finder.castView(view, R.id.tv_sy, "field 'tvSy'");
    view = finder.findRequiredView(source, R.id.tv_activity, "field 'tvActivity'");
    target.tvActivity = finder.castView(view, R.id.tv_activity, "field 'tvActivity'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'tvMine'");
    target.tvMine = finder.castView(view, R.id.tv_mine, "field 'tvMine'");
  }

  /**
   * Sets every field that bind filled back to null, so the target keeps no references to its
   * views. Any later use of these fields before another bind will hit a null.
   */
  @Override public void unbind(T target) {
    target.idContent = null;
    target.idTabSyImg = null;
    target.idTabSy = null;
    target.idTabActivityImg = null;
    target.idTabActivity = null;
    target.idTabOrderImg = null;
    target.idTabOrder = null;
    target.idTabUserImg = null;
    target.idTabUser = null;
    target.tvSy = null;
    target.tvActivity = null;
    target.tvOrder = null;
    target.tvMine = null;
  }
}
