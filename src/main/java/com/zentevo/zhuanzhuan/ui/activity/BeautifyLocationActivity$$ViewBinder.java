/*
 * Binds the eleven views of the part-selection layout to BeautifyLocationActivity's fields, and
 * clears them again. bind looks up each view by id in source, casts it to the field's widget type
 * and stores it on target. unbind sets every one of those fields back to null. Each id used here
 * must exist in the inflated layout, or binding fails at that line.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * ButterKnife.bind(this) in the activity finds this binder by the target class name plus the
 * $$ViewBinder suffix, so both class names have to stay paired.
 */
public class BeautifyLocationActivity$$ViewBinder<T extends BeautifyLocationActivity> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when source has no view with this id. The quoted field text only
        // feeds that error message, so it should follow the field's name.
        view = (View) finder.findRequiredView(source, R.id.content_beautify_location_left, "field 'btnLeft'");
        // castView casts the found view to ImageView and reports a wrong widget type with the same
        // field text.
        target.btnLeft = (ImageView) finder.castView(view, R.id.content_beautify_location_left, "field 'btnLeft'");

        view = (View) finder.findRequiredView(source, R.id.content_beautify_location_up, "field 'btnUp'");
        target.btnUp = (ImageView) finder.castView(view, R.id.content_beautify_location_up, "field 'btnUp'");

        view = (View) finder.findRequiredView(source, R.id.content_beautify_location_down, "field 'btnDown'");
        target.btnDown = (ImageView) finder.castView(view, R.id.content_beautify_location_down, "field 'btnDown'");

        view =(View) finder.findRequiredView(source, R.id.content_beautify_location_right, "field 'btnRight'");
        target.btnRight = (ImageView) finder.castView(view, R.id.content_beautify_location_right, "field 'btnRight'");

        view =(View) finder.findRequiredView(source, R.id.content_beautify_location_back, "field 'btnBack'");
        target.btnBack = (ImageView) finder.castView(view, R.id.content_beautify_location_back, "field 'btnBack'");

        view = (View) finder.findRequiredView(source, R.id.content_beautify_location_sumPrice, "field 'btnSumPrice'");
        target.btnSumPrice = (TextView) finder.castView(view, R.id.content_beautify_location_sumPrice, "field 'btnSumPrice'");

        view =(View) finder.findRequiredView(source, R.id.content_beautify_location_confirmBeautify, "field 'btnConfirmBeautify'");
        target.btnConfirmBeautify = (TextView) finder.castView(view, R.id.content_beautify_location_confirmBeautify, "field 'btnConfirmBeautify'");

        // The activity sets itself as this group's check listener in setListener, so typeGroup
        // must be bound before that call.
        view = (View) finder.findRequiredView(source, R.id.type_group, "field 'typeGroup'");
        target.typeGroup = (RadioGroup) finder.castView(view,R.id.type_group,"field 'typeGroup'");

        view = (View) finder.findRequiredView(source, R.id.android_type, "field 'androidType'");
        target.androidType = (RadioButton) finder.castView(view,R.id.android_type,"field 'androidType'");

        view = (View) finder.findRequiredView(source,R.id.ios_type,"field 'iosType'");
        target.iosType = (RadioButton) finder.castView(view,R.id.ios_type,"field 'iosType'");

        view = (View) finder.findRequiredView(source,R.id.type_notition,"field 'notition'");
        target.notition = (TextView) finder.castView(view,R.id.type_notition,"field 'notition'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the view references held by the activity; any field added to
        // bind needs a matching line here.
        target.btnLeft = null;
        target.btnUp = null;
        target.btnDown = null;
        target.btnRight = null;
        target.btnBack = null;
        target.btnSumPrice = null;
        target.btnConfirmBeautify = null;
        target.typeGroup = null;
        target.androidType = null;
        target.iosType = null;
        target.notition = null;
    }
}
