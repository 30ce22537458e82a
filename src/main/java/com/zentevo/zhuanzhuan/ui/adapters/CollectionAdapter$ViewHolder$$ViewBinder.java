/*
 * Attaches the views of a collection list row to the fields of CollectionAdapter.ViewHolder, and
 * detaches them again. bind looks up each view by id in the source with findRequiredView, casts it
 * with castView and stores it in the matching field. unbind sets each of those eight fields back
 * to null. The quoted strings tell the finder which field each lookup is for.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class CollectionAdapter$ViewHolder$$ViewBinder<T extends CollectionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when an id is absent, so each of these
        // eight ids must exist in the row layout.
        view = finder.findRequiredView(source, R.id.cb_checked, "field 'cbChecked'");
        target.cbChecked = (CheckBox) finder.castView(view, R.id.cb_checked, "field 'cbChecked'");
        view = finder.findRequiredView(source, R.id.collection_img, "field 'productImg'");
        target.productImg = (ImageView) finder.castView(view, R.id.collection_img, "field 'productImg'");
        view = finder.findRequiredView(source, R.id.collection_name, "field 'productName'");
        target.productName = (TextView) finder.castView(view, R.id.collection_name, "field 'productName'");
        view = finder.findRequiredView(source, R.id.collection_price, "field 'price'");
        target.price = (TextView) finder.castView(view, R.id.collection_price, "field 'price'");
        view = finder.findRequiredView(source, R.id.collection_price_name, "field 'priceName'");
        target.priceName = (TextView) finder.castView(view, R.id.collection_price_name, "field 'priceName'");
        view = finder.findRequiredView(source, R.id.collection_count, "field 'count'");
        target.count = (TextView) finder.castView(view, R.id.collection_count, "field 'count'");
        view = finder.findRequiredView(source, R.id.collection_commentCount, "field 'commentCount'");
        target.commentCount = (TextView) finder.castView(view, R.id.collection_commentCount, "field 'commentCount'");
        view = finder.findRequiredView(source, R.id.btn_Realative, "field 'btnToDetail'");
        target.btnToDetail = (RelativeLayout) finder.castView(view, R.id.btn_Realative, "field 'btnToDetail'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row views. The target must be
        // bound again before any of these fields is used.
        target.cbChecked = null;
        target.productImg = null;
        target.productName = null;
        target.price = null;
        target.priceName = null;
        target.count = null;
        target.commentCount = null;
        target.btnToDetail = null;
    }
}
