/*
 * Finds the address_list view in the source, casts it to ListView and stores it in the target's
 * addressList; findRequiredView fails if the view is absent. unbind clears the field again.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class AddressAdapter$$ViewBinder<T extends AddressAdapter > implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = (View) finder.findRequiredView(source, R.id.address_list, "field 'addressList'");
        target.addressList = (ListView) finder.castView(view, R.id.address_list, "field 'addressList'");


    }

    @Override
    public void unbind(T target) {
        target.addressList = null;

    }
}
