/*
 * Binds an activity entry: it shows the entry's volume and remaining amount and loads its image
 * with Glide. The tag passed to the constructor, not the item, decides what a tap on the row does,
 * so every row in one adapter goes to the same kind of screen. bindListener4View is empty because
 * the listener is attached while binding data.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.activity.AllActivityItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.BeautifyLocationActivity;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;

import java.util.List;

public class ActivityItemAdapter extends CommonAdapter<AllActivityItemEntity> {


    /**
     * Chooses where a tap goes: 1, 3 and 4 open DetailActivity with different tag and tag1 extras,
     * 2 opens BeautifyLocationActivity, and any other value makes taps do nothing.
     */
    private  int tag;

    public ActivityItemAdapter(Context context, int layoutId, List<AllActivityItemEntity> mdata,int tag) {
        super(context, layoutId, mdata);
        this.tag = tag;
    }



    @Override
    public void bindData4View(ViewHolder holder, final AllActivityItemEntity data, int pos) {

        // Appending "" turns the volume into a String for setText.
        holder.setText(R.id.activity_count, data.getVloum()+"")
                .setText(R.id.activity_time, "仅剩"+data.getSurplus());
        ImageView img = (ImageView) holder.getView(R.id.activity_icon);
        // Glide loads the URL into the icon view, bound to the adapter's context.
        Glide
                .with(getContext())
                .load(data.getImgUrl())
                .into(img);

        holder.setLis(R.id.top_linear, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                switch (tag){
                    case 1:
                        // Detail screens receive the goods id under BaseUrl, not the activity
                        // entry's own id.
                        Intent intent = new Intent(getContext(), DetailActivity.class);
                        intent.putExtra("tag", 0);
                        intent.putExtra("tag1",1);
                        intent.putExtra("title",data.getName());
                        intent.putExtra("BaseUrl",data.getGoodsId());
                        getContext().startActivity(intent);
                        break;
                    case 2:
                        // No extras are sent, so this screen opens the same way for every row.
                        Intent intent2 = new Intent(getContext(), BeautifyLocationActivity.class);
                        getContext().startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3 = new Intent(getContext(), DetailActivity.class);
                        intent3.putExtra("tag", 1);
                        intent3.putExtra("tag1",2);
                        intent3.putExtra("title",data.getName());
                        intent3.putExtra("BaseUrl",data.getGoodsId());
                        getContext().startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(getContext(), DetailActivity.class);
                        intent4.putExtra("tag", 1);
                        intent4.putExtra("tag1",3);
                        intent4.putExtra("title",data.getName());
                        intent4.putExtra("BaseUrl",data.getGoodsId());
                        getContext().startActivity(intent4);
                        break;
                }

            }
        });

    }

    @Override
    public void bindListener4View(ViewHolder holder, final AllActivityItemEntity data, int pos) {



    }
}
