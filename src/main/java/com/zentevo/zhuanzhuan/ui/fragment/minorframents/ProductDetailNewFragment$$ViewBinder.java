/*
 * Puts the view with id product_icon_list from the inflated layout into the fragment's listView
 * field on bind, and sets that field back to null on unbind.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ProductDetailNewFragment$$ViewBinder<T extends ProductDetailNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.product_icon_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.product_icon_list, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
