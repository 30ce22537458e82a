/*
 * Connects Fragment_Sy's @Bind fields to views in its inflated layout and clears them again. bind
 * looks up each id with findRequiredView, which fails with the quoted field description if the id
 * is absent, and castView then assigns the view to the matching field. unbind sets the same
 * seventeen fields back to null. The fragment's ButterKnife.bind and ButterKnife.unbind calls
 * drive these two methods.
 */
package com.zentevo.zhuanzhuan.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allevia.billboardview.billboard.BillBoardView;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollGridView;

/**
 * T is bounded by Fragment_Sy so this binder also serves subclasses. The target fields are
 * package-private, so they are assigned directly and not through setters.
 */
public class Fragment_Sy$$ViewBinder<T extends com.zentevo.zhuanzhuan.ui.fragment.Fragment_Sy> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind, and the local view is reused as scratch
   * for each lookup. Every id is required, so a layout without one of them fails here, before the
   * fragment touches any field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view by id and then casts it to the field's declared type, here
    // NoScrollGridView. The quoted text only labels the field in an error message.
    view = finder.findRequiredView(source, R.id.fragment_sy_gridview_data, "field 'fragmentSyGridviewData'");
    target.fragmentSyGridviewData = finder.castView(view, R.id.fragment_sy_gridview_data, "field 'fragmentSyGridviewData'");
    view = finder.findRequiredView(source, R.id.fragment_sy_search_edit, "field 'btnKeySearch'");
    target.btnKeySearch = finder.castView(view, R.id.fragment_sy_search_edit, "field 'btnKeySearch'");
    view = finder.findRequiredView(source, R.id.fragment_sy_swipeLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.fragment_sy_swipeLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fragment_sy_scroll, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.fragment_sy_scroll, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.sy_specialHead, "field 'specialHeadTitle'");
    target.specialHeadTitle = finder.castView(view, R.id.sy_specialHead, "field 'specialHeadTitle'");
    view = finder.findRequiredView(source, R.id.tv_header__black_title, "field 'tv_headSpecBlack'");
    target.tv_headSpecBlack = finder.castView(view, R.id.tv_header__black_title, "field 'tv_headSpecBlack'");
    view = finder.findRequiredView(source, R.id.tv_header__red_title, "field 'tv_headSpecRed'");
    target.tv_headSpecRed = finder.castView(view, R.id.tv_header__red_title, "field 'tv_headSpecRed'");
    view = finder.findRequiredView(source, R.id.bt_quick_recycle, "field 'btQuickRecycle'");
    target.btQuickRecycle = finder.castView(view, R.id.bt_quick_recycle, "field 'btQuickRecycle'");
    view = finder.findRequiredView(source, R.id.tv_Range, "field 'tvRange'");
    target.tvRange = finder.castView(view, R.id.tv_Range, "field 'tvRange'");
    view = finder.findRequiredView(source, R.id.sy_activity_shiwan, "field 'tvShiwan'");
    target.tvShiwan = finder.castView(view, R.id.sy_activity_shiwan, "field 'tvShiwan'");
    view = finder.findRequiredView(source, R.id.sy_activity_wan, "field 'tvWan'");
    target.tvWan = finder.castView(view, R.id.sy_activity_wan, "field 'tvWan'");
    view = finder.findRequiredView(source, R.id.sy_activity_qian, "field 'tvQian'");
    target.tvQian = finder.castView(view, R.id.sy_activity_qian, "field 'tvQian'");
    view = finder.findRequiredView(source, R.id.sy_activity_bai, "field 'tvBai'");
    target.tvBai = finder.castView(view, R.id.sy_activity_bai, "field 'tvBai'");
    view = finder.findRequiredView(source, R.id.sy_activity_shi, "field 'tvShi'");
    target.tvShi = finder.castView(view, R.id.sy_activity_shi, "field 'tvShi'");
    view = finder.findRequiredView(source, R.id.sy_activity_ge, "field 'tvGe'");
    target.tvGe = finder.castView(view, R.id.sy_activity_ge, "field 'tvGe'");
    // The cast target is BillBoardView<ImgEntity>, the field's generic type. The type argument is
    // unchecked at run time.
    view = finder.findRequiredView(source, R.id.view_custom_header_billboard, "field 'mBoardView'");
    target.mBoardView = finder.castView(view, R.id.view_custom_header_billboard, "field 'mBoardView'");
    view = finder.findRequiredView(source, R.id.view_custom_header_recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.view_custom_header_recycler, "field 'recyclerView'");
  }

  /**
   * Nulls exactly the fields set in bind. After this runs, any late network callback in the
   * fragment would find these fields null, which is why those callbacks return early when
   * getView() is null.
   */
  @Override public void unbind(T target) {
    target.fragmentSyGridviewData = null;
    target.btnKeySearch = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.specialHeadTitle = null;
    target.tv_headSpecBlack = null;
    target.tv_headSpecRed = null;
    target.btQuickRecycle = null;
    target.tvRange = null;
    target.tvShiwan = null;
    target.tvWan = null;
    target.tvQian = null;
    target.tvBai = null;
    target.tvShi = null;
    target.tvGe = null;
    target.mBoardView = null;
    target.recyclerView = null;
  }
}
