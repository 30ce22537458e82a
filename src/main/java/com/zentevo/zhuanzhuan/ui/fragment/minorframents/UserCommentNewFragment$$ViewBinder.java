/*
 * Binds the comment fragment's list view for Butter Knife. bind looks up the required view by its
 * id and casts it into the target's listView field. unbind sets that field back to null.
 */
package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.view.XListView;

public class UserCommentNewFragment$$ViewBinder<T extends UserCommentNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.part_user_comment_list, "field 'listView'");
        target.listView = finder.castView(view, R.id.part_user_comment_list, "field 'listView'");
    }

    @Override public void unbind(T target) {
        target.listView = null;
    }
}
