/*
 * Binds article search results into list rows and opens the article detail screen when a row is
 * tapped. For each row, bindData4View fills the image, title, date, click count and comment count.
 * bindListener4View attaches a click handler that passes the article's id to InfoDetailActivity
 * under the key "ArticleId".
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.searchs.ArticleSearchItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.InfoDetailActivity;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

import java.util.List;

public class ArticleSearchAdapter extends CommonAdapter<ArticleSearchItemEntity> {
    public ArticleSearchAdapter(Context context, int resId, List<ArticleSearchItemEntity> datas) {
        super(context, resId, datas);
    }

    @Override
    public void bindData4View(ViewHolder holder, final ArticleSearchItemEntity data, int pos) {
        Quick.get().load(getContext(),data.getImgUrl(),(ImageView)holder.getView(R.id.item_hot_information_img));
        // After the load request, the view's tag under imageload_url is compared with this row's
        // URL. If they differ, the loading_icon placeholder is shown in place of the image.
        if (!holder.getView(R.id.item_hot_information_img).getTag(R.id.imageload_url).equals(data.getImgUrl())){
            holder.setImageResource(R.id.item_hot_information_img, R.drawable.loading_icon);
        }
        // The date shows only the text before the first space of getAddTime(), so "A B" shows "A".
        // A value with no space is shown whole.
        holder.setText(R.id.item_hot_information_title,data.getTitle())
                .setText(R.id.item_hot_information_date,data.getAddTime().split(" ")[0])
                .setText(R.id.item_hot_information_click,String.valueOf(data.getClickCount()))
                .setText(R.id.item_hot_information_comment,String.valueOf(data.getCommentCount()));
    }

    @Override
    public void bindListener4View(ViewHolder holder, final ArticleSearchItemEntity data, int pos) {
        holder.setLis(R.id.item_hot_information_linear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), InfoDetailActivity.class);
                intent.putExtra("ArticleId", data.getId());
                getContext().startActivity(intent);
            }
        });
    }
}
