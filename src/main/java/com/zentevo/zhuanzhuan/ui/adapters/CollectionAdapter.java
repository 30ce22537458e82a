/*
 * Backs the "my collections" list, where each list entry is a map holding a CollectionItemEntity
 * under "prop" and a Boolean selection flag under "flag". getView recycles rows through a
 * ViewHolder kept in the row's tag. It fills the name, image, price and counts according to the
 * item type, and sends taps on the image or the row button to DetailActivity. In edit mode the
 * checkbox replaces the two count texts. Tapping the checkbox flips the map's flag and redraws the
 * list, so the list itself records which rows are selected.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.CollectionItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;

import java.util.ArrayList;
import java.util.HashMap;

/*个人中心---我的收藏适配器*/
public class CollectionAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;

    /**
     * Supplied by the caller and changed in place by onClick. Each map must hold both "prop" and
     * "flag" for every position shown.
     */
    private ArrayList<HashMap<String, Object>> list;

    private boolean isEdit = false;

    /**
     * Set from the item type in getView. Type 0 gives tag 1 and tag1 2; type 4 gives tag 1 and
     * tag1 3; type 1 gives tag 0 and tag1 1. Both values go to DetailActivity as extras.
     */
    private int tag1 = -1;
    private int tag = -1;

    public CollectionAdapter(Context context, ArrayList<HashMap<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The new mode takes effect only when rows are bound again, for example after
     * notifyDataSetChanged, because nothing here refreshes the list.
     */
    public void isEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated, and its holder stored in the view's tag, only when no recycled view
        // is offered. Otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.account_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (isEdit) {
            viewHolder.cbChecked.setVisibility(View.VISIBLE);
            viewHolder.commentCount.setVisibility(View.GONE);
            viewHolder.count.setVisibility(View.GONE);
        } else {
            viewHolder.cbChecked.setVisibility(View.GONE);
            viewHolder.commentCount.setVisibility(View.VISIBLE);
            viewHolder.count.setVisibility(View.VISIBLE);
        }
        final CollectionItemEntity info = (CollectionItemEntity) list.get(position).get("prop");
        viewHolder.productName.setText(info.getName());
        // The checkbox mirrors the stored flag on every bind, so a recycled row does not keep
        // another item's check state.
        viewHolder.cbChecked.setChecked((Boolean) list.get(position).get("flag"));
        Glide.with(context).load(info.getImgUrl()).into(viewHolder.productImg);
        // Types 0 and 4 are shown as sales, with price and monthly volume. Type 1 is shown as a
        // rental, with monthly rent and rental count.
        switch (info.getType()) {
            case 0:
                viewHolder.priceName.setText("价格   ");
                viewHolder.count.setText("月销量： " + info.getVolume());
                viewHolder.price.setText("¥" + info.getPrice());
                tag1 = 2;
                tag = 1;
                break;
            case 4:
                viewHolder.priceName.setText("价格   ");
                viewHolder.count.setText("月销量： " + info.getVolume());
                viewHolder.price.setText("¥" + info.getPrice());
                tag1 = 3;
                tag = 1;
                break;
            case 1:
                viewHolder.priceName.setText("月租金   ");
                viewHolder.price.setText("¥" + info.getMonthMoney());
                viewHolder.count.setText("租赁次数： " + info.getRenTime());
                tag1 = 1;
                tag = 0;
                break;
        }
        // Keep this row's values; the fields change as other rows are bound
        final int itemTag = tag;
        final int itemTag1 = tag1;
        // The row button and the image both open DetailActivity with the same extras. getGoodsId()
        // is passed under the key "BaseUrl".
        viewHolder.btnToDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("tag", itemTag);
                intent.putExtra("tag1", itemTag1);
                intent.putExtra("title", info.getName());
                intent.putExtra("BaseUrl", info.getGoodsId());
                context.startActivity(intent);
            }
        });
        viewHolder.productImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("tag", itemTag);
                intent.putExtra("tag1", itemTag1);
                intent.putExtra("title", info.getName());
                intent.putExtra("BaseUrl", info.getGoodsId());
                context.startActivity(intent);
            }
        });
        viewHolder.commentCount.setText("评论：" + info.getCommentCount());
        // The position stored in the checkbox tag tells the shared onClick which map to update. It
        // is reset on every bind, so a recycled row points at its current item.
        viewHolder.cbChecked.setTag(position);
        viewHolder.cbChecked.setOnClickListener(this);
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.cb_checked)
        CheckBox cbChecked;
        @Bind(R.id.collection_img)
        ImageView productImg;
        @Bind(R.id.collection_name)
        TextView productName;
        @Bind(R.id.collection_price)
        TextView price;
        @Bind(R.id.collection_price_name)
        TextView priceName;
        @Bind(R.id.collection_count)
        TextView count;
        @Bind(R.id.collection_commentCount)
        TextView commentCount;
        @Bind(R.id.btn_Realative)
        RelativeLayout btnToDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_checked:
                int position = (int) v.getTag();
                // The flag is flipped in the shared map, so false becomes true and true becomes
                // false. notifyDataSetChanged then rebinds the rows so that each checkbox matches
                // its flag again.
                if ((Boolean) list.get(position).get("flag")) {
                    list.get(position).put("flag", false);
                } else {
                    list.get(position).put("flag", true);
                }
                notifyDataSetChanged();
                break;

        }
    }
}
