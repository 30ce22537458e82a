/*
 * Finds the notification list view by its id in the given source, casts it to a ListView and
 * stores it in the target's listView field; unbind sets that field back to null so the activity
 * stops holding the view.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class NotificationMessageActivty$$ViewBinder<T extends NotificationMessageActivty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.notification_list, "field 'listView'");
        target.listView = finder.castView(view, R.id.notification_list, "field 'listView'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
    }
}
