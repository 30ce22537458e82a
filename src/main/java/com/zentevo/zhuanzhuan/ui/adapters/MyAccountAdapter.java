/*
 * Shows one account order per row: its name, the date part of its add time and its total. It hides
 * the price view and writes an order-kind label chosen by the entry's type. No listeners are
 * attached.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.view.View;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.MyAccountItemEntity;

import java.util.List;

public class MyAccountAdapter extends CommonAdapter<MyAccountItemEntity> {
    public MyAccountAdapter(Context context, int itemLayoutId, List<MyAccountItemEntity> datas) {
        super(context, itemLayoutId, datas);
    }

    @Override
    public void bindData4View(ViewHolder holder,
                              MyAccountItemEntity myAccountItemEntity, int pos) {
            // Adding "" turns a null name into the text "null". The add time keeps only the part
            // before its first space, so a value with date and time shows the date; a value with
            // no space is shown whole.
            holder.setText(R.id.collection_name,myAccountItemEntity.getName()+"")
                    .setText(R.id.collection_price_name,myAccountItemEntity.getAddTime().split(" ")[0])
                    .setText(R.id.collection_commentCount,myAccountItemEntity.getTotal()+"");
            // Hidden on every bind, so a reused row never shows a price here.
            holder.getView(R.id.collection_price).setVisibility(View.GONE);
            // Types 0 to 4 each get a label; any other type sets nothing, so a reused row keeps
            // whatever label it showed before.
            switch (myAccountItemEntity.getType()){
                case 0:
                    holder.setText(R.id.collection_count,"次新机订单");
                    break;
                case 1:
                    holder.setText(R.id.collection_count,"租赁订单");
                    break;
                case 2:
                    holder.setText(R.id.collection_count,"回收订单");
                    break;
                case 3:
                    holder.setText(R.id.collection_count,"美容订单");
                    break;
                case 4:
                    holder.setText(R.id.collection_count,"配件订单");
                    break;


            }

    }

    @Override
    public void bindListener4View(ViewHolder holder, MyAccountItemEntity singleDatas, int pos) {


  }
}
