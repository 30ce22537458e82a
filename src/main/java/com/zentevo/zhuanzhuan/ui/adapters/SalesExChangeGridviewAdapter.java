/*
 * Shows a grid of images picked for an exchange request, where items marked isPlus show an add
 * icon in place of a photo. Each bind decodes a bitmap: the add icon comes from resources, and
 * other items are read from their file path through BitmapUtils with a 400 by 400 bound. A delete
 * icon is shown or hidden by list size and position, and tapping it passes the row position to the
 * registered OnItemDelOnListener.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.UploadImageNewEntity;
import com.zentevo.zhuanzhuan.utils.BitmapUtils;

import java.util.ArrayList;

public class SalesExChangeGridviewAdapter extends BaseAdapter {
    private ArrayList<UploadImageNewEntity> list;
    private Context context;
    /**
     * Shared by all rows and overwritten on each bind, so it only ever holds the last decoded
     * bitmap.
     */
    private Bitmap bmp = null;
    /**
     * Must be set before any delete icon can be tapped, since the click handler calls it with no
     * null check.
     */
    private OnItemDelOnListener itemDelOnListener = null;

    public SalesExChangeGridviewAdapter(ArrayList<UploadImageNewEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setItemDelOnListener(OnItemDelOnListener itemDelOnListener) {
        this.itemDelOnListener = itemDelOnListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.salesgridviewitem, parent, false);
            holder.imageView_cancle = ((ImageView) convertView.findViewById(R.id.item_SalesExChange_float));
            holder.imageView_pic = ((ImageView) convertView.findViewById(R.id.imageView1));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UploadImageNewEntity itemData = list.get(position);

        // The plus tile is decoded from a resource; photos are read from their path on every bind,
        // including for recycled views.
        if (itemData.isPlus()) {
            bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.change_add);
        } else {
            bmp = BitmapUtils.convertToBitmap(itemData.getImagePath(), 400, 400);
        }
        holder.imageView_pic.setImageBitmap(bmp);

        // Worked cases: a one-item list hides the delete icon; for [photo, photo, plus] the last
        // plus tile hides it and both photos show it; a plus tile anywhere but the end shows it.
        if (list.size() == 1) {
            holder.imageView_cancle.setVisibility(View.GONE);
        } else {
            if (itemData.isPlus()) {
                if (position == list.size() - 1) {
                    holder.imageView_cancle.setVisibility(View.GONE);
                } else {
                    holder.imageView_cancle.setVisibility(View.VISIBLE);
                }
            } else {
                holder.imageView_cancle.setVisibility(View.VISIBLE);
            }
        }
        // A new listener is made on each bind and captures this call's final position, so a
        // recycled view reports the row it currently shows.
        holder.imageView_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemDelOnListener.onDelClick(position);
            }
        });
        return convertView;
    }

    /**
     * Caches a tile's photo view and delete icon in the tile view's tag.
     */
    class ViewHolder {
        ImageView imageView_pic;
        ImageView imageView_cancle;
    }

    /**
     * Receives the position of the tile whose delete icon was tapped; removing the item and
     * refreshing the grid are up to the implementer.
     */
    public interface OnItemDelOnListener {
        void onDelClick(int id);
    }
}
