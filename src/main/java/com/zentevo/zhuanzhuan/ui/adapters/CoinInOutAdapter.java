/*
 * Lists coin income or spending records, choosing the sign shown in front of the amount from the
 * tag given at construction.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.CoinInOutItemEntity;

import java.util.List;

public class CoinInOutAdapter extends CommonAdapter<CoinInOutItemEntity> {
    /**
     * The value 0 marks an income list and any other value a spending list. It has no setter, so
     * it stays fixed for the adapter's lifetime.
     */
    private int tag;

    public CoinInOutAdapter(Context context, int resId, List<CoinInOutItemEntity> datas, int tag) {
        super(context, resId, datas);
        this.tag = tag;
    }

    @Override
    public void bindData4View(ViewHolder holder, CoinInOutItemEntity data, int pos) {
        // With tag 0, a record whose getUserNum() is 5 shows "+5". With any other tag it shows
        // "-5". Both branches show the time only up to its first space.
        if (tag == 0) {
            holder.setText(R.id.tv_time, data.getTime().split(" ")[0])
                    .setText(R.id.tv_name, data.getContent())
                    .setText(R.id.tv_money, "+" + data.getUserNum());
        } else {
            holder.setText(R.id.tv_time, data.getTime().split(" ")[0])
                    .setText(R.id.tv_name, data.getContent())
                    .setText(R.id.tv_money, "-" + data.getUserNum());
        }
    }

    @Override
    public void bindListener4View(ViewHolder holder, CoinInOutItemEntity data, int pos) {

    }
}
