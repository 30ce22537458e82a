/*
 * Binds repair orders into list rows and drives each row's action bar by order status. A
 * progressing order offers a finish button, a completed order offers a review button when
 * isReview() is true, and a failed order hides the bar. Clicking an action records the order ID
 * and sets the two shared refresh hints before opening the next screen, so the host can read them
 * back through the getters afterwards. bindListener4View wires the store area and the order
 * summary area to the store and order detail screens.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.order.RepairOrderItemEntity;
import com.zentevo.zhuanzhuan.ui.activity.RepairFinishActivity;
import com.zentevo.zhuanzhuan.ui.activity.RepairOrderDetailActivity;
import com.zentevo.zhuanzhuan.ui.activity.RepairStoreDetailActivity;
import com.zentevo.zhuanzhuan.ui.activity.ToCommentNewActivity;

import java.util.List;

/**
 * 维修Adapter
 */

public class RepairOrderAdapter extends CommonAdapter<RepairOrderItemEntity> {
    private static final String TAG = "RepairOrderAdapter";

    private final List<RepairOrderItemEntity> datas;

    /**
     * Refresh hints read by the host after a button click: 2 is set on the tabs that should
     * reload, 0 on those that should not. Shared by the adapters of both tabs.
     */
    private static int listingRefreshType = 0;
    private static int  listedRefreshType = 0;

    public int getListingRefreshType() {
        return listingRefreshType;
    }

    public int getListedRefreshType() {
        return listedRefreshType;
    }

    /**
     * The setters write static fields, so a value set through one adapter instance is seen by
     * every other instance.
     */
    public void setListingRefreshType(int listingRefreshType) {
        this.listingRefreshType = listingRefreshType;
    }

    public void setListedRefreshType(int listedRefreshType) {
        this.listedRefreshType = listedRefreshType;
    }

    /**
     * Order type sent to the review screen as OrderType. Nothing in this class changes it, so it
     * stays "repair".
     */
    private String curOrderType = "repair";

    /**
     * ID of the order whose action button was clicked last. It is empty until the first click.
     */
    private String curOrderId = "";
    public String getCurOrderType() {
        return curOrderType;
    }
    public String getCurOrderId() {
        return curOrderId;
    }

    public interface OnClickRefreshUIListener {
        void refreshUI();
    }

    /**
     * These hold the views of the row bound most recently, and each bindListener4View call
     * overwrites them before attaching listeners.
     */
    private LinearLayout llStoreDetail;
    private LinearLayout llOrderDetail;

    public RepairOrderAdapter(Context context, int layoutId, List<RepairOrderItemEntity> data) {
        super(context, layoutId, data);

        this.datas = data;
    }

    @Override
    public void bindData4View(ViewHolder holder, final RepairOrderItemEntity data, int pos) {
        // status is compared with equals, so it must be non-null. Any value other than the three
        // handled leaves the action bar as a recycled row last set it.
        String status = data.getOrderStatus();
        holder.setText(R.id.tv_order_num,data.getOrderId())
                .setText(R.id.tv_phone_type,data.getGoodsName())
                .setText(R.id.tv_repair_content,data.getRecName())
                .setText(R.id.tv_order_detail,data.getMemo())
                .setText(R.id.tv_store_name,data.getSellerName());


        ImageView iv = (ImageView) holder.getView(R.id.iv_store_iamge);
        iv.setTag(R.id.imageload_url,data.getImage());
        // Uses the same tag-then-load pattern as the store list, with the store placeholder shown
        // on a load error.
        Glide.with(mContext).load(data.getImage()).error(R.mipmap.repair_store_img).into(iv);
        // The URL tag was just set to this same value, so the placeholder does not run here.
        if (data.getImage() != null && !holder.getView(R.id.iv_store_iamge).getTag(R.id.imageload_url).equals(data.getImage())){
            holder.setImageResource(R.id.iv_store_iamge,R.drawable.loading_icon);
        }

        if (status.equals("progressing")){
            //进行中
            holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
            // Only the middle button shows here. Left and right are hidden because a recycled row
            // may have shown them.
            holder.getView(R.id.tv_button_mid).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
            holder.getView(R.id.tv_button_right).setVisibility(View.GONE);

            holder.setText(R.id.tv_button_mid,"服务完成");
            holder.setLis(R.id.tv_button_mid, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishing an order sets both hints to 2 before the finish screen opens, so
                    // the host reloads both tabs.
                    listingRefreshType = 2;
                    listedRefreshType = 2;
                    curOrderId = data.getOrderId();
                    Intent intent = new Intent(mContext,RepairFinishActivity.class);
                    intent.putExtra("OrderId",data.getOrderId());
                    intent.putExtra("Image",data.getImage());
                    intent.putExtra("NiceName",data.getSellerName());
                    // price carries getAmountSum(), and arg carries the order's star value.
                    intent.putExtra("price",data.getAmountSum());
                    intent.putExtra("arg",data.getStar());
                    mContext.startActivity(intent);
                }
            });

        }else if (status.equals("completed")){
            //已完成
            // isReview() true shows the review button, and false hides the whole bar, as the code
            // treats the flag.
            if(data.isReview()){//是否评论
                holder.getView(R.id.ll_botton_bottom).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_button_left).setVisibility(View.GONE);
                holder.getView(R.id.tv_button_mid).setVisibility(View.GONE);
                holder.getView(R.id.tv_button_right).setVisibility(View.VISIBLE);

                holder.setText(R.id.tv_button_right,"去评价");
                holder.setLis(R.id.tv_button_right, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here only the listed hint becomes 2, and the listing hint is reset to 0
                        // so that tab does not reload.
                        listingRefreshType = 0;
                        listedRefreshType = 2;
                        curOrderId = data.getOrderId();
                        Intent intent0 = new Intent(getContext(), ToCommentNewActivity.class);
                        // OrderType comes from curOrderType, so it is always "repair" from this
                        // adapter.
                        intent0.putExtra("OrderType", curOrderType);
                        intent0.putExtra("picUrl", data.getImage());
                        intent0.putExtra("OrderId", data.getOrderId());
                        getContext().startActivity(intent0);
                    }
                });
                //去评论
            }else {
                holder.getView(R.id.ll_botton_bottom).setVisibility(View.GONE);
            }

        }else if (status.equals("failed")){
            //已失败
            holder.getView(R.id.ll_botton_bottom).setVisibility(View.GONE);
        }

    }

    @Override
    public void bindListener4View(final ViewHolder holder, final RepairOrderItemEntity data, int pos) {

        // Both views are looked up again for each row, so the fields point at this row's views
        // when the listeners are attached.
        llStoreDetail = (LinearLayout)holder.getView(R.id.ll_store_detail);
        llOrderDetail = (LinearLayout)holder.getView(R.id.ll_order_detail);

        llStoreDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(getContext() ,RepairStoreDetailActivity.class);
                // Opens the store screen by seller ID with isSend true and arg1 0.
                intent.putExtra("arg",data.getSellerId());
                intent.putExtra("isSend",true);
                intent.putExtra("arg1",0);
                mContext.startActivity(intent);
            }
        });

        llOrderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), RepairOrderDetailActivity.class);
                intent.putExtra("OrderId", data.getOrderId());
                // The extras reuse generic keys: idsStr holds the seller ID, BaseUrl the goods
                // name, arg the getRecName value and arg1 the memo.
                intent.putExtra("idsStr", data.getSellerId());
                intent.putExtra("NiceName", data.getSellerName());
                intent.putExtra("BaseUrl", data.getGoodsName());
                intent.putExtra("arg", data.getRecName());
                intent.putExtra("arg1", data.getMemo());
                intent.putExtra("UserName", data.getContact());
                intent.putExtra("ServiceTel", data.getContactPhone());
                intent.putExtra("time",data.getTimeInsert());
                intent.putExtra("Image",data.getImage());
                // This passes a value taken from this order's status.
                intent.putExtra("isShow","completed".equals(data.getOrderStatus()));
                mContext.startActivity(intent);
            }
        });

    }
}
