/*
 * Binds rental search results into list rows and makes each row open DetailActivity for the chosen
 * item. bindData4View loads the icon and fills the name, the getMRent value with a ¥ prefix, the
 * rental count and the comment count. bindListener4View attaches the click to the row's root view.
 * It uses the list row IDs of the rental listing, so the layout passed in must contain them.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.searchs.RentSearchItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

public class RentSearchAdapter extends CommonAdapter<RentSearchItemEntity>{

    public RentSearchAdapter(Context context, int layoutId, List<RentSearchItemEntity> data) {
        super(context, layoutId, data);
    }
    @Override
    public void bindData4View(ViewHolder holder, final RentSearchItemEntity data, int pos) {
        Quick.get().load(getContext(), data.getImgUrl(), (ImageView) holder.getView(R.id.item_activity_rent_search_list_icon));
        // After the load starts, the loading icon replaces the image whenever the view's
        // imageload_url tag differs from this item's URL.
        if (!holder.getView(R.id.item_activity_rent_search_list_icon).getTag(R.id.imageload_url).equals(data.getImgUrl())){
            holder.setImageResource(R.id.item_activity_rent_search_list_icon, R.drawable.loading_icon);
        }

        holder.setText(R.id.item_activity_rent_search_list_title, data.getName())
                .setText(R.id.item_activity_rent_search_list_mRentPrice, "¥" + data.getMRent())
                .setText(R.id.item_activity_rent_search_list_rentNum, "出租量:  " + data.getRentTime())
                .setText(R.id.item_activity_rent_search_list_comment, "评论:  " + data.getCount());
    }

    @Override
    public void bindListener4View(ViewHolder holder, final RentSearchItemEntity data, int pos) {

        holder.setLis(R.id.list_relative, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DetailActivity.class);
                // These are the same extras as the rental listing: tag1 is 1, title is the item
                // name and BaseUrl holds the item ID.
                intent.putExtra("tag1", 1);
                intent.putExtra("title", data.getName());
                intent.putExtra("BaseUrl", data.getId());
                getContext().startActivity(intent);
            }
        });
    }
}
