/*
 * Fills each page of the detail screen's image pager with the image whose URL is getValue(),
 * loaded through Quick into item_product_image. Pages get no click handling.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.ImageItemEntity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

/*详情页---图片ViewPage适配器*/
public class ImageAdapter extends CommonAdapter<ImageItemEntity> {
    public ImageAdapter(Context context, int resId, List<ImageItemEntity> datas) {
        super(context, resId, datas);
    }

    @Override
    public void bindData4View(ViewHolder holder, ImageItemEntity data, int pos) {
        Quick.get().load(getContext(),data.getValue(),(ImageView) holder.getView(R.id.item_product_image));
        // If the tag stored under imageload_url differs from this page's URL, loading_icon is
        // shown in place of the image.
        if (!holder.getView(R.id.item_product_image).getTag(R.id.imageload_url).equals(data.getValue())){
            holder.setImageResource(R.id.item_product_image, R.drawable.loading_icon);
        }
    }

    @Override
    public void bindListener4View(ViewHolder holder, ImageItemEntity data, int pos) {

    }
}
