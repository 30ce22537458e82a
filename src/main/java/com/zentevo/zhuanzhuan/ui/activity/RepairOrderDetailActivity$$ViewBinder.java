/*
 * Binds the activity's annotated view fields to the views of its layout and clears them again.
 * bind looks up each view by resource id through the finder, which fails when a required view is
 * absent, then casts it to the field's declared type; the string passed along names the field for
 * that error message. unbind sets the same thirteen fields back to null so the activity stops
 * holding the views. bind has to run before the fields are read, and unbind only after the views
 * are no longer needed.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * Generic over T so subclasses of the activity can be bound by the same code; the fields are
 * assigned directly, so the activity must not declare them private.
 */
public class RepairOrderDetailActivity$$ViewBinder<T extends RepairOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the finder searches for views, which is the activity itself when
     * ButterKnife.bind(this) is called from it.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nstru_order_finish_img, "field 'NstruOrderFinishImg'");
        target.NstruOrderFinishImg = finder.castView(view, R.id.nstru_order_finish_img, "field 'NstruOrderFinishImg'");
        view = finder.findRequiredView(source, R.id.nstru_order_finish_rigth, "field 'NstruOrderFinishRigth'");
        target.NstruOrderFinishRigth = finder.castView(view, R.id.nstru_order_finish_rigth, "field 'NstruOrderFinishRigth'");
        view = finder.findRequiredView(source, R.id.nstruorderfinish_image, "field 'NstruOrderFinishImage'");
        target.NstruOrderFinishImage = finder.castView(view, R.id.nstruorderfinish_image, "field 'NstruOrderFinishImage'");
        view = finder.findRequiredView(source, R.id.nstru_order_finish_store, "field 'NstruOrderFinishStore'");
        target.NstruOrderFinishStore = finder.castView(view, R.id.nstru_order_finish_store, "field 'NstruOrderFinishStore'");
        view = finder.findRequiredView(source, R.id.nstruorderfinish_storename, "field 'NstruOrderFinishStoreName'");
        target.NstruOrderFinishStoreName = finder.castView(view, R.id.nstruorderfinish_storename, "field 'NstruOrderFinishStoreName'");
        view = finder.findRequiredView(source, R.id.nstruorderfinish_number, "field 'NstruOrderFinishNumber'");
        target.NstruOrderFinishNumber = finder.castView(view, R.id.nstruorderfinish_number, "field 'NstruOrderFinishNumber'");
        view = finder.findRequiredView(source, R.id.nstruorderfinish_name, "field 'NstruOrderFinishName'");
        target.NstruOrderFinishName = finder.castView(view, R.id.nstruorderfinish_name, "field 'NstruOrderFinishName'");
        view = finder.findRequiredView(source, R.id.nstruorderfinish_content, "field 'NstruOrderFinishContent'");
        target.NstruOrderFinishContent = finder.castView(view, R.id.nstruorderfinish_content, "field 'NstruOrderFinishContent'");
        view = finder.findRequiredView(source, R.id.nstruorderfinish_where, "field 'NstruOrderFinishWhere'");
        target.NstruOrderFinishWhere = finder.castView(view, R.id.nstruorderfinish_where, "field 'NstruOrderFinishWhere'");
        view = finder.findRequiredView(source, R.id.nstruorderfinish_ParentName, "field 'tvParentName'");
        target.tvParentName = finder.castView(view, R.id.nstruorderfinish_ParentName, "field 'tvParentName'");
        view = finder.findRequiredView(source, R.id.nstruorderfinish_ParentPhone, "field 'tvParentTel'");
        target.tvParentTel = finder.castView(view, R.id.nstruorderfinish_ParentPhone, "field 'tvParentTel'");
        view = finder.findRequiredView(source, R.id.nstruorderfinish_Time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.nstruorderfinish_Time, "field 'tvTime'");
        // Kept as a plain View, so no castView is needed; the activity only changes its
        // visibility.
        view = finder.findRequiredView(source, R.id.view_gone, "field 'NstruOrderFinish'");
        target.NstruOrderFinish = view;
    }

    /**
     * Nulls every field that bind set, in the same order; after this the fields cannot be used
     * until bind runs again.
     */
    @Override public void unbind(T target) {
        target.NstruOrderFinishImg = null;
        target.NstruOrderFinishRigth = null;
        target.NstruOrderFinishImage = null;
        target.NstruOrderFinishStore = null;
        target.NstruOrderFinishStoreName = null;
        target.NstruOrderFinishNumber = null;
        target.NstruOrderFinishName = null;
        target.NstruOrderFinishContent = null;
        target.NstruOrderFinishWhere = null;
        target.tvParentName = null;
        target.tvParentTel = null;
        target.tvTime = null;
        target.NstruOrderFinish = null;
    }
}
