/*
 * Backs a RecyclerView of special items, each showing a Glide-loaded thumbnail, a name, a
 * formatted price and an activity type split out of the product description. Item taps go through
 * the adapter itself: onCreateViewHolder registers it as the click listener of every item view,
 * onBindViewHolder stores the position in the view's tag, and onClick reads that tag and forwards
 * it to the listener set by setOnItemClickListener. Because the tag is rewritten on every bind, a
 * recycled view reports the position it currently shows. The ViewHolder also has setters for a
 * right icon, a struck-through old price and per-tag click targets.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.activity.ActivitySpectialItem;
import com.zentevo.zhuanzhuan.ui.activity.BeautifyLocationActivity;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    // 商品数据集
    private List<ActivitySpectialItem> eightModels;
    // 点击事件监听器
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * This one field is shared by every holder; each setOldPrice call replaces it.
     */
    private SpannableString textSpan;

    public RecyclerAdapter(Context context, List<ActivitySpectialItem> eightModels) {
        this.context = context;
        this.eightModels = eightModels;
    }





    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the position set in onBindViewHolder as an Integer, which the cast
            // unboxes. When no listener is set, taps are ignored.
            mOnItemClickListener.onItemClick(v,(int)v.getTag());
        }
    }

    // create a new ViewHolder
    @SuppressLint("InflateParams")
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the view; the RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.special_item, parent, false);
        /*将创建的View注册点击事件*/
        v.setOnClickListener(this);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ActivitySpectialItem eightModel = eightModels.get(position);
        holder.setIcon(eightModel.getThumbnail());
        holder.itemView.setTag(position);
        holder.setName(eightModel.getGoodsName());
        holder.setPrice( Constants.getPrice(eightModel.getPrice()));
        // The description is split on the full-width "￥": the first piece becomes the type name,
        // and the second, prefixed again with the half-width "¥", becomes the type price. For
        // "A￥99" the name is "A" and the price "¥99"; for "A" the price is empty.
        String str = eightModel.getProductDesc();
        String[] strings = str.split("￥");
        // split drops trailing empty strings, so a description of just "￥" yields an empty array;
        // no name is set and the price label gets "".
        if (strings.length >= 1){
            holder.setActvityTypeName(strings[0]);
        }
        if (strings.length >= 2){
            holder.setActvityTypePirce("¥"+strings[1]);
        } else {
            holder.setActvityTypePirce("");
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list passed to the constructor, so later changes to
        // that list change the count.
        return eightModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView price;
        private TextView name;
        private ImageView icon;
        private TextView oldPrice;
        private ImageView rightIcon;
        private LinearLayout linear;
        private TextView typePrice,typeName;

        public ViewHolder(View itemView) {
            super(itemView);
            price = (TextView) itemView.findViewById(R.id.specical_itemPrice);
            name = (TextView) itemView.findViewById(R.id.specical_itemName);
            icon = (ImageView) itemView.findViewById(R.id.special_itemImage);
            typeName = (TextView) itemView.findViewById(R.id.tv_type_name);
            typePrice = (TextView) itemView.findViewById(R.id.tv_type_price);
        }

        public void setIcon(String url) {
            // loading_icon is shown in the image view while Glide loads the URL; the request is
            // tied to the adapter's context.
            Glide.with(context).load(url).placeholder(R.drawable.loading_icon).into(icon);

        }

        public void setRightIcon(int resId) {
            rightIcon.setImageResource(resId);
        }

        public void setPrice(String price) {
            this.price.setText(price);
        }

        public void setName(String name) {
            this.name.setText(name);
        }
        public void setActvityTypeName(String name){
            this.typeName.setText(name);
        }
        public void setActvityTypePirce(String name){
            this.typePrice.setText(name);
        }

        public void setOldPrice(String oldPrice) {
            if (oldPrice != null) {
                /*原价加删除线*/
                textSpan = new SpannableString(oldPrice);
                // The strikethrough spans the whole string; a null old price leaves the view
                // unchanged.
                textSpan.setSpan(new StrikethroughSpan(), 0, oldPrice.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.oldPrice.setText(textSpan);
            }
        }

        /**
         * tag picks the target for taps on linear: 0 and 1 open DetailActivity with different tag
         * and tag1 extras, 3 opens BeautifyLocationActivity, and any other value attaches nothing.
         */
        public void setClick(int tag, final int position) {
            switch (tag) {
                case 0:
                    linear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DetailActivity.class);
                            intent.putExtra("tag", 1);
                            intent.putExtra("tag1", 2);
                            // The item is looked up by position when the tap happens, not when the
                            // listener is attached.
                            intent.putExtra("title", eightModels.get(position).getGoodsName());
                            intent.putExtra("BaseUrl", eightModels.get(position).getGoodsId());
                            context.startActivity(intent);
                        }
                    });
                    break;
                case 1:
                    linear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, DetailActivity.class);
                            // Case 1 sends tag 0 and tag1 1, whereas case 0 sends tag 1 and tag1
                            // 2.
                            intent.putExtra("tag", 0);
                            intent.putExtra("tag1", 1);
                            intent.putExtra("title", eightModels.get(position).getGoodsName());
                            intent.putExtra("BaseUrl", eightModels.get(position).getGoodsId());
                            context.startActivity(intent);
                        }
                    });
                    break;
                case 3:
                    linear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, BeautifyLocationActivity.class);
                            context.startActivity(intent);
                        }
                    });
                    break;

                default:
                    break;
            }
        }
    }

    // 声明一个声明点击事件接口
    public interface OnRecyclerViewItemClickListener {
        /**
         * position is the value stored in the item view's tag at bind time.
         */
        void onItemClick(View view, int position);
    }
    // 申明设置每个子类点击监听器的方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Passing null turns item-click forwarding off.
        mOnItemClickListener = listener;
    }
}
