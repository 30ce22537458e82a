/*
 * Shows one mall order. onCreate fills in the order number and a provisional status from the
 * extras, then requests the detail through ContentPresenterImpl with this activity as the view.
 * setData decodes the Base64 reply. On state 0 with a result, it replaces the status with the
 * server's value and fills in the time, receiver, total and goods list from the first result.
 * statusText maps status codes to display words for both the extra and the server value.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.order.SalesOrderDetailListNewEntity;
import com.zentevo.zhuanzhuan.model.order.SalesOrderDetailNewEntity;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.SalesOrderGoodsListAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * 商城订单详情：extras "OrderId", "OrderStatus"
 */
public class SalesOrderDetailActivity extends BaseActivity implements BaseView {
    private static final String TAG = "SalesOrderDetailActivity";

    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_order_detail);
        setBaseBack(R.mipmap.icon_back);
        setTopTitle(R.string.OrderDetail_title);
        orderId = getIntent().getStringExtra("OrderId");
        ((TextView) findViewById(R.id.tv_order_id)).setText("订单编号：" + orderId);
        ((TextView) findViewById(R.id.tv_order_status)).setText(statusText(getIntent().getStringExtra("OrderStatus")));
        findViewById(R.id.tv_button_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button opens customer contact through SalesDetailActivity's static
                // helper.
                SalesDetailActivity.contactService(SalesOrderDetailActivity.this);
            }
        });
        // Closed again in setData or showError.
        Dialogs.shows(this, "正在加载...");
        new ContentPresenterImpl(this).getSalesOrderDetail(11031, SPUtils.getInstance(this).getUserId(), orderId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "商城-订单详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "商城-订单详情");
    }

    /** The status words of the mall order list. */
    private static String statusText(String status) {
        // Returning "" here also keeps the switch from being reached with null, since a switch on
        // a null String throws NullPointerException.
        if (status == null) {
            return "";
        }
        switch (status) {
            case "userToPay":
                return "待支付";
            case "platformToSend":
                return "平台待发货";
            case "userToReceive":
                return "用户待收货";
            case "refundReviewing":
                return "退款审核中";
            case "toRefund":
                return "待退款";
            case "refunded":
                return "已退款";
            case "succeed":
                return "交易成功";
            case "failed":
                return "交易关闭";
            default:
                // Unknown codes are shown as they are; for example, "shipping" stays "shipping".
                return status;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        Dialogs.dismis();
    }

    @Override
    public void setData(String json) {
        Dialogs.dismis();
        if (json != null) {
            try {
                // The reply is Base64 of UTF-8 JSON; if decoding fails, the raw text is parsed as
                // it is.
                byte[] b = new BASE64Decoder().decodeBuffer(json);
                json = new String(b, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "salesOrderDetail=" + json);
            SalesOrderDetailNewEntity detailEntity = new Gson().fromJson(json, SalesOrderDetailNewEntity.class);
            // Three outcomes: the server's message, a generic bad-data toast when the result is
            // empty, or a filled screen.
            if (detailEntity.getState() != 0) {
                Toast.makeText(this, detailEntity.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (detailEntity.getResult() == null || detailEntity.getResult().size() == 0) {
                Toast.makeText(this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            } else {
                // Only the first result is shown.
                SalesOrderDetailListNewEntity detail = detailEntity.getResult().get(0);
                ((TextView) findViewById(R.id.tv_order_status)).setText(statusText(detail.getOrderStatus()));
                ((TextView) findViewById(R.id.tv_order_time)).setText("下单时间：" + detail.getCreateDate());
                ((TextView) findViewById(R.id.tv_shouhu_name)).setText("收货人：" + detail.getReceiverName());
                ((TextView) findViewById(R.id.tv_shouhu_phone)).setText(detail.getReceiverTel());
                ((TextView) findViewById(R.id.tv_shouhu_address)).setText(detail.getReceiverAddress());
                ((TextView) findViewById(R.id.tv_total_price)).setText("合计：" + Constants.getPrice(detail.getSumPrice()));
                ((ListView) findViewById(R.id.lv_goods_list)).setAdapter(
                        new SalesOrderGoodsListAdapter(this, R.layout.sales_order_list_item_list, detail.getList()));
            }
        }
    }
}
