/*
 * Shows each BankItemEntity's name in the item_show_more_dialog_grid text view through
 * SingleEasyAdapter, with no click handling on the rows.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.BankItemEntity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.SingleEasyAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.ViewHolder;

import java.util.List;

public class SelectSome2Adapter extends SingleEasyAdapter<BankItemEntity> {
    /**
     * viewCount is passed unchanged to SingleEasyAdapter.
     */
    public SelectSome2Adapter(Context context, int resId, List<BankItemEntity> datas, int viewCount) {
        super(context, resId, datas, viewCount);
    }

    @Override
    public void bindData4View(ViewHolder holder, BankItemEntity data, int pos) {
        holder.setText(R.id.item_show_more_dialog_grid, data.getName());
    }

    /**
     * Empty, so rows get no listeners of their own.
     */
    @Override
    public void bindListener4View(ViewHolder holder, BankItemEntity data, int pos) {

    }
}
