/*
 * Fills store comment rows with the user name, comment text and time from each comment entity. The
 * views reuse the repair_store_detail item ids, so the layout passed in must contain those three
 * text views. Rows have no click handling.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCommentItemNewEntity;

import java.util.List;

public class RepairStoreDetailCommentAdapter extends CommonAdapter<RecycleCommentItemNewEntity> {

    private Context context;
    private int resId;
    private List<RecycleCommentItemNewEntity> list;

    public RepairStoreDetailCommentAdapter(Context context, int itemLayoutId, List<RecycleCommentItemNewEntity> mDatas) {
        super(context, itemLayoutId, mDatas);
        this.resId = itemLayoutId;
        this.context = context;
        this.list = mDatas;
    }

    @Override
    public void bindData4View(ViewHolder holder, RecycleCommentItemNewEntity data, int pos) {

        // The text is set exactly as the entity returns it, with no formatting of the time.
        holder.setText(R.id.repair_store_detail_itemName, data.getUserName())
                .setText(R.id.repair_store_detail_itemContent, data.getRvContent())
                .setText(R.id.repair_store_detail_itemTime, data.getRvTime());
    }

    @Override
    public void bindListener4View(ViewHolder holder, RecycleCommentItemNewEntity data, int pos) {

    }
}
