/*
 * Adapter for EightModel rows on CommonAdapter; both binding hooks are empty, so each row shows
 * the item layout as inflated, with no data or listeners set.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;

import com.zentevo.zhuanzhuan.model.elsemodel.EightModel;

import java.util.List;

public class AppStoreAdapter extends CommonAdapter<EightModel> {
    public AppStoreAdapter(Context context, int itemLayoutId, List<EightModel> mDatas) {
        super(context, itemLayoutId, mDatas);
    }



    @Override
    public void bindData4View(ViewHolder viewHolder, EightModel datas, int pos) {

    }

    @Override
    public void bindListener4View(ViewHolder holder, EightModel singleDatas, int pos) {
    }
}
