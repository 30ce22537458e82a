/*
 * Lists cart items on an order-confirmation screen as a plain BaseAdapter with a view holder. Each
 * row shows quantity, name, formatted price, specification text and a Glide thumbnail. The plus
 * and minus buttons of every row share two listeners set from outside, and each button is tagged
 * with its row position so one listener can tell rows apart. Changing quantities is left to those
 * listeners and the list they update; the adapter only reads the list.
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

import com.bumptech.glide.Glide;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.ShopCarItemNewEntity;

import java.util.ArrayList;
import java.util.List;

public class SalesConfirmOrderAdapter extends BaseAdapter {
    /**
     * The empty ArrayList is replaced by the constructor's list, so count and items always come
     * from the caller's list.
     */
    private List<ShopCarItemNewEntity> list = new ArrayList<>();
    private Context context;
    private int M = 0;
    private int i = 0;
    /**
     * Both listeners start null and are attached to buttons only while getView runs. Set them
     * before the rows are drawn, or rebind after setting them.
     */
    private View.OnClickListener cutClickListener;
    private View.OnClickListener addClickListener;

    public SalesConfirmOrderAdapter(Context context, List<ShopCarItemNewEntity> list) {
        this.context = context;
        this.list = list;
    }

    public View.OnClickListener getCutClickListener() {
        return cutClickListener;
    }

    public void setCutClickListener(View.OnClickListener cutClickListener) {
        this.cutClickListener = cutClickListener;
    }

    public View.OnClickListener getAddClickListener() {
        return addClickListener;
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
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

        // The row position is used as the id, so ids follow positions and change when items are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates sales_listview_litem once and caches its views in a holder stored as
        // the view's tag; a recycled row reads that holder back instead of calling findViewById
        // again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.sales_listview_litem, parent, false);
            holder.textView_Num = ((TextView)
                    convertView.findViewById(R.id.sales_list_itemNum));
            holder.button_jia = ((RelativeLayout) convertView.findViewById(R.id.sales_list_itemJia));
            holder.button_jian = ((RelativeLayout) convertView.findViewById(R.id.sales_list_itemJian));
            holder.imageView = ((ImageView) convertView.findViewById(R.id.sales_order_Itemimage));
            holder.textView_name = ((TextView)
                    convertView.findViewById(R.id.sales_order_ItemName));
            holder.textView_context = ((TextView)
                    convertView.findViewById(R.id.sales_order_ItemContent));
            holder.textView_price = ((TextView)
                    convertView.findViewById(R.id.sales_item_ItemMoney));
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getNum() + "" turns the quantity into text; a quantity of 2 is shown as "2".
        holder.textView_Num.setText(list.get(position).getNum() + "");
        holder.textView_name.setText(list.get(position).getPdName());
        holder.textView_price.setText(Constants.getPrice(list.get(position).getPrice()));
        holder.textView_context.setText(list.get(position).getSpecificationItems());
        // The loading icon is shown while the thumbnail is being fetched.
        Glide.with(context).load(list.get(position).getThumbnail()).placeholder(R.drawable.loading_icon).into(holder.imageView);

        holder.button_jia.setOnClickListener(addClickListener);
        // The tag is reset on every bind, so a recycled button always reports the row it now
        // shows; for example, the plus button of the third row carries 2.
        holder.button_jia.setTag(position);

        holder.button_jian.setOnClickListener(cutClickListener);
        holder.button_jian.setTag(position);

        return convertView;
    }

    /**
     * Caches the inflated views of one row; an instance lives in the row view's tag.
     */
    class ViewHolder {
        private TextView textView_Num;
        private ImageView imageView;
        private TextView textView_name;
        private TextView textView_context;
        private TextView textView_price;
        private RelativeLayout button_jia;
        private RelativeLayout button_jian;
    }
}
