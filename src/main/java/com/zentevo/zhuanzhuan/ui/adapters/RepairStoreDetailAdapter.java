/*
 * Binds rows of a store detail list. Every row shows the same fixed name, address label and date
 * text whatever its item holds, loads its image through Quick with an empty URL, and gets no click
 * handling.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.repair.RepairStoreDetailItemEntity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

public class RepairStoreDetailAdapter extends CommonAdapter<RepairStoreDetailItemEntity> {

    private Context context;
    private int resId;
    private List<RepairStoreDetailItemEntity> list;

    public RepairStoreDetailAdapter(Context context, int itemLayoutId, List<RepairStoreDetailItemEntity> mDatas) {
        super(context, itemLayoutId, mDatas);
        this.resId = itemLayoutId;
        this.context = context;
        this.list = mDatas;
    }

    @Override
    public void bindData4View(ViewHolder holder, RepairStoreDetailItemEntity data, int pos) {
        // The image is requested with an empty URL; the tag check below compares the imageload_url
        // tag with that same empty string.
        Quick.get().load(getContext(), "", (ImageView) holder.getView(R.id.repair_store_detail_itemImage));//头像
        // When the view's imageload_url tag is not the empty string, the loading icon is put in
        // place of the image.
        if (!holder.getView(R.id.repair_store_detail_itemImage).getTag(R.id.imageload_url).equals("")) {
            holder.setImageResource(R.id.repair_store_detail_itemImage, R.drawable.loading_icon);
        }
        holder.setText(R.id.repair_store_detail_itemName, "比上课")
                .setText(R.id.repair_store_detail_itemContent, "地址是：")
                .setText(R.id.repair_store_detail_itemTime, "2016-5-09");

    }

    /**
     * Left empty, so rows of this adapter do not react to taps.
     */
    @Override
    public void bindListener4View(ViewHolder holder, RepairStoreDetailItemEntity data, int pos) {

    }
}
