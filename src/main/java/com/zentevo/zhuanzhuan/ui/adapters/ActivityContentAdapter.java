/*
 * Binds a rent item row: it hides the month label and the plain old-price view, then shows the
 * icon, name, monthly rent, rent count and stock, plus the old monthly rent with a strikethrough.
 * Tapping the row opens DetailActivity for that item.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.activity.ActivityRentAllItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;

import java.util.List;

public class ActivityContentAdapter extends CommonAdapter<ActivityRentAllItemEntity> {


    private SpannableString textSpan;

    public ActivityContentAdapter(Context context, int layoutId, List<ActivityRentAllItemEntity> mdata) {
        super(context, layoutId, mdata);
    }

    @Override
    public void bindData4View(ViewHolder holder, final ActivityRentAllItemEntity data, int pos) {

        //隐藏不需要显示的View
        holder.getView(R.id.item_activity_search_grid_month).setVisibility(View.GONE);
        holder.getView(R.id.item_activity_product_price_delete).setVisibility(View.GONE);

        holder.setImg(getContext(),R.id.item_activity_product_icon,data.getImgUrl())
              .setText( R.id.item_activity_product_title ,data.getName())
              .setText( R.id.item_activity_product_price ,"   ¥"+data.getMRent())
              .setText( R.id.item_activity_product_rentNum ,"  出租量:  "+data.getRentTime())
              .setText( R.id.item_activity_product_commentNum ," 库存:  "+data.getCount());

        //为TextView设置文字并加上删除线
        textSpan = new SpannableString("月租  ¥" + data.getOldmrent());
        // The strike runs over the whole string, from 0 to its length.
        textSpan.setSpan(new StrikethroughSpan(), 0, ("月租  ¥"+data.getOldmrent()).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.item_activity_search_grid_month_delete,textSpan);

    }

    @Override
    public void bindListener4View(ViewHolder holder, final ActivityRentAllItemEntity data, int pos) {

        //设置点击响应事件
        holder.setLis(R.id.grid_linear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DetailActivity.class);
                // Sends tag 1 and tag1 1, with the item name as the title and its id under
                // BaseUrl.
                intent.putExtra("tag", 1);
                intent.putExtra("tag1", 1);
                intent.putExtra("title",data.getName());
                intent.putExtra("BaseUrl",data.getId());
                getContext().startActivity(intent);
            }
        });
    }



}
