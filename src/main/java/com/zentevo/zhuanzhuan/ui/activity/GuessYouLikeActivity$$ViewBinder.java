/*
 * Attaches GuessYouLikeActivity.listView to the XListView with the layout's list id on bind and
 * sets it to null on unbind.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.view.XListView;

public class GuessYouLikeActivity$$ViewBinder<T extends GuessYouLikeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The lookup is required, so a layout lacking this id fails binding with the quoted field
        // name.
        view = finder.findRequiredView(source, R.id.content_guess_youLike_list, "field 'listView'");
        target.listView = finder.castView(view, R.id.content_guess_youLike_list, "field 'listView'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
    }
}
