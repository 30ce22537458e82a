/*
 * Binds SecondPhoneItemEntity items into one of two row designs chosen by the constructor's tag. A
 * tag of 1 uses the list-row view ids, and any other value uses the grid ids. Both designs show
 * the name, a fixed "价格" label, the price prefixed with ¥, the sales volume and the comment count.
 * In both, a tap on the row's root opens DetailActivity with identical extras. Only the view that
 * takes the click differs, list_relative or grid_linear.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.secondphone.SecondPhoneItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

public class SecondAdapter extends CommonAdapter<SecondPhoneItemEntity>{
    /**
     * Fixed at construction and checked on every bind; the resId passed in must be the layout
     * holding the ids of the chosen branch, or getView lookups find no views.
     */
    private int tag;
    public SecondAdapter(Context context, int resId, List<SecondPhoneItemEntity> datas, int tag) {
        super(context, resId, datas);
        this.tag = tag;
    }

    @Override
    public void bindData4View(ViewHolder holder, SecondPhoneItemEntity data, int pos) {
        if(tag == 1) {
            // The list design loads the image through Quick and then shows the placeholder if the
            // view's imageload_url tag does not match this item's URL; the grid design uses
            // holder.setImg instead.
            Quick.get().load(getContext(),data.getImgUrl(),(ImageView)holder.getView(R.id.item_activity_rent_search_list_icon));
            if (!holder.getView(R.id.item_activity_rent_search_list_icon).getTag(R.id.imageload_url).equals(data.getImgUrl())){
                holder.setImageResource(R.id.item_activity_rent_search_list_icon,R.drawable.loading_icon);
            }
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
    public void bindListener4View(ViewHolder holder, final SecondPhoneItemEntity data, int pos) {
        if(tag == 1) {
            holder.setLis(R.id.list_relative, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Extras are "tag" and "tag1" both set to 2, "title" set to the item name, and
                    // "BaseUrl" set to the item id; the activity is started from the adapter's
                    // context.
                    Intent intent = new Intent(getContext(), DetailActivity.class);
                    intent.putExtra("tag", 2);
                    intent.putExtra("tag1", 2);
                    intent.putExtra("title", data.getName());
                    intent.putExtra("BaseUrl", data.getId());
                    getContext().startActivity(intent);
                }
            });
        } else {
            // Same intent as the list branch, attached to the grid row's root view.
            holder.setLis(R.id.grid_linear, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), DetailActivity.class);
                    intent.putExtra("tag", 2);
                    intent.putExtra("tag1", 2);
                    intent.putExtra("title", data.getName());
                    intent.putExtra("BaseUrl", data.getId());
                    getContext().startActivity(intent);
                }
            });
        }
    }
}
