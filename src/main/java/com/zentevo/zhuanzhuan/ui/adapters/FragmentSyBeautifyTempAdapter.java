/*
 * Fills a grid of BackItemEntity cells with each item's name and the image at its URL. Cells get
 * no click handling.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.beautify.BackItemEntity;

import java.util.List;

public class FragmentSyBeautifyTempAdapter extends CommonAdapter<BackItemEntity> {

    public FragmentSyBeautifyTempAdapter(Context context, int resId, List<BackItemEntity> datas) {
        super(context, resId, datas);
    }

    @Override
    public void bindData4View(ViewHolder holder, BackItemEntity data, int pos) {
        holder.setText(R.id.item_content_beautifyBack_grid_title, data.getName())
                .setImg(getContext(), R.id.item_content_beautifyBack_grid_icon, data.getImgUrl());
    }

    @Override
    public void bindListener4View(ViewHolder holder, BackItemEntity data, int pos) {

    }
}
