/*
 * Fills rows of goods chosen for a retail change service: thumbnail through Quick, goods name,
 * price formatted by Constants.getPrice, quantity and specification text. Rows have no click
 * handling. The constructor keeps its own references to the layout id, list and context besides
 * passing them to CommonAdapter.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.sales.SalesChangeServiceItemListEntity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

//零售更换
public class SalesChangeServiceAdapter extends CommonAdapter<SalesChangeServiceItemListEntity> {

    private int resId;
    private List<SalesChangeServiceItemListEntity> mDatas;
    private Context context;


    public SalesChangeServiceAdapter(Context context, int itemLayoutId, List<SalesChangeServiceItemListEntity> mDatas) {
        super(context, itemLayoutId, mDatas);
        this.resId = itemLayoutId;
        this.mDatas = mDatas;
        this.context = context;
    }

    @Override
    public void bindData4View(ViewHolder holder, SalesChangeServiceItemListEntity data, int pos) {
        Quick.get().load(getContext(), data.getThumbnail(), (ImageView) holder.getView(R.id.changeItem_serviceImage));
        // The loading icon is shown whenever the view's imageload_url tag differs from this item's
        // thumbnail URL.
        if (!holder.getView(R.id.changeItem_serviceImage).getTag(R.id.imageload_url).equals(data.getThumbnail()))
            holder.setImageResource(R.id.changeItem_serviceImage, R.drawable.loading_icon);
        // getNum() + "" turns the quantity number into text, so 3 is shown as "3".
        holder.setText(R.id.changeItem_servicephoneName, data.getGoodsName())
                .setText(R.id.changeItem_servicephonMoney, Constants.getPrice(data.getPrice()))
                .setText(R.id.changeItem_servicephonNum, data.getNum() + "")
                .setText(R.id.changeItem_servicephonText, data.getSpecificationItems())
                .setText(R.id.changeItem_servicephonText, data.getSpecificationItems());

    }


    /**
     * Left empty, so rows of this adapter do not react to taps.
     */
    @Override
    public void bindListener4View(ViewHolder holder, SalesChangeServiceItemListEntity data, int pos) {

    }
}
