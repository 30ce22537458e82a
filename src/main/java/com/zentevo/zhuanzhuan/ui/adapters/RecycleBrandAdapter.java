/*
 * Supplies brand rows for a list in which one position is highlighted as selected. The caller sets
 * that position with setCurSelectedIndex, and getView compares each position against it to switch
 * the separator line, background colour and check icon. Row views are reused through a ViewHolder
 * kept in each view's tag.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.recycle.RecycleBrandNameItemNewEntity;

import java.util.List;

public class RecycleBrandAdapter extends BaseAdapter {

    private Context context;
    private List<RecycleBrandNameItemNewEntity> list;
    /**
     * Starts at 0, so the first brand is highlighted until another index is set.
     */
    private int curIndex = 0;

    public RecycleBrandAdapter(Context context,List<RecycleBrandNameItemNewEntity> list){
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the index; rows already on screen change once the list redraws them, for example
     * after notifyDataSetChanged.
     */
    public void setCurSelectedIndex(int curIndex){
        this.curIndex = curIndex;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecycleBrandNameItemNewEntity recycleBrandNameItemNewEntity = list.get(position);
        ViewHolder viewHolder = null;
        // The first use of a row view inflates the layout and caches its children in a ViewHolder
        // stored as the view's tag; later calls read the holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recycle_brand, null);
            viewHolder = new ViewHolder();
            viewHolder.rlBg = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
            viewHolder.tvLine = convertView.findViewById(R.id.line);
            viewHolder.tvBrand = (TextView) convertView.findViewById(R.id.tv_brand);
            viewHolder.imageView = (ImageView)convertView.findViewById(R.id.iv_selecte);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvBrand.setText(recycleBrandNameItemNewEntity.getBrandName());
        // Both branches set all three properties because a reused view may come from a row that
        // was in the other state.
        if(position == curIndex){//当前项被选中
            viewHolder.tvLine.setVisibility(View.GONE);
            viewHolder.rlBg.setBackgroundResource(R.color.white);
            viewHolder.imageView.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tvLine.setVisibility(View.VISIBLE);
            viewHolder.rlBg.setBackgroundResource(R.color.line_color);
            viewHolder.imageView.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        RelativeLayout rlBg;
        View         tvLine;
        TextView  tvBrand;
        ImageView imageView;
    }
}
