/*
 * Lists repair stores for one order and city, and lets the user either open a store's detail
 * screen or pick the store for the order. bindData4View fills each row with image, name, address,
 * distance and star rating. bindListener4View wires two click targets on the row. The pick path
 * asks for confirmation, then builds a presenter around an inline BaseView whose setData decodes
 * the reply as Base64 UTF-8 text, parses it with Gson and branches on the state code. orderId and
 * city are fixed when the adapter is built and passed unchanged to both paths.
 */
package com.zentevo.zhuanzhuan.ui.adapters;

import Decoder.BASE64Decoder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairStoreItemEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.activity.RepairAfterFinishActivity;
import com.zentevo.zhuanzhuan.ui.activity.RepairStoreDetailActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

public class RepairSelectStoreAdapter extends CommonAdapter<RepairStoreItemEntity> {

    private Context context;
    private int resId;
    private List<RepairStoreItemEntity> data;
    /**
     * Given once in the constructor and shared by every row: both go into the detail-screen
     * intent, and orderId is also sent with the submit request.
     */
    private String orderId;
    private String city;

    /**
     * The super call receives the context, layout and list; this class also keeps its own
     * references to them.
     */
    public RepairSelectStoreAdapter(Context context, int itemLayoutId, List<RepairStoreItemEntity> mDatas,
                                    String orderId, String city) {
        super(context, itemLayoutId, mDatas);
        this.context = context;
        this.resId = itemLayoutId;
        this.data = mDatas;
        this.orderId = orderId;
        this.city = city;
    }

    @Override
    public void bindData4View(ViewHolder holder, RepairStoreItemEntity data, int pos) {
        ImageView imageView = (ImageView) holder.getView(R.id.nstrumentOrder_itemImage);
        // The URL is stored as a view tag under imageload_url before the load starts, and the
        // check below reads it back.
        imageView.setTag(R.id.imageload_url, data.getImage());
        // If the load fails, Glide shows the repair_store_img mipmap in place of the store image.
        Glide.with(this.context).load(data.getImage()).error(R.mipmap.repair_store_img).into(imageView);
        // The tag is set just above, so a null image URL skips this check; a non-null URL
        // always equals its own tag, so the loading icon is not set here.
        if (data.getImage() != null && !holder.getView(R.id.nstrumentOrder_itemImage).getTag(R.id.imageload_url).equals(data.getImage())) {
            holder.setImageResource(R.id.nstrumentOrder_itemImage, R.drawable.loading_icon);
        }
        // getJuli() is shown as the distance text in the nstruorder_distances view.
        holder.setText(R.id.nstrumentOrder_itemName, data.getSellerName())// 标题
                .setText(R.id.nstrumentOrder_itemContent, data.getAddress())// 内容
                .setText(R.id.nstruorder_distances, data.getJuli());
        // All stars are first cleared, as the layout leaves them, then only the first getStar()
        // stars are lit. Values outside 1 to 5 light none.
        holder.setImageResource(R.id.nstrumentorder_starOne, 0)
                .setImageResource(R.id.nstrumentorder_starTwo, 0)
                .setImageResource(R.id.nstrumentorder_starThree, 0)
                .setImageResource(R.id.nstrumentorder_starFour, 0)
                .setImageResource(R.id.nstrumentorder_starFiver, 0);
        switch (data.getStar()) {
            case 1:
                holder.setImageResource(R.id.nstrumentorder_starOne, R.mipmap.nstrument_starh);
                break;
            case 2:
                holder.setImageResource(R.id.nstrumentorder_starOne, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrumentorder_starTwo, R.mipmap.nstrument_starh);
                break;
            case 3:
                holder.setImageResource(R.id.nstrumentorder_starOne, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrumentorder_starTwo, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrumentorder_starThree, R.mipmap.nstrument_starh);
                break;
            case 4:
                holder.setImageResource(R.id.nstrumentorder_starOne, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrumentorder_starTwo, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrumentorder_starThree, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrumentorder_starFour, R.mipmap.nstrument_starh);
                break;
            case 5:
                holder.setImageResource(R.id.nstrumentorder_starOne, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrumentorder_starTwo, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrumentorder_starThree, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrumentorder_starFour, R.mipmap.nstrument_starh);
                holder.setImageResource(R.id.nstrumentorder_starFiver, R.mipmap.nstrument_starh);
                break;
        }
    }

    @Override
    public void bindListener4View(ViewHolder holder, final RepairStoreItemEntity data, int pos) {
        // A tap on the row opens RepairStoreDetailActivity with the store's name, address, star
        // count, coordinates and rsId (sent as "arg"), plus this adapter's orderId and city.
        // "isSend" is always false and "arg1" is always 1, whatever the row.
        holder.setLis(R.id.nstrument_orderitemLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RepairStoreDetailActivity.class);
                intent.putExtra("name", data.getSellerName());   //名称
                intent.putExtra("Address", data.getAddress());  //地址
                intent.putExtra("star", data.getStar());           //星级
                intent.putExtra("Longitude", data.getLongitude());
                intent.putExtra("Latitude", data.getLatitude());
                intent.putExtra("arg", data.getRsId());
                intent.putExtra("orderId", orderId);
                intent.putExtra("city", city);
                intent.putExtra("isSend", false);
                intent.putExtra("Image", data.getImage());
                intent.putExtra("arg1", 1);
                context.startActivity(intent);
            }
        });
        // The place-order button only shows a confirmation dialog; the submit request is sent only
        // when the positive button is pressed.
        holder.setLis(R.id.repair_select_store_placeorder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context).setTitle("您确定选择这家维修店吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The showLoading, hideLoading and showError callbacks do nothing,
                                // so setData is the only callback that acts on the reply.
                                ContentPresenter mPresenter = new ContentPresenterImpl(new BaseView() {
                                    @Override
                                    public void showLoading() {
                                    }

                                    @Override
                                    public void hideLoading() {
                                    }

                                    @Override
                                    public void showError(String msg) {
                                    }

                                    @Override
                                    public void setData(String dataString) {
                                        // The dialog is dismissed before the reply is parsed, so
                                        // it closes whatever the state code turns out to be.
                                        Dialogs.dismis();
                                        String response = dataString;
                                        // If Base64 decoding throws an IOException, response keeps
                                        // the raw dataString, and Gson then parses the undecoded
                                        // text.
                                        try {
                                            byte[] bytes = new BASE64Decoder().decodeBuffer(dataString);
                                            response = new String(bytes, "utf-8");
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        SetTypeNullDataNewEntity setTypeNullData = new Gson().fromJson(response, SetTypeNullDataNewEntity.class);
                                        // The state code decides the outcome: 0 shows a success
                                        // toast and opens RepairAfterFinishActivity with FLAG 1;
                                        // any other value shows the message from the reply.
                                        int code = setTypeNullData.getState();
                                        Log.e("tag", "code" + code);
                                        if (code == 0) {
                                            Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(context, RepairAfterFinishActivity.class);
                                            intent.putExtra("FLAG", 1);
                                            context.startActivity(intent);
                                        } else {
                                            Toast.makeText(context, setTypeNullData.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                Log.e("tag", "orderId=====" + RepairSelectStoreAdapter.this.orderId + ",rsid=====" + data.getRsId() + ",name---------" + data.getSellerName());
                                // Sends the fixed value 11011 together with the adapter's orderId
                                // and the tapped store's rsId and seller name. The reply arrives
                                // in setData above.
                                mPresenter.getRepairSelectStoreSubmitOrder(11011, RepairSelectStoreAdapter.this.orderId, data.getRsId(), data.getSellerName());
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only closes the dialog; no request is sent.
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }
}
