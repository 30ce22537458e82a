/*
 * ButterKnife binder for RepairFinishActivity. bind finds each of thirteen required views by id in
 * source and casts it into the matching field, and unbind nulls the same fields. ButterKnife.bind
 * in the activity calls bind. The layout must therefore contain every id here, each with a view
 * type the field can hold, or binding fails before the activity touches any of them.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zentevo.zhuanzhuan.R;

public class RepairFinishActivity$$ViewBinder<T extends RepairFinishActivity> implements ViewBinder<T> {
  /**
   * The string passed with each lookup names the field for the error ButterKnife raises when a
   * view is missing or of the wrong type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.repair_finish_Note, "field 'repairFinishNote'");
    target.repairFinishNote = finder.castView(view, R.id.repair_finish_Note, "field 'repairFinishNote'");
    view = finder.findRequiredView(source, R.id.repair_finish_submit, "field 'repairFinishSubmit'");
    target.repairFinishSubmit = finder.castView(view, R.id.repair_finish_submit, "field 'repairFinishSubmit'");
    view = finder.findRequiredView(source, R.id.repair_finish_nstore, "field 'repairFinishNstore'");
    target.repairFinishNstore = finder.castView(view, R.id.repair_finish_nstore, "field 'repairFinishNstore'");
    // Ids and field names differ here: the actual-price field comes from repair_finish_realPrice,
    // and the expected-price text comes from repair_finish_anticipatPrice.
    view = finder.findRequiredView(source, R.id.repair_finish_realPrice, "field 'et_realPrice'");
    target.et_realPrice = finder.castView(view, R.id.repair_finish_realPrice, "field 'et_realPrice'");
    view = finder.findRequiredView(source, R.id.repair_finish_anticipatPrice, "field 'tv_olderPrice'");
    target.tv_olderPrice = finder.castView(view, R.id.repair_finish_anticipatPrice, "field 'tv_olderPrice'");
    view = finder.findRequiredView(source, R.id.repair_finish_name, "field 'repairFinishStoreName'");
    target.repairFinishStoreName = finder.castView(view, R.id.repair_finish_name, "field 'repairFinishStoreName'");
    view = finder.findRequiredView(source, R.id.repair_finish_orderId, "field 'repairFinishOrderId'");
    target.repairFinishOrderId = finder.castView(view, R.id.repair_finish_orderId, "field 'repairFinishOrderId'");
    // The five star ImageViews are bound one by one; the activity lights a leading run of them
    // from the rating it receives.
    view = finder.findRequiredView(source, R.id.repair_finish_starOne, "field 'starOne'");
    target.starOne = finder.castView(view, R.id.repair_finish_starOne, "field 'starOne'");
    view = finder.findRequiredView(source, R.id.repair_finish_starTwo, "field 'starTwo'");
    target.starTwo = finder.castView(view, R.id.repair_finish_starTwo, "field 'starTwo'");
    view = finder.findRequiredView(source, R.id.repair_finish_starThree, "field 'starThree'");
    target.starThree = finder.castView(view, R.id.repair_finish_starThree, "field 'starThree'");
    view = finder.findRequiredView(source, R.id.repair_finish_starFour, "field 'starFour'");
    target.starFour = finder.castView(view, R.id.repair_finish_starFour, "field 'starFour'");
    view = finder.findRequiredView(source, R.id.repair_finish_starFiver, "field 'starFiver'");
    target.starFiver = finder.castView(view, R.id.repair_finish_starFiver, "field 'starFiver'");
    view = finder.findRequiredView(source, R.id.repair_finish_img, "field 'repairFinishImage'");
    target.repairFinishImage = finder.castView(view, R.id.repair_finish_img, "field 'repairFinishImage'");
  }

  /**
   * Every field set in bind is cleared here, so the target drops its references to the old views.
   */
  @Override public void unbind(T target) {
    target.repairFinishNote = null;
    target.repairFinishSubmit = null;
    target.repairFinishNstore = null;
    target.et_realPrice = null;
    target.tv_olderPrice = null;
    target.repairFinishStoreName = null;
    target.repairFinishOrderId = null;
    target.starOne = null;
    target.starTwo = null;
    target.starThree = null;
    target.starFour = null;
    target.starFiver = null;
    target.repairFinishImage = null;
  }
}
