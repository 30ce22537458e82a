/*
 * Looks up each view the address form needs in the given source by its resource id, stores it in
 * the matching field of the target activity, and clears those fields again in unbind. bind must
 * run before any of those fields are read, which is why the activity's onCreate calls
 * ButterKnife.bind right after setContentView, so that the ids exist in the inflated layout.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

/**
 * Every lookup is a required one, so a layout lacking any of the ten ids makes bind fail with the
 * quoted field description instead of leaving a null field behind.
 */
public class NewAddressActivity$$ViewBinder<T extends NewAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince'");
        target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
        view = finder.findRequiredView(source, R.id.set_default_address, "field 'defaultSelect'");
        target.defaultSelect = finder.castView(view, R.id.set_default_address, "field 'defaultSelect'");
        view = finder.findRequiredView(source, R.id.address_delete, "field 'deleteIcon'");
        target.deleteIcon = finder.castView(view, R.id.address_delete, "field 'deleteIcon'");
        view = finder.findRequiredView(source, R.id.default_select_gray_line, "field 'line'");
        // line is declared as a plain View, so the found view is stored directly without the
        // castView step the other fields use.
        target.line = view;
        view = finder.findRequiredView(source, R.id.bt_save, "field 'btnSave'");
        target.btnSave = finder.castView(view, R.id.bt_save, "field 'btnSave'");
        view = finder.findRequiredView(source, R.id.receive_name, "field 'name'");
        target.name = finder.castView(view, R.id.receive_name, "field 'name'");
        view = finder.findRequiredView(source, R.id.receive_phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.receive_phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.post_code, "field 'postCode'");
        target.postCode = finder.castView(view, R.id.post_code, "field 'postCode'");
        view = finder.findRequiredView(source, R.id.ed_detail_addr, "field 'detailAddress'");
        target.detailAddress = finder.castView(view, R.id.ed_detail_addr, "field 'detailAddress'");
        view = finder.findRequiredView(source, R.id.cb_default_addr, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.cb_default_addr, "field 'checkBox'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls all ten fields that bind set, so the activity no longer holds its views;
        // they must not be read again until bind runs once more.
        target.tvProvince = null;
        target.defaultSelect = null;
        target.deleteIcon = null;
        target.line = null;
        target.btnSave = null;
        target.name = null;
        target.phone = null;
        target.postCode = null;
        target.detailAddress = null;
        target.checkBox = null;
    }
}
