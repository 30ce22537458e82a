/*
 * Binds ActiveMessageActivity's active_list ListView into its listView field for ButterKnife, and
 * unbind sets that field back to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ActiveMessageActivity$$ViewBinder<T extends ActiveMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.active_list, "field 'listView'");
        target.listView = finder.castView(view, R.id.active_list, "field 'listView'");
    }

    /**
     * Clearing it drops the activity's reference to the list view.
     */
    @Override public void unbind(T target) {
        target.listView = null;
    }
}
