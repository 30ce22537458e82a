/*
 * Binds the views of AboutSJBLActivity for ButterKnife: bind looks up each of five views by id and
 * casts it into the matching field, and unbind sets those same fields back to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class AboutSJBLActivity$$ViewBinder<T extends AboutSJBLActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The description passed to findRequiredView names the field in the error raised when that id
     * is not in the layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.about_icon, "field 'aboutIcon'");
        target.aboutIcon = finder.castView(view, R.id.about_icon, "field 'aboutIcon'");
        view = finder.findRequiredView(source, R.id.about_word_icon, "field 'wordIcon'");
        target.wordIcon = finder.castView(view, R.id.about_word_icon, "field 'wordIcon'");
        view = finder.findRequiredView(source, R.id.about_company, "field 'company'");
        target.company = finder.castView(view, R.id.about_company, "field 'company'");
        view = finder.findRequiredView(source, R.id.about_verSion, "field 'verSion'");
        target.verSion = finder.castView(view, R.id.about_verSion, "field 'verSion'");
        view = finder.findRequiredView(source, R.id.about_link, "field 'link'");
        target.link = finder.castView(view, R.id.about_link, "field 'link'");
    }

    /**
     * Clearing the fields drops the activity's references to its views.
     */
    @Override public void unbind(T target) {
        target.aboutIcon = null;
        target.wordIcon = null;
        target.company = null;
        target.verSion = null;
        target.link = null;
    }
}
