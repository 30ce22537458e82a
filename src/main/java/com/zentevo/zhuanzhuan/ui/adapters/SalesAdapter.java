/*
 * Shows sales products in one of two layouts, chosen once by the constructor's tag: 1 uses the
 * list-row view ids, and any other value uses the grid-cell ids. Both layouts show image, name,
 * two prices, sales count and comment count. The initial price is struck through, and it is hidden
 * when the product is not in an activity. Tapping a row or cell opens SalesDetailActivity for that
 * product with the same extras in both modes.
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
import com.zentevo.zhuanzhuan.model.sales.SalesGoodsItemNewEntity;
import com.zentevo.zhuanzhuan.ui.activity.SalesDetailActivity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

public class SalesAdapter extends CommonAdapter<SalesGoodsItemNewEntity> {

    private Context context;
    private List<SalesGoodsItemNewEntity> datas;
    private int resId;
    /**
     * Layout selector read on every bind: 1 means list rows, any other value means grid cells. It
     * must match the layout id given in the constructor, or the view ids looked up will not exist.
     */
    private int tag;

    public SalesAdapter(Context context, int resId, List<SalesGoodsItemNewEntity> datas, int tag) {
        super(context, resId, datas);
        this.context = context;
        this.datas = datas;
        this.resId = resId;
        this.tag = tag;
    }


    @Override
    public void bindData4View(ViewHolder holder, SalesGoodsItemNewEntity data, int pos) {

        // List mode: the image goes through Quick, and the loading icon stays shown when the
        // view's URL tag does not match this item's path.
        if (tag == 1) {

            Quick.get().load(getContext(), data.getPdImgPath(), (ImageView) holder.getView(R.id.item_activity_rent_search_list_icon));
            if (!holder.getView(R.id.item_activity_rent_search_list_icon).getTag(R.id.imageload_url).equals(data.getPdImgPath()))
                holder.setImageResource(R.id.item_activity_rent_search_list_icon, R.drawable.loading_icon);

            // In list mode mRentPrice holds the initial price and month holds the activity price;
            // the grid branch puts them the other way round, but in both modes the view that gets
            // struck through is the one showing the initial price. Comment count 12 is shown as
            // "12 评论".
            holder.setText(R.id.item_activity_rent_search_list_title, data.getPdName())
                    .setText(R.id.item_activity_rent_search_list_mRentPrice, Constants.getPrice(data.getMinInitPrice()))
                    .setText(R.id.item_activity_rent_search_list_month, Constants.getPrice(data.getMinActivityPrice()))
                    .setText(R.id.item_activity_sales_search_list_salesNum, "销量: " + data.getSalesNum())
                    .setText(R.id.item_activity_rent_search_list_comment, data.getCommentNum() + " " + "评论");

            TextView textView = (TextView) holder.getView(R.id.item_activity_rent_search_list_mRentPrice);

            // For example, a product with isActivity() false shows only its activity price; when
            // true, the struck-through initial price appears next to it.
            if (!data.isActivity()) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
            // setFlags replaces the paint's whole flag set, so strike-through and anti-aliasing
            // end up as the only flags on this text.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        } else {
            // Grid mode loads the image through holder.setImg instead of Quick, so no loading-icon
            // tag check runs here.
            holder.setImg(context, R.id.item_rent_product_icon, data.getPdImgPath())
                    .setText(R.id.item_rent_product_title, data.getPdName())
                    .setText(R.id.item_rent_product_price, Constants.getPrice(data.getMinActivityPrice()))
                    .setText(R.id.item_activity_rent_search_grid_month, Constants.getPrice(data.getMinInitPrice()))
                    .setText(R.id.item_sales_product_salesNum, "销量: " + data.getSalesNum())
                    .setText(R.id.item_rent_product_commentNum, data.getCommentNum() + " " + "评论");

            TextView textView = (TextView) holder.getView(R.id.item_activity_rent_search_grid_month);

            if (!data.isActivity()) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        }

    }

    @Override
    public void bindListener4View(ViewHolder holder, final SalesGoodsItemNewEntity data, int pos) {

        // The two branches differ only in the clicked view (list_relative or grid_linear). Both
        // send tag1 1, the product name as title, and the product id under "BaseUrl".
        if (tag == 1) {
            holder.setLis(R.id.list_relative, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SalesDetailActivity.class);
                    intent.putExtra("tag1", 1);
                    intent.putExtra("title", data.getPdName());
                    intent.putExtra("BaseUrl", data.getPdId());
                    context.startActivity(intent);
                }
            });

        } else {
            holder.setLis(R.id.grid_linear, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SalesDetailActivity.class);
                    intent.putExtra("tag1", 1);
                    intent.putExtra("title", data.getPdName());
                    intent.putExtra("BaseUrl", data.getPdId());
                    context.startActivity(intent);
                }
            });
        }

    }
}
