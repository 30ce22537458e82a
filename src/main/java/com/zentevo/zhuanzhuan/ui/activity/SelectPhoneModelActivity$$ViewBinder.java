/*
 * Connects SelectPhoneModelActivity's ten annotated view fields to the views in its inflated
 * layout, and later clears them. bind looks up each view by id through the Finder and casts it to
 * the field's type. unbind sets the same ten fields back to null, so bind must run first. The two
 * lists must be kept in step whenever a field is added or removed.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class SelectPhoneModelActivity$$ViewBinder<T extends SelectPhoneModelActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each findRequiredView call is paired with a
        // castView on the same id and the same description text, and that text goes into the error
        // reported when the id has no view in the layout.
        View view;
        view = finder.findRequiredView(source, R.id.select_phone_type_btnToGrid, "field 'btnToGrid'");
        // Direct assignment works because the target's fields are package-private and this binder
        // sits in the same package, so making a bound field private would break it.
        target.btnToGrid = finder.castView(view, R.id.select_phone_type_btnToGrid, "field 'btnToGrid'");
        view = finder.findRequiredView(source, R.id.ac_select_phone_type_list, "field 'listView'");
        target.listView = finder.castView(view, R.id.ac_select_phone_type_list, "field 'listView'");
        view = finder.findRequiredView(source, R.id.ac_select_phone_type_grid, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.ac_select_phone_type_grid, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.recycle_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.recycle_group, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.btn_recycle_filter, "field 'btnFilter'");
        target.btnFilter = finder.castView(view, R.id.btn_recycle_filter, "field 'btnFilter'");
        view = finder.findRequiredView(source, R.id.recycle_filter_anchor, "field 'anchor'");
        target.anchor = finder.castView(view, R.id.recycle_filter_anchor, "field 'anchor'");
        view = finder.findRequiredView(source, R.id.recycle_num, "field 'num'");
        target.num = finder.castView(view, R.id.recycle_num, "field 'num'");
        view = finder.findRequiredView(source, R.id.recycle_price, "field 'price'");
        target.price = finder.castView(view, R.id.recycle_price, "field 'price'");
        view = finder.findRequiredView(source, R.id.recycle_time, "field 'time'");
        target.time = finder.castView(view, R.id.recycle_time, "field 'time'");
        view = finder.findRequiredView(source, R.id.select_phone_model_search, "field 'edit'");
        target.edit = finder.castView(view, R.id.select_phone_model_search, "field 'edit'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views, so any use of them
        // after unbind meets null.
        target.btnToGrid = null;
        target.listView = null;
        target.gridView = null;
        target.radioGroup = null;
        target.btnFilter = null;
        target.anchor = null;
        target.num = null;
        target.price = null;
        target.time = null;
        target.edit = null;
    }
}
