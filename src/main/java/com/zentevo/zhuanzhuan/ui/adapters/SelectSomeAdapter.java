/*
 * Shows each String as it is in the item_show_more_dialog_grid text view through
 * SingleEasyAdapter; rows have no listeners.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.SingleEasyAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.ViewHolder;

import java.util.List;

public class SelectSomeAdapter extends SingleEasyAdapter<String> {
    /**
     * viewCount is passed unchanged to SingleEasyAdapter.
     */
    public SelectSomeAdapter(Context context, int resId, List<String> datas, int viewCount) {
        super(context, resId, datas, viewCount);
    }

    @Override
    public void bindData4View(ViewHolder holder, String data, int pos) {
        holder.setText(R.id.item_show_more_dialog_grid, data);
    }

    @Override
    public void bindListener4View(ViewHolder holder, String data, int pos) {

    }
}
