/*
 * Lists the after-sale records of one order, named by the OrderId extra, each with its status,
 * reason, time, refund amount and goods. When a record's status is userToSend, its row shows
 * tracking-number and courier fields. Tapping send posts them through userSent and reloads the
 * whole list on success. title, loadRecords and userSent are protected hooks, so a subclass can
 * reuse the screen with its own title and requests while setData and statusText stay shared.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesChangeServiceItemEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesChangeServiceNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.CommonAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.SalesChangeServiceAdapter;
import com.zentevo.zhuanzhuan.ui.adapters.ViewHolder;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * 换货进度：extra "OrderId"；审核通过（待寄回）后填写快递寄回旧机。退货进度（SalesReturnServiceActivity）同此。
 */
public class SalesChangeServiceActivity extends BaseActivity implements BaseView {
    private static final String TAG = "SalesChangeService";

    /**
     * orderId is null when the extra is missing and is sent to the presenter as it is.
     */
    protected String orderId;
    protected ContentPresenter mPresenter;
    private ListView lvService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_after_service);
        // title() is called here during onCreate, so an override must not depend on fields set
        // later in onCreate.
        setTopTitle(title());
        orderId = getIntent().getStringExtra("OrderId");
        lvService = (ListView) findViewById(R.id.lv_after_service);
        mPresenter = new ContentPresenterImpl(this);
        loadRecords();
    }

    /**
     * Also builds the page name used in onResume and onPause.
     */
    protected String title() {
        return "换货进度";
    }

    /**
     * The dialog opened here is closed by setData or showError.
     */
    protected void loadRecords() {
        Dialogs.shows(this, "请稍后...");
        mPresenter.getSalesExChangeList(14011, orderId);
    }

    /**
     * presenter is the one built in sendBack, not mPresenter, so the reply reaches sendBack's
     * handler and not the activity's setData. An override must keep using the given presenter for
     * that to hold.
     */
    protected void userSent(ContentPresenter presenter, String id, String remark, String trackingNo, String express) {
        presenter.setSalesExChangeUserSent(14011, id, remark, trackingNo, express);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "商城-" + title());
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "商城-" + title());
    }

    /**
     * Maps the server's status keys to display text. A null or unknown key gives a blank label
     * instead of failing.
     */
    private static String statusText(String status) {
        switch (status == null ? "" : status) {
            case "toExamine":
                return "审核中";
            case "userToSend":
                return "待寄回";
            case "platformToReceive":
                return "平台待收货";
            case "platformToSend":
                return "平台待发货";
            case "toRefund":
                return "待退款";
            case "refunded":
                return "已退款";
            case "succeed":
                return "已完成";
            case "failed":
                return "审核未通过";
            default:
                return "";
        }
    }

    /** Sends the tracking details of the goods mailed back, then reloads the records. */
    private void sendBack(SalesChangeServiceItemEntity data, String trackingNo, String express) {
        // Both fields are checked after trimming, so spaces alone count as missing. The values
        // themselves are sent untrimmed.
        if ("".equals(trackingNo.trim()) || "".equals(express.trim())) {
            Toast.makeText(this, "请填写快递公司和快递单号", Toast.LENGTH_SHORT).show();
            return;
        }
        // A separate presenter keeps this reply from reaching the activity's setData, which parses
        // only record lists.
        ContentPresenter sentPresenter = new ContentPresenterImpl(new BaseView() {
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
                        json = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    SetTypeNullDataNewEntity setData = new Gson().fromJson(json, SetTypeNullDataNewEntity.class);
                    // On success the records are fetched again, so the new statuses, and whether
                    // each row shows the send fields, come from the server.
                    if (setData.getState() == 0) {
                        loadRecords();
                    } else {
                        Toast.makeText(SalesChangeServiceActivity.this, setData.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        Dialogs.shows(this, "请稍后...");
        // The remark is always sent empty, and the id is taken from the record itself rather than
        // from the activity's orderId.
        userSent(sentPresenter, data.getOrderId(), "", trackingNo, express);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        // Closes the dialog only; nothing is shown to the user on failure.
        Dialogs.dismis();
    }

    @Override
    public void setData(String json) {
        Dialogs.dismis();
        if (json != null) {
            try {
                json = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "afterSaleList=" + json);
            SalesChangeServiceNewEntity records = new Gson().fromJson(json, SalesChangeServiceNewEntity.class);
            if (records.getState() != 0) {
                Toast.makeText(this, records.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (records.getResult() == null) {
                Toast.makeText(this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            } else {
                // The empty-state text shows only for zero records. A new adapter is built on
                // every load, so a reload after a send redraws every row.
                findViewById(R.id.tv_null_service).setVisibility(records.getResult().size() == 0 ? View.VISIBLE : View.GONE);
                lvService.setAdapter(new CommonAdapter<SalesChangeServiceItemEntity>(this, R.layout.item_sales_after_service, records.getResult()) {
                    @Override
                    public void bindData4View(ViewHolder holder, SalesChangeServiceItemEntity data, int pos) {
                        // The refund line goes through Constants.getPrice only when the amount is
                        // above 0. Otherwise it is set empty, so a reused row drops any earlier
                        // amount.
                        holder.setText(R.id.tv_service_no, "售后单号：" + data.getOrderId())
                                .setText(R.id.tv_service_status, statusText(data.getStatusOrder()))
                                .setText(R.id.tv_service_reason, "原因：" + data.getRefundOrChangeReason())
                                .setText(R.id.tv_service_time, "申请时间：" + data.getTimeInsert())
                                .setText(R.id.tv_service_amount, data.getAmountRefund() > 0 ? "退款金额：" + Constants.getPrice(data.getAmountRefund()) : "");
                        ((ListView) holder.getView(R.id.lv_service_goods)).setAdapter(
                                new SalesChangeServiceAdapter(getContext(), R.layout.item_sales_change_service, data.getList()));
                        // Only userToSend rows show the send form; every other status hides it,
                        // which also clears it on reused rows.
                        holder.getView(R.id.ll_user_send).setVisibility("userToSend".equals(data.getStatusOrder()) ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void bindListener4View(final ViewHolder holder, final SalesChangeServiceItemEntity data, int pos) {
                        holder.setLis(R.id.tv_user_send, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both text fields are read from this row's holder at tap time, so
                                // the values typed in that row are the ones sent.
                                sendBack(data, ((EditText) holder.getView(R.id.et_tracking_no)).getText().toString(),
                                        ((EditText) holder.getView(R.id.et_express)).getText().toString());
                            }
                        });
                    }
                });
            }
        }
    }
}
