/*
 * Grid adapter for recycle brands. It shows each RecycleBrandItemEntity's name in tv_brand, using
 * the layout id the caller supplies.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.recycle.RecycleBrandItemEntity;

import java.util.List;

/**
 * 回收“更多”页的品牌格子，每格显示品牌名
 */
public class RecycleMoreAdapter extends CommonAdapter<RecycleBrandItemEntity> {

    public RecycleMoreAdapter(Context context, int layoutId, List<RecycleBrandItemEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindData4View(ViewHolder holder, RecycleBrandItemEntity data, int pos) {
        holder.setText(R.id.tv_brand, data.getName());
    }

    /**
     * No per-cell listeners are attached, so rebinding a recycled cell leaves no click state
     * behind.
     */
    @Override
    public void bindListener4View(ViewHolder holder, RecycleBrandItemEntity data, int pos) {

    }
}
