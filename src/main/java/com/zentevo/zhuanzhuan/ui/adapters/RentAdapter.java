/*
 * Binds rental goods entities to either a list row or a grid cell, chosen by the tag given to the
 * constructor. A tag of 1 selects the list layout IDs, and any other value selects the grid ones.
 * CommonAdapter calls bindData4View to fill the image, name, prices, rental count and comment
 * count. It calls bindListener4View to make the row's root view open DetailActivity for that
 * product. Each branch looks up only its own view IDs, so the tag has to agree with the layout
 * resource passed in.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.rent.RentGoodsItemNewEntity;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

public class RentAdapter extends CommonAdapter<RentGoodsItemNewEntity> {
    private Context context;
    private List<RentGoodsItemNewEntity> datas;
    private int resId;
    /**
     * Layout mode read by both bind methods: 1 means the list row IDs are used, and any other
     * value means the grid cell IDs.
     */
    private int tag;

    public RentAdapter(Context context, int layoutId, List<RentGoodsItemNewEntity> data, int tag) {
        super(context, layoutId, data);
        this.context = context;
        this.datas = data;
        this.resId = layoutId;
        this.tag = tag;
    }

    @Override
    public void bindData4View(ViewHolder holder, final RentGoodsItemNewEntity data, int pos) {
        if (tag == 1) {
            Quick.get().load(getContext(), data.getPdImgPath(), (ImageView) holder.getView(R.id.item_activity_rent_search_list_icon));
            // After the load call starts, the loading icon replaces the image whenever the view's
            // imageload_url tag does not equal this item's image path.
            if (!holder.getView(R.id.item_activity_rent_search_list_icon).getTag(R.id.imageload_url).equals(data.getPdImgPath())) {
                holder.setImageResource(R.id.item_activity_rent_search_list_icon, R.drawable.loading_icon);
            }

            // In the list row, mRentPrice holds the initial price and the month field holds the
            // activity price. For example, an item with isActivity() false shows only the activity
            // price.
            holder.setText(R.id.item_activity_rent_search_list_title, data.getPdName())
                    .setText(R.id.item_activity_rent_search_list_mRentPrice, Constants.getPrice(data.getMinInitPrice()))
                    .setText(R.id.item_activity_rent_search_list_month, Constants.getPrice(data.getMinActivityPrice()))
                    .setText(R.id.item_activity_rent_search_list_rentNum, "出租量: " + data.getRentNum())
                    .setText(R.id.item_activity_rent_search_list_comment, data.getCommentNum() + " 评论");
            // The initial price shows only for items in an activity. Visibility is set both ways
            // because a recycled row may still carry the other state.
            TextView tv = (TextView) holder.getView(R.id.item_activity_rent_search_list_mRentPrice);
            if (!data.isActivity()) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
            }
            // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
            // initial price is always drawn crossed out.
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线

        } else {
            // Grid cell with the same values as the list branch. Here item_rent_product_price
            // carries the activity price and the grid month field carries the struck-through
            // initial price.
            holder.setImg(context, R.id.item_rent_product_icon, data.getPdImgPath())
                    .setText(R.id.item_rent_product_title, data.getPdName())
                    .setText(R.id.item_rent_product_price, Constants.getPrice(data.getMinActivityPrice()))
                    .setText(R.id.item_activity_rent_search_grid_month, Constants.getPrice(data.getMinInitPrice()))
                    .setText(R.id.item_rent_product_rentNum, "出租量: " + data.getRentNum())
                    .setText(R.id.item_rent_product_commentNum, data.getCommentNum() + " 评论");
            TextView tv = (TextView) holder.getView(R.id.item_activity_rent_search_grid_month);
            if (!data.isActivity()) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
            }
            tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线

        }
    }

    @Override
    public void bindListener4View(ViewHolder holder, final RentGoodsItemNewEntity data, int pos) {
        // Both branches start DetailActivity with the same extras. They differ only in which root
        // view takes the click: list_relative for tag 1 and grid_linear otherwise.
        if (tag == 1) {
            holder.setLis(R.id.list_relative, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DetailActivity.class);
                    intent.putExtra("tag1", 1);
                    intent.putExtra("title", data.getPdName());
                    // BaseUrl carries the product ID rather than a URL, and tag1 is always 1 from
                    // this adapter.
                    intent.putExtra("BaseUrl", data.getPdId());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.setLis(R.id.grid_linear, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DetailActivity.class);
                    intent.putExtra("tag1", 1);
                    intent.putExtra("title", data.getPdName());
                    intent.putExtra("BaseUrl", data.getPdId());
                    context.startActivity(intent);
                }
            });
        }
    }


}
