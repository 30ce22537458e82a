/*
 * Shows each ShowMoreModelEntity's title in the item_show_more_dialog_grid text view through
 * SingleEasyAdapter, and gives the rows no listeners.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.ShowMoreModelEntity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.SingleEasyAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.ViewHolder;

import java.util.List;

public class ShowMoreDialogAdapter extends SingleEasyAdapter<ShowMoreModelEntity> {
    /**
     * viewCount is passed unchanged to SingleEasyAdapter.
     */
    public ShowMoreDialogAdapter(Context context, int resId, List<ShowMoreModelEntity> datas, int viewCount) {
        super(context, resId, datas, viewCount);
    }

    @Override
    public void bindData4View(ViewHolder holder, ShowMoreModelEntity data, int pos) {
        // Only the title is bound; no other field of the entity reaches the row.
        holder.setText(R.id.item_show_more_dialog_grid, data.getTitle());
    }

    /**
     * Empty, so clicks on rows are handled, if at all, outside this adapter.
     */
    @Override
    public void bindListener4View(ViewHolder holder, ShowMoreModelEntity data, int pos) {

    }
}
