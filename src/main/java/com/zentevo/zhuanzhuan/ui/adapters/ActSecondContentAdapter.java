/*
 * Uses the same row layout as the other activity product adapters: it hides the month label and
 * the plain old-price view, fills in the icon, name, price, sales and comment count, and strikes
 * through the old monthly rent. Here the click handler is set in bindListener4View, and a tap
 * opens DetailActivity for the tapped item.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.activity.ActivitySecondItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;

import java.util.List;

public class ActSecondContentAdapter  extends CommonAdapter<ActivitySecondItemEntity> {



    /**
     * Overwritten on each bind, so only the last row's span is kept.
     */
    private SpannableString textSpan;

    public ActSecondContentAdapter(Context context, int layoutId, List<ActivitySecondItemEntity> mdata) {
        super(context, layoutId, mdata);
    }


    @Override
    public void bindData4View(ViewHolder holder, final ActivitySecondItemEntity data, int pos) {

        //隐藏不需要显示的View
        holder.getView(R.id.item_activity_search_grid_month).setVisibility(View.GONE);
        holder.getView(R.id.item_activity_product_price_delete).setVisibility(View.GONE);

        // setImg and setText both return the holder, which lets the calls chain.
        holder.setImg(getContext(),R.id.item_activity_product_icon,data.getImgUrl())
                .setText( R.id.item_activity_product_title ,data.getName())
                .setText( R.id.item_activity_product_price ,"   ¥"+data.getPrice())
                .setText( R.id.item_activity_product_rentNum ,"  销量:  "+data.getVolume())
                .setText( R.id.item_activity_product_commentNum ," 评论:  "+data.getCommentCount());

        //为TextView设置文字并加上删除线
        textSpan = new SpannableString("月租  ¥" + data.getOldPrice());
        // The strike covers the full text, from index 0 to the length of "月租  ¥" plus the old
        // price.
        textSpan.setSpan(new StrikethroughSpan(), 0, ("月租  ¥"+data.getOldPrice()).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.item_activity_search_grid_month_delete,textSpan);



    }

    @Override
    public void bindListener4View(ViewHolder holder, final ActivitySecondItemEntity data, int pos) {

        //设置点击响应事件
        holder.setLis(R.id.grid_linear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DetailActivity.class);
                // Sends tag 2 and tag1 2, with the item name as the title and its id under
                // BaseUrl.
                intent.putExtra("tag", 2);
                intent.putExtra("tag1", 2);
                intent.putExtra("title",data.getName());
                intent.putExtra("BaseUrl",data.getId());
                getContext().startActivity(intent);
            }
        });
    }


}
