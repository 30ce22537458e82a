/*
 * Lists recycle categories with a name and an icon. A tap on a row opens
 * SelectRecyclePhoneTypeActivity for that category, passing its name as "title" and its id as
 * "BaseUrl".
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.recycle.RecycleTypeItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.SelectRecyclePhoneTypeActivity;

import java.util.List;

public class RecycleAdapter extends CommonAdapter<RecycleTypeItemEntity> {


    public RecycleAdapter(Context context, int layoutId, List<RecycleTypeItemEntity> datas) {
        super(context, layoutId, datas);

    }

    @Override
    public void bindData4View(ViewHolder holder, RecycleTypeItemEntity data, int pos) {
        // setText returns the holder, which lets the image call chain onto it.
        holder.setText(R.id.item_type_list_name, data.getName())
                .setImg(getContext(), R.id.item_type_list_icon, data.getImgUrl());
    }

    @Override
    public void bindListener4View(ViewHolder holder, final RecycleTypeItemEntity data, int pos) {
        holder.setLis(R.id.item_type_list_linear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this position's final data, so each row launches with its
                // own id.
                Intent intent = new Intent(getContext(), SelectRecyclePhoneTypeActivity.class);
                intent.putExtra("title", data.getName());
                intent.putExtra("BaseUrl", data.getId());
                getContext().startActivity(intent);
            }
        });
    }

}
