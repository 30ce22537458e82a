/*
 * List adapter for sales order items in which each row shows an image, name, quantity,
 * specification and price, plus a checkbox that works like a radio button over the whole list.
 * getView inflates a row once and reuses it through a ViewHolder kept in the view's tag. It
 * rebinds every field from the item at that position and installs its own click listener on the
 * checkbox. It then passes the checkbox to the subclass through getCheckListener. The isDefault
 * flag on each item is the only selection state, and redrawing reads it back.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.order.SalesOrderItemNewEntity;

import java.util.List;

/**
 *
 * (列表回收商品列表适配器)
 */
public abstract class SalesExChangeListviewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing items; checkbox clicks change their isDefault flags in place, so whoever holds this
     * list sees the new default item.
     */
    private List<SalesOrderItemNewEntity> list;

    /**
     * Blocks construction without a context and list, which inflation and every count or lookup
     * need.
     */
    @SuppressWarnings("unused")
    private SalesExChangeListviewAdapter() {

    }

    public SalesExChangeListviewAdapter(Context context, List<SalesOrderItemNewEntity> list) {
        this.context = context;
        this.list = list;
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
        // The id is just the position, so ids are not stable if the list changes order or size.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Null means a fresh row, which is inflated and cached with its holder; otherwise the
        // recycled row is reused, so every field below must be rebound.
        if (convertView == null) {
            holder = new ViewHolder();
            //将布局实例化
            convertView = LayoutInflater.from(context).inflate(R.layout.salesexchangelist_item, parent, false);
            //获取各个控件
            holder.imageView = (ImageView) convertView.findViewById(R.id.sales_change_image);
            holder.tvphoneName = (TextView) convertView.findViewById(R.id.sales_change_name);
            holder.tvphoneNum = (TextView) convertView.findViewById(R.id.tv_saleschange_phone_num);
            holder.tvphoneContent = (TextView) convertView.findViewById(R.id.sales_change_content);
            holder.tvphoneMoney = (TextView) convertView.findViewById(R.id.sales_change_price);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_itemSales);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //为各个控件赋值
        Glide.with(context).load(list.get(position).getPdImgPath()).placeholder(R.drawable.loading_icon).into(holder.imageView);
        holder.tvphoneName.setText(list.get(position).getPdName());
        holder.tvphoneMoney.setText(Constants.getPrice(list.get(position).getItemPrice()));
        holder.tvphoneContent.setText(list.get(position).getSpecificationItems());
        // The quantity is turned into a String first, because TextView.setText with a bare int
        // treats it as a resource id.
        holder.tvphoneNum.setText(list.get(position).getPdNum() + "");
        // The checked state is set from the model on every bind, so a recycled row does not keep
        // the previous item's tick.
        holder.checkBox.setChecked(list.get(position).isDefault());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                // By the time onClick runs, the box has already toggled. Checked means this row
                // becomes the only default: with three items and item 0 default, tapping item 2
                // clears all three flags, sets item 2, and the redraw unticks item 0.
                if (cb.isChecked()) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIsDefault(false);
                    }
                    list.get(position).setIsDefault(true);
                    notifyDataSetChanged();
                } else {
                    ((CheckBox) v).setChecked(true);
                    // An unchecked result means the user tapped the current default; the box is
                    // re-ticked, so a tap can never leave no row selected.
                    list.get(position).setIsDefault(true);
                    notifyDataSetChanged();
                }
            }
        });
        // The position is stored as a String tag so the subclass hook or a listener can tell which
        // row the box belongs to.
        holder.checkBox.setTag("" + position);
        // Runs after the built-in listener is set; if the subclass calls setOnClickListener, it
        // replaces the radio behaviour above.
        getCheckListener(holder.checkBox, position);
        return convertView;
    }

    /**
     * Subclass hook, called on every bind, including for recycled rows, with the row's checkbox
     * and position.
     */
    public abstract void getCheckListener(CheckBox checkBox, int position);

    //声明ViewHolder类其中包括列表项中各个控件的声明
    class ViewHolder {
        private ImageView imageView;
        private TextView tvphoneName;
        private TextView tvphoneNum;
        private TextView tvphoneContent;
        private TextView tvphoneMoney;
        private CheckBox checkBox;
    }
}
