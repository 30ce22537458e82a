/*
 * Butter Knife binder that fills the activity's three view fields from their layout ids, and
 * clears them again on unbind.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class RentFilterActivity$$ViewBinder<T extends RentFilterActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when an id is missing from the source, and castView casts the found
     * view to the field's type; the quoted string names the field in that error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_rent_filter, "field 'listView'");
        target.listView = finder.castView(view, R.id.ll_rent_filter, "field 'listView'");
        view = finder.findRequiredView(source, R.id.rent_filter_cancel, "field 'tvCancel'");
        target.tvCancel = finder.castView(view, R.id.rent_filter_cancel, "field 'tvCancel'");
        view = finder.findRequiredView(source, R.id.rent_filter_sure, "field 'tvSure'");
        target.tvSure = finder.castView(view, R.id.rent_filter_sure, "field 'tvSure'");
    }

    /**
     * Nulling the fields drops the activity's references to its views.
     */
    @Override
    public void unbind(T target) {
        target.listView = null;
        target.tvCancel = null;
        target.tvSure = null;
    }
}
