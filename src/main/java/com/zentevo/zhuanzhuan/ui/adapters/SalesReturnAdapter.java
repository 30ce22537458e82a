/*
 * Abstract list adapter for sales items that uses the same row layout and ids as the exchange
 * list, binding image, name, price, specification and quantity. A row is inflated once and then
 * reused through a ViewHolder stored in its tag. The checkbox is tagged with the row position and
 * handed to the subclass's getCheckListener. All checkbox behaviour, including its checked state,
 * is left to that hook.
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
 * 列表回收商品列表适配器
 */
public abstract class SalesReturnAdapter extends BaseAdapter {

    private Context context;
    private List<SalesOrderItemNewEntity> list;

    /**
     * Blocks construction without a context and list, which inflation and every count or lookup
     * need.
     */
    @SuppressWarnings("unused")
    private SalesReturnAdapter() {

    }

    public SalesReturnAdapter(Context context, List<SalesOrderItemNewEntity> list) {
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
        // The id is just the position, so it is not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflation and findViewById happen only for new rows; recycled rows take their holder
        // from the tag, and every field is then rebound below.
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
        // The quantity is turned into a String so setText does not treat the int as a resource id.
        holder.tvphoneNum.setText(list.get(position).getPdNum() + "");
        // The checked state is not set here, so a recycled row's box shows whatever state it last
        // had unless getCheckListener sets it.
        holder.checkBox.setTag("" + position);
        getCheckListener(holder.checkBox, position);
        return convertView;
    }

    /**
     * Called on every bind with the row's checkbox and position; it is the only place where
     * checkbox state or clicks are handled.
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
