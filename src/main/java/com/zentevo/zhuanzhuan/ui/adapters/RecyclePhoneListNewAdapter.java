/*
 * Lists phone models for recycling. It binds each entity's rpdName to a text view and loads
 * rpdImgPath into an icon through ViewHolder.setImg, and the row layout is fixed in the
 * constructor.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.recycle.RecycleBrandTypeItemNewEntity;

import java.util.List;

/**
 * 回收机型列表：图片和机型名；点击由列表的 OnItemClickListener 处理
 */
public class RecyclePhoneListNewAdapter extends CommonAdapter<RecycleBrandTypeItemNewEntity> {

    public RecyclePhoneListNewAdapter(Context context, List<RecycleBrandTypeItemNewEntity> datas) {
        super(context, R.layout.item_recycle_type_list, datas);
    }

    @Override
    public void bindData4View(ViewHolder holder, RecycleBrandTypeItemNewEntity data, int pos) {
        holder.setText(R.id.item_type_list_name, data.getRpdName())
                .setImg(getContext(), R.id.item_type_list_icon, data.getRpdImgPath());
    }

    @Override
    public void bindListener4View(ViewHolder holder, RecycleBrandTypeItemNewEntity data, int pos) {

    }
}
