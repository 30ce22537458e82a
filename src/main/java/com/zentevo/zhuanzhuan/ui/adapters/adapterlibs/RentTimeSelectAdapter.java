/*
 * Lists rent-term choices, showing each entity's rent time followed by the months unit, so a rent
 * time of 3 shows as "3个月". Each row also shows a selected or unselected mark, chosen from
 * isSelect. Rows get no listeners here, so the mark changes only when isSelect returns a different
 * value at the next bind.
 */
package com.zentevo.zhuanzhuan.ui.adapters.adapterlibs;

import android.content.Context;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.rent.RentTimeItemNewEntity;
import com.zentevo.zhuanzhuan.ui.adapters.CommonAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.ViewHolder;

import java.util.List;

public class RentTimeSelectAdapter extends CommonAdapter<RentTimeItemNewEntity> {
    public RentTimeSelectAdapter(Context context, int resLayoutID, List<RentTimeItemNewEntity> adapListModel) {
        super(context, resLayoutID, adapListModel);
    }

    @Override
    public void bindData4View(ViewHolder holder, RentTimeItemNewEntity entity, int pos) {
        holder.setText(R.id.tv_bank_name, entity.getRentTime() + "个月");
        if (entity.isSelect()) {
            holder.setImageResource(R.id.iv_select, R.mipmap.rent_time_select);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.rent_time_unselect);
        }
    }

    /**
     * Attaches nothing, so rows get no listener from this adapter.
     */
    @Override
    public void bindListener4View(ViewHolder holder, RentTimeItemNewEntity entity, int pos) {

    }

}
