/*
 * Binds each beautify entry to a row and attaches no listeners. It starts the image load through
 * Quick, shows a placeholder while the view is not yet on this entry's image, and writes the
 * volume and the remaining text.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.activity.BeautifyItemEntity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

public class ActivityBeauItemAdapter extends CommonAdapter<BeautifyItemEntity> {
    public ActivityBeauItemAdapter(Context context, int itemLayoutId, List<BeautifyItemEntity> singleDatas) {
        super(context, itemLayoutId, singleDatas);
    }

    @Override
    public void bindData4View(ViewHolder holder, BeautifyItemEntity beautifyItemEntity, int pos) {
        Quick.get().load(getContext(),beautifyItemEntity.getImgUrl(), (ImageView) holder.getView(R.id.activity_icon));
        // Compares the URL stored under the imageload_url tag with this entry's URL; when they
        // differ, the placeholder covers the image a recycled row may still show.
        if (!holder.getView(R.id.activity_icon).getTag(R.id.imageload_url).equals(beautifyItemEntity.getImgUrl())) {
            holder.setImageResource(R.id.activity_icon, R.drawable.loading_icon);
        }
        // Adding "" turns the volume into text, and the remaining value is shown after the "仅剩"
        // prefix.
        holder.setText(R.id.activity_count, beautifyItemEntity.getVloum() + "").setText(R.id.activity_time, "仅剩" + beautifyItemEntity.getSurplus())
        ;

    }

    @Override
    public void bindListener4View(ViewHolder holder, BeautifyItemEntity singleDatas, int pos) {

    }
}
