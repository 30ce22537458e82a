/*
 * Binds one activity product row: it hides the month label and the plain old-price view, loads the
 * icon, fills in the name, price, sales and comment counts, and shows the old monthly rent with a
 * strikethrough. The click handler is attached while binding data, so bindListener4View stays
 * empty. A tap opens DetailActivity for the item.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.activity.ActivityPartItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

public class ActPartContentAdapter  extends CommonAdapter<ActivityPartItemEntity> {

    /**
     * Rebuilt on every bind, so it only ever holds the span for the most recently bound row.
     */
    private SpannableString textSpan;


    public ActPartContentAdapter(Context context, int layoutId, List<ActivityPartItemEntity> mdata) {
        super(context, layoutId, mdata);
    }

    @Override
    public void bindListener4View(ViewHolder holder, final ActivityPartItemEntity data, final int pos) {

    }

    @Override
    public void bindData4View(ViewHolder holder, final ActivityPartItemEntity data, int pos) {

        //隐藏不需要显示的View
        holder.getView(R.id.item_activity_search_grid_month).setVisibility(View.GONE);
        holder.getView(R.id.item_activity_product_price_delete).setVisibility(View.GONE);

        // Quick loads the item's image URL into the icon view.
        Quick
              .get()
              .load(getContext(),data.getImgUrl(), (ImageView) holder.getView(R.id.item_activity_product_icon));
        // When the icon's tag stored under imageload_url differs from this item's URL, the icon is
        // set to the loading placeholder instead of keeping a picture from an earlier row.
        if(! holder.getView(R.id.item_activity_product_icon).getTag(R.id.imageload_url).equals(data.getImgUrl())){
            holder.setImageResource(R.id.item_activity_product_icon, R.drawable.loading_icon);
        }
        holder.setText(R.id.item_activity_product_title,data.getName())
                .setText(R.id.item_activity_product_price,"   ¥"+data.getPrice())
                .setText(R.id.item_activity_product_rentNum,"  销量:  "+data.getVolume())
                .setText(R.id.item_activity_product_commentNum," 评论:  "+data.getCommentCount());

        //为TextView设置文字并加上删除线
        textSpan = new SpannableString("月租  ¥" + data.getOldPrice());
        // The span covers the whole string: an old price of 99 gives "月租  ¥99", which is seven
        // characters, so the strike runs from 0 to 7.
        textSpan.setSpan(new StrikethroughSpan(), 0, ("月租  ¥" + data.getOldPrice()).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.item_activity_search_grid_month_delete, textSpan);

        //设置点击响应事件
        holder.setLis(R.id.grid_linear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DetailActivity.class);
                // Sends tag 1 and tag1 4, with the item's name as the title and its id under
                // BaseUrl.
                intent.putExtra("tag", 1);
                intent.putExtra("tag1", 4);
                intent.putExtra("title",data.getName());
                intent.putExtra("BaseUrl",data.getId());

                getContext().startActivity(intent);
            }
        });
    }

}
