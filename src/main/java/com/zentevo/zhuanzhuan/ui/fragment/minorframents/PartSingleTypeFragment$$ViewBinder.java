/*
 * ButterKnife binder that fills PartSingleTypeFragment's listView and gridView from the inflated
 * view and sets them back to null on unbind.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.widgets.HeaderGridView;

/**
 * Looks up the list and grid by id on bind and fails if either is missing from the layout.
 */
public class PartSingleTypeFragment$$ViewBinder<T extends PartSingleTypeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required: a layout lacking either id fails at bind time, not later on first
    // use.
    view = finder.findRequiredView(source, R.id.fragment_part_single_type_list, "field 'listView'");
    // castView converts the view to the field's type; the string only names the field in error
    // messages.
    target.listView = finder.castView(view, R.id.fragment_part_single_type_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.fragment_part_single_type_grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.fragment_part_single_type_grid, "field 'gridView'");
  }

  /**
   * Clears both fields so no view outlives the fragment's view hierarchy.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.gridView = null;
  }
}
