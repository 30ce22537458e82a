/*
 * Connects the four text views of RepairStoreSeletSendActivity's layout to its fields: bind finds
 * each one by id through the ButterKnife finder, casts it to the field's type and assigns it, and
 * unbind sets the same four fields to null.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class RepairStoreSeletSendActivity$$ViewBinder<T extends RepairStoreSeletSendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field, not the id, so it reads repairStorSelectSendStore while the
    // id ends in sendStore; the finder uses this text when it reports a missing view or a wrong
    // type.
    view = finder.findRequiredView(source, R.id.repair_store_select_sendStore, "field 'repairStorSelectSendStore'");
    target.repairStorSelectSendStore = finder.castView(view, R.id.repair_store_select_sendStore, "field 'repairStorSelectSendStore'");
    view = finder.findRequiredView(source, R.id.repair_store_select_send_Name, "field 'repairStoreSelectSendName'");
    target.repairStoreSelectSendName = finder.castView(view, R.id.repair_store_select_send_Name, "field 'repairStoreSelectSendName'");
    view = finder.findRequiredView(source, R.id.repair_store_select_send_Content, "field 'repairStoreSelectSendAds'");
    target.repairStoreSelectSendAds = finder.castView(view, R.id.repair_store_select_send_Content, "field 'repairStoreSelectSendAds'");
    view = finder.findRequiredView(source, R.id.repair_store_select_send_Phone, "field 'repairStoreSelectSendPhone'");
    target.repairStoreSelectSendPhone = finder.castView(view, R.id.repair_store_select_send_Phone, "field 'repairStoreSelectSendPhone'");
  }

  @Override public void unbind(T target) {
    target.repairStorSelectSendStore = null;
    target.repairStoreSelectSendName = null;
    target.repairStoreSelectSendAds = null;
    target.repairStoreSelectSendPhone = null;
  }
}
