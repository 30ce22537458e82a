/*
 * Binds part items either as list rows (tag 1) or as grid cells (any other tag), writing name,
 * price, sales volume and comment count into the matching view ids. In both layouts a tap opens
 * DetailActivity with the same extras, passing the item's id as "BaseUrl" and its name as "title";
 * only the clickable container differs. The tag is fixed at construction, and each branch writes
 * only to ids from one of the two layouts.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.part.PartItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

/**
 * 配件适配器
 *
 */
public class PartAdapter extends CommonAdapter<PartItemEntity> {
    /**
     * A value of 1 selects the list-row ids and listener; any other value selects the grid ones.
     */
    private int tag;
    public PartAdapter(Context context, int layoutId, List<PartItemEntity> datas, int tag) {
        super(context, layoutId, datas);
        this.tag = tag;
    }

    @Override
    public void bindData4View(ViewHolder holder, final PartItemEntity data, int pos) {
        if (tag == 1) {
            // The list branch loads the image through Quick directly instead of through
            // holder.setImg.
            Quick.get().load(getContext(), data.getImgUrl(), (ImageView) (holder.getView(R.id.item_activity_rent_search_list_icon)));
            // The URL stored on the image view under imageload_url is compared with this item's
            // URL; when they differ, the loading drawable is set on the view in place of the
            // image.
            if (!holder.getView(R.id.item_activity_rent_search_list_icon).getTag(R.id.imageload_url).equals(data.getImgUrl())) {
                holder.setImageResource(R.id.item_activity_rent_search_list_icon, R.drawable.loading_icon);
            }
            // The labels are literal Chinese text, and the price gets a "¥" prefix.
            holder.setText(R.id.item_activity_rent_search_list_title, data.getName())
                    .setText(R.id.item_activity_rent_search_list_month, "价格")
                    .setText(R.id.item_activity_rent_search_list_mRentPrice, "¥" + data.getPrice())
                    .setText(R.id.item_activity_rent_search_list_rentNum, "销量:  " + data.getVolume())
                    .setText(R.id.item_activity_rent_search_list_comment, "评论:  " + data.getCommentCount());
        } else {
            holder.setImg(getContext(), R.id.item_rent_product_icon, data.getImgUrl())
                    .setText(R.id.item_rent_product_title, data.getName())
                    .setText(R.id.item_activity_rent_search_grid_month, "价格")
                    .setText(R.id.item_rent_product_price, "¥" + data.getPrice())
                    .setText(R.id.item_rent_product_rentNum, "销量:  " + data.getVolume())
                    .setText(R.id.item_rent_product_commentNum, "评论:  " + data.getCommentCount());
        }
    }

    @Override
    public void bindListener4View(ViewHolder holder, final PartItemEntity data, int pos) {
        if (tag == 1) {
            holder.setLis(R.id.list_relative, new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Intent intent = new Intent(getContext(), DetailActivity.class);
                    // tag 1 and tag1 3 are the values this adapter sends to DetailActivity from
                    // both listeners.
                    intent.putExtra("tag", 1);
                    intent.putExtra("tag1", 3);
                    intent.putExtra("title", data.getName());
                    intent.putExtra("BaseUrl", data.getId());
                    getContext().startActivity(intent);
                }
            });
        } else {
            holder.setLis(R.id.grid_linear, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), DetailActivity.class);
                    intent.putExtra("tag", 1);
                    intent.putExtra("tag1", 3);
                    intent.putExtra("title", data.getName());
                    intent.putExtra("BaseUrl", data.getId());
                    getContext().startActivity(intent);
                }
            });

        }
    }
}
