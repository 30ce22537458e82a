/*
 * Wires the fragment's layout views into its fields and clears them again. bind() looks up each of
 * the twelve views by resource id in the given source, casts it to the field's declared type and
 * assigns it. unbind() sets the same fields back to null, so bind must run after the layout is
 * inflated and before any field is used.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.allevia.billboardview.billboard.BillBoardView;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.widgets.AutoTextView;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollGridView;
import com.zentevo.zhuanzhuan.ui.widgets.NoScrollListView;

public class PartAllTypeFragment$$ViewBinder<T extends PartAllTypeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up a required view and then casts it. If a view is missing or has
   * another type, ButterKnife throws, and the quoted field name appears in its error message. The
   * fields are filled one by one in this order, so a failure part way leaves the later fields
   * unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_part_all_type_list, "field 'listView'");
    target.listView = (NoScrollListView) finder.castView(view, R.id.fragment_part_all_type_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.fragment_part_all_type_grid, "field 'gridView'");
    target.gridView = (NoScrollGridView) finder.castView(view, R.id.fragment_part_all_type_grid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.header_part_view_single_btnToGrid, "field 'btnToGrid'");
    target.btnToGrid = (ImageView) finder.castView(view, R.id.header_part_view_single_btnToGrid, "field 'btnToGrid'");
    view = finder.findRequiredView(source, R.id.header_part_view_custom_billboard, "field 'billboard'");
    target.billboard = (BillBoardView) finder.castView(view, R.id.header_part_view_custom_billboard, "field 'billboard'");
    view = finder.findRequiredView(source, R.id.fragment_part_all_type_anchor, "field 'anchor'");
    target.anchor = (LinearLayout) finder.castView(view, R.id.fragment_part_all_type_anchor, "field 'anchor'");
    view = finder.findRequiredView(source, R.id.fragment_part_all_type_radioGroup, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.fragment_part_all_type_radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.content_part_filter, "field 'btnFilter'");
    target.btnFilter = (RadioButton) finder.castView(view, R.id.content_part_filter, "field 'btnFilter'");
    view = finder.findRequiredView(source, R.id.part_scroll, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.part_scroll, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.partAutoTextView, "field 'autoTextView'");
    target.autoTextView = (AutoTextView) finder.castView(view, R.id.partAutoTextView, "field 'autoTextView'");
    view = finder.findRequiredView(source, R.id.part_image, "field 'partImage'");
    target.partImage = (ImageView) finder.castView(view, R.id.part_image, "field 'partImage'");
    view = finder.findRequiredView(source, R.id.part_all_num, "field 'num'");
    target.num = (RadioButton) finder.castView(view, R.id.part_all_num, "field 'num'");
    view = finder.findRequiredView(source, R.id.part_all_price, "field 'price'");
    target.price = (RadioButton) finder.castView(view, R.id.part_all_price, "field 'price'");
  }

  /**
   * Nulls every field that bind() set. Each field set in bind() must also be cleared here, or the
   * fragment keeps a reference to its old view tree.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.gridView = null;
    target.btnToGrid = null;
    target.billboard = null;
    target.anchor = null;
    target.radioGroup = null;
    target.btnFilter = null;
    target.scrollView = null;
    target.autoTextView = null;
    target.partImage = null;
    target.num = null;
    target.price = null;
  }
}
