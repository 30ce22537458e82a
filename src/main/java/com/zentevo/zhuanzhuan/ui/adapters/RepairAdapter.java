/*
 * Binds repair store entities into list rows showing the store image, name, address and star
 * rating, and makes each row open RepairStoreDetailActivity. bindData4View tags the image view
 * with its URL before loading through Glide, and falls back to the store placeholder on load
 * errors or a missing image. bindListener4View passes the store's name, ID, rating, address,
 * coordinates and image to the detail screen.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.repair.RepairStoreItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.RepairStoreDetailActivity;

import java.util.List;

public class RepairAdapter extends CommonAdapter<RepairStoreItemEntity> {

    private int resId;
    /**
     * Context given to the constructor, used both for Glide and for starting the detail activity.
     */
    private Context context;
    private List<RepairStoreItemEntity> data;

    public RepairAdapter(Context context, int layoutId, List<RepairStoreItemEntity> data) {
        super(context, layoutId, data);
        this.context = context;
        this.resId = layoutId;
        this.data = data;
    }

    @Override
    public void bindData4View(ViewHolder holder, RepairStoreItemEntity entity, int pos) {

        ImageView iv = (ImageView) holder.getView(R.id.nstrument_itemImage);
        // The tag is written before Glide starts, so the check below compares against this row's
        // own URL. With a non-null image the tags match, and only Glide's result is shown.
        iv.setTag(R.id.imageload_url, entity.getImage());
        Glide.with(context).load(entity.getImage()).error(R.mipmap.repair_store_img).into(iv);

        // A null image always gets the placeholder. For example, getImage() null leaves the tag
        // null, and the null test short-circuits first, so equals is never called on that null
        // tag.
        if (entity.getImage() == null || !holder.getView(R.id.nstrument_itemImage).getTag(R.id.imageload_url).equals(entity.getImage())) {

            holder.setImageResource(R.id.nstrument_itemImage, R.mipmap.repair_store_img);

        }
        holder.setText(R.id.nstrument_itemName, entity.getSellerName())
                .setText(R.id.nstrument_itemContent, entity.getAddress());
        // All stars are first cleared, as the layout leaves them, then only the first getStar()
        // stars are lit. Values outside 1 to 5 light none.
        holder.setImageResource(R.id.nstrument_starOne, 0)
                .setImageResource(R.id.nstrument_starTwo, 0)
                .setImageResource(R.id.nstrument_starThree, 0)
                .setImageResource(R.id.nstrument_starFour, 0)
                .setImageResource(R.id.nstrument_starFiver, 0);
        // Worked example: getStar() 3 lights starOne to starThree with nstrument_starh, and
        // starFour and starFiver stay cleared from the reset above.
        switch (entity.getStar()) {
            case 1:
                holder.setImageResource(R.id.nstrument_starOne, R.mipmap.nstrument_starh);
                break;
            case 2:
                holder.setImageResource(R.id.nstrument_starOne, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrument_starTwo, R.mipmap.nstrument_starh);
                break;
            case 3:
                holder.setImageResource(R.id.nstrument_starOne, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrument_starTwo, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrument_starThree, R.mipmap.nstrument_starh);
                break;
            case 4:
                holder.setImageResource(R.id.nstrument_starOne, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrument_starTwo, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrument_starThree, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrument_starFour, R.mipmap.nstrument_starh);
                break;
            case 5:
                holder.setImageResource(R.id.nstrument_starOne, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrument_starTwo, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrument_starThree, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrument_starFour, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrument_starFiver, R.mipmap.nstrument_starh);
                break;
        }
    }

    @Override
    public void bindListener4View(ViewHolder holder, final RepairStoreItemEntity entity, int pos) {
        holder.setLis(R.id.activity_nstrumentlistitem, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, RepairStoreDetailActivity.class);
                intent.putExtra("name", entity.getSellerName());
                // For every launch from this adapter, arg1 is 0 and isSend is false, and arg
                // carries getRsId(). RepairOrderAdapter opens the same screen with the seller ID
                // and isSend true.
                intent.putExtra("arg1", 0);
                intent.putExtra("arg", entity.getRsId());
                intent.putExtra("star", entity.getStar());
                intent.putExtra("isSend", false);
                intent.putExtra("Address", entity.getAddress());
                intent.putExtra("Longitude", entity.getLongitude());
                intent.putExtra("Latitude", entity.getLatitude());
                intent.putExtra("Image", entity.getImage());
                intent.putExtra("Address", entity.getAddress());
                context.startActivity(intent);
            }
        });
    }


}
