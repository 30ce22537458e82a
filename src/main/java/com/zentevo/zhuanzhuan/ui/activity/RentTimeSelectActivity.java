/*
 * Lists rental periods for a product, fetched with getRentTime, and behaves in one of two modes
 * set by the whatAction extra. In mode 1 a tapped row returns HoldPrice, MonthPrice and RentTime
 * to the caller through setResult and closes. In renewal mode 2 a tap only moves the single
 * selected row. The Confirm button then sends setRentAgain for that row and, on success, opens
 * PayModeDialog from the bottom. A receiver for the com.pay.result broadcast closes the screen,
 * and any other whatAction value loads data but sets no adapter.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.rent.RentOrderNowPayItemNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentOrderNowPayNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentTimeItemNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentTimeNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.receicer.PayResultReceiver;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.RentTimeSelectAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.PayModeDialog;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RentTimeSelectActivity extends BaseActivity implements BaseView {

    private final static String TAG = "RentTimeSelectActivity";

    @Bind(R.id.lv_select_bank)
    ListView lvBank;
    /**
     * Defaults to 0 when the extra is missing. Mode 0 gets no title, no adapter and ignores
     * clicks.
     */
    private int whatAction = 0;
    /**
     * Null until setData stores the server's list. Item clicks and Confirm read rows from it.
     */
    private List<RentTimeItemNewEntity> data = null;
    /**
     * Created only in mode 1, where setData fills it with one "name" map per row for the
     * SimpleAdapter.
     */
    private List<Map<String, String>> bankList;
    private RentTimeSelectAdapter rentAdapter = null;
    private String orderId = "";
    private String productId = "";
    private PayResultReceiver payResultReceiver;
    /**
     * Row chosen in mode 2. It starts at 0 to match the row setData preselects, so Confirm without
     * a tap sends row 0.
     */
    private int index = 0;
    /**
     * Built with this activity as its BaseView, so the rent-time response arrives in this class's
     * setData.
     */
    private ContentPresenter mTimePresenter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_select);
        ButterKnife.bind(this);
        isShowTitle(true);
        if (getIntent() != null) {
            whatAction = getIntent().getIntExtra("whatAction", 0);
            // getStringExtra returns null for a missing extra, replacing the "" default.
            orderId = getIntent().getStringExtra("OrderId");
            productId = getIntent().getStringExtra("ProductId");
        }

        // Mode 2 also shows the bottom-right button that initListener wires as Confirm.
        if (1 == whatAction) {
            setTopTitle(R.string.title_activity_rent_time_select);
        } else if (2 == whatAction) {
            isShowRightBottom(true);
            setRightBottomText("确认");
            setRightBtBgColor(R.drawable.shape_red_bg_e31436);
            setRightBtTextColor(R.color.white);
            setTopTitle("选择续租时间");
        }

        initData();
        initListener();
        // Finishes on any com.pay.result broadcast, whatever its contents.
        payResultReceiver = new PayResultReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                RentTimeSelectActivity.this.finish();
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pay.result");
        registerReceiver(payResultReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(payResultReceiver);
    }

    private void initListener() {
        lvBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (1 == whatAction) {
                    // Reuses the launching Intent as the result, so the caller gets back its own
                    // extras plus the three chosen values.
                    Intent intent = getIntent();
                    intent.putExtra("HoldPrice", data.get(position).getHoldPrice());
                    intent.putExtra("MonthPrice", data.get(position).getMonthPrice());
                    intent.putExtra("RentTime", data.get(position).getRentTime());
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (2 == whatAction) {
                    Log.e(TAG, "position=" + position);
                    index = position;
                    // Leaves exactly one isSelect flag set, on the tapped row.
                    // notifyDataSetChanged then makes the list rebind its rows.
                    for (int i = 0; i < data.size(); i++) {
                        if (position == i) {
                            data.get(i).setIsSelect(true);
                        } else {
                            data.get(i).setIsSelect(false);
                        }
                    }

                    rentAdapter.notifyDataSetChanged();
                }
            }
        });

        baseBtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm acts only in renewal mode. It reads data.get(index), so it does nothing
                // until the time list has loaded with at least one row.
                if (2 == whatAction) {
                    if (data == null || data.isEmpty()) {
                        return;
                    }
                    // Inside this callback the local data declared below shadows the field, so
                    // data there means the renewal response, not the time list.
                    ContentPresenter RentAgain = new ContentPresenterImpl(new BaseView() {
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
                        public void setData(String json) {
                            // Closes the wait dialog shown just before setRentAgain, before json
                            // is checked.
                            Dialogs.dismis();
                            if (json != null) {
                                try {
                                    // On IOException the raw response is parsed unchanged.
                                    BASE64Decoder decoder = new BASE64Decoder();
                                    byte[] b= decoder.decodeBuffer(json);
                                    json=new String(b,"utf-8");
                                    Log.e(TAG,"RentAgain="+json);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Gson gson = new Gson();
                                RentOrderNowPayNewEntity data = gson.fromJson(json, RentOrderNowPayNewEntity.class);
                                // A response Gson maps to null shows the same error toast as in
                                // setData of the outer class.
                                if (data == null) {
                                    Toast.makeText(RentTimeSelectActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                } else if (data.getState() == 0) {
                                    // The payment dialog gets sum price, order id and three
                                    // payment-type flags from the first result item, with the
                                    // fixed tag "app_rent".
                                    if (data.getResult().size() > 0) {
                                        RentOrderNowPayItemNewEntity rentOrderConfirmEntity = data.getResult().get(0);
                                        PayModeDialog payModeDialog = new PayModeDialog(RentTimeSelectActivity.this, R.style.Common_Dialog, "app_rent", rentOrderConfirmEntity.getSumPrice(), rentOrderConfirmEntity.getOrderId(), rentOrderConfirmEntity.isAliPay(), rentOrderConfirmEntity.isWeixinPay(), rentOrderConfirmEntity.isYinlianPay());
                                        // The window is configured before show, so the dialog
                                        // appears anchored to the bottom with the DialogBottom
                                        // animation.
                                        Window addrWindow = payModeDialog.getWindow();
                                        addrWindow.setGravity(Gravity.BOTTOM);
                                        addrWindow.setWindowAnimations(R.style.DialogBottom);
                                        payModeDialog.show();
                                    } else
                                        Toast.makeText(RentTimeSelectActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(RentTimeSelectActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    });
                    Log.e(TAG, "orderId=" + orderId + " rentTime=" + data.get(index).getRentTime());
                    Dialogs.shows(RentTimeSelectActivity.this, "请稍后...");
                    // Sends the rent time of the row at index, for example row 2's value after a
                    // tap on the third row.
                    RentAgain.setRentAgain(12031, orderId, data.get(index).getRentTime());

                }
            }
        });


    }

    /**
     * Sends the rent-time request for productId and shows a wait dialog, which setData dismisses.
     */
    private void initData() {

        if (1 == whatAction) {
            bankList = new ArrayList<>();
        }

        mTimePresenter = new ContentPresenterImpl(this);
        Dialogs.shows(this, "请稍后...");
        mTimePresenter.getRentTime(12031, productId);
    }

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
    public void setData(String json) {
        // Dismissed first, so the wait dialog closes even when json is null.
        Dialogs.dismis();
        if (json != null) {
            try {
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] d = decoder.decodeBuffer(json);
                // If decoding throws, json stays as received and goes to Gson as is.
                json = new String(d,"utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "RentTimeJosn=" + json);
            Gson gson = new Gson();
            RentTimeNewEntity orderEntity = gson.fromJson(json, RentTimeNewEntity.class);
            if (orderEntity == null) {
                Toast.makeText(this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            } else if (orderEntity.getState() == 0) {
                // size() >= 0 holds for any list, so only a null result reaches the toast. An
                // empty list yields an empty screen.
                if (orderEntity.getResult() != null && orderEntity.getResult().size() >= 0) {
                    data = orderEntity.getResult();
                    if (data.size() > 0) {
                        // Preselects row 0, matching index's start value in mode 2.
                        data.get(0).setIsSelect(true);
                    }
                    if (1 == whatAction) {
                        for (int i = 0; i < data.size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            // Each row's label is its rent time followed by the months suffix, so
                            // a rent time of 12 shows 12 and then that suffix.
                            item.put("name", data.get(i).getRentTime() + "个月");
                            bankList.add(item);
                        }
                        // Maps each map's "name" value to tv_bank_name in select_bank_item.
                        SimpleAdapter simplead = new SimpleAdapter(RentTimeSelectActivity.this, bankList, R.layout.select_bank_item, new String[]{"name"}, new int[]{R.id.tv_bank_name});
                        lvBank.setAdapter(simplead);
                    } else if (2 == whatAction) {
                        // The renewal list is shown through RentTimeSelectAdapter over data, whose
                        // isSelect flags the item click handler updates.
                        rentAdapter = new RentTimeSelectAdapter(RentTimeSelectActivity.this, R.layout.select_rent_time_item, data);
                        lvBank.setAdapter(rentAdapter);
                    }
                } else
                    Toast.makeText(RentTimeSelectActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            } else {
                // A non-zero state shows the server's message.
                Toast.makeText(this, orderEntity.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same label is passed in onPause so TCAgent can pair the start and end of the page
        // visit.
        TCAgent.onPageStart(this, "租赁-租期选择");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "租赁-租期选择");
    }
}
