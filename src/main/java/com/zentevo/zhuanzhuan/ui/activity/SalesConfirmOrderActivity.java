/*
 * Builds the mall order-confirmation screen for two cases: a single product bought at once (FLAG
 * 1) or a set of cart items (FLAG 2). It loads the user's first saved address and submits the
 * order. getIntentDate fills the screen from the intent extras, and refreshPrice recomputes the
 * total whenever quantities or the coupon change. onActivityResult brings back a chosen address
 * (request 1) or coupon (request 3). The submit button sends makePds() and the receiver fields
 * through the presenter, and its reply arrives in setData, which opens the payment dialog. A
 * "com.pay.result" broadcast then opens the order list and closes this screen.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.AddressItemNewEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressNewEntity;
import com.zentevo.zhuanzhuan.model.mine.ShopCarItemNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentOrderNowPayItemNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentOrderNowPayNewEntity;
import com.zentevo.zhuanzhuan.model.sales.SalesBubitEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.receicer.PayResultReceiver;
import com.zentevo.zhuanzhuan.ui.adapters.SalesConfirmOrderAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.PayModeDialog;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * 商城确认订单：FLAG 1 立即购买（goodsName, price, pdId, paramStr, imagepath），FLAG 2 购物车结算（price, arg）
 */
public class SalesConfirmOrderActivity extends BaseActivity implements View.OnClickListener, BaseView {
    private static final String TAG = "SalesConfirmOrderActivity";

    private LinearLayout llAdr;
    private TextView tvChoseAdr;
    private TextView locationName;
    private TextView locationPhone;
    private TextView location;
    private TextView tvCouponPrice;
    private TextView total;
    private EditText etBuyDesc;

    /**
     * The default is overwritten in getIntentDate. refreshPrice, makePds and the cart boolean in
     * the submit call all branch on it.
     */
    private int flag = 1;
    private String goodsName = "";
    private double price = 0;
    private int pdId = 0;
    private String paramStr = "";
    private String imagepath;
    private List<ShopCarItemNewEntity> goodsList;
    private SalesConfirmOrderAdapter goodsAdapter;
    /**
     * Set from the coupon screen's result and subtracted in refreshPrice. It is reset to 0
     * whenever that result carries no usable coupon.
     */
    private double couponPrice = 0;
    /**
     * Sent unchanged with the submit request. It stays empty until the coupon screen has returned
     * once.
     */
    private String cmvId = "";
    /**
     * Gates submission. Only showAddress sets it true, and the address picker's "no data" result
     * sets it false again.
     */
    private boolean isAdr = false;
    private String locationId = "";
    private String receviceName = "";
    private String receviceAddress = "";
    private String receviceTel = "";

    private ContentPresenter mPresenter;
    private PayResultReceiver payResultReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_confirm_order);
        setTopTitle(R.string.title_order);
        llAdr = (LinearLayout) findViewById(R.id.ll_adr);
        tvChoseAdr = (TextView) findViewById(R.id.tv_chose_adr);
        locationName = (TextView) findViewById(R.id.confirm_order_name);
        locationPhone = (TextView) findViewById(R.id.confirm_order_phone);
        location = (TextView) findViewById(R.id.confirm_order_location);
        tvCouponPrice = (TextView) findViewById(R.id.sales_confirm_order_couponPrice);
        total = (TextView) findViewById(R.id.confirm_order_total);
        etBuyDesc = (EditText) findViewById(R.id.sales_confirm_buyDesc);
        findViewById(R.id.ll_sales_address).setOnClickListener(this);
        findViewById(R.id.sales_confirm_order_coupon).setOnClickListener(this);
        findViewById(R.id.content_confirm_order_makSure).setOnClickListener(this);
        // The activity is its own presenter view, so the submit reply lands in this class's
        // setData and showError.
        mPresenter = new ContentPresenterImpl(this);
        // getIntentDate ends by calling refreshPrice, which writes to total, so the view lookups
        // above must run first.
        getIntentDate();
        initNewAddress();

        // Paid or not, the order now exists: the mall order list shows its state.
        payResultReceiver = new PayResultReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent toOrders = new Intent(SalesConfirmOrderActivity.this, OrderActivity.class);
                toOrders.putExtra("OrderType", 3);
                startActivity(toOrders);
                finish();
            }
        };
        // Registered once here and released in onDestroy, so the receiver only acts while this
        // screen exists.
        registerReceiver(payResultReceiver, new IntentFilter("com.pay.result"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payResultReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "商城-确认订单");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "商城-确认订单");
    }

    private void getIntentDate() {
        Bundle bundle = getIntent().getExtras();
        // price is read for both flags, but for FLAG 2 refreshPrice rebuilds it from the cart
        // lines. The passed value therefore only counts for FLAG 1.
        flag = bundle.getInt("FLAG", 1);
        price = bundle.getDouble("price", 0);
        if (flag == 1) {
            goodsName = bundle.getString("goodsName");
            pdId = bundle.getInt("pdId");
            paramStr = bundle.getString("paramStr");
            imagepath = bundle.getString("imagepath");
            findViewById(R.id.ll_sales_one_goods).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.content_order_name)).setText(goodsName);
            ((TextView) findViewById(R.id.content_order_content)).setText(paramStr);
            ((TextView) findViewById(R.id.content_order_price)).setText(Constants.getPrice(price));
            Glide.with(this).load(imagepath).placeholder(R.drawable.loading_icon).into((ImageView) findViewById(R.id.content_order_image));
        } else {
            // This list is the same object that the adapter shows and the +/- listeners change, so
            // edited quantities reach both the total and makePds.
            goodsList = (List<ShopCarItemNewEntity>) bundle.getSerializable("arg");
            // The first cart line names the whole order, and that name later titles the payment
            // dialog. The list must hold at least one item.
            goodsName = goodsList.get(0).getPdName();
            goodsAdapter = new SalesConfirmOrderAdapter(this, goodsList);
            // Each button carries its row position as tag; the count stays within 1..99 as in the cart.
            goodsAdapter.setAddClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopCarItemNewEntity item = goodsList.get((Integer) v.getTag());
                    // With a count of 99, pressing add changes nothing and skips the price
                    // refresh. Pressing cut at 1 behaves the same way.
                    if (item.getNum() < 99) {
                        item.setNum(item.getNum() + 1);
                        refreshPrice();
                    }
                }
            });
            goodsAdapter.setCutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShopCarItemNewEntity item = goodsList.get((Integer) v.getTag());
                    if (item.getNum() > 1) {
                        item.setNum(item.getNum() - 1);
                        refreshPrice();
                    }
                }
            });
            ((ListView) findViewById(R.id.lv_sales_goods)).setAdapter(goodsAdapter);
        }
        // Runs for both flags, so the total is shown before any coupon or quantity change.
        refreshPrice();
    }

    /**
     * For FLAG 2 the price is the sum of price × num over all lines: lines of 12.5×2 and 30×1 give
     * 55. The coupon is then subtracted and the result floored at zero, so a 60 coupon shows 0
     * instead of −5. For FLAG 1 only the subtraction applies.
     */
    private void refreshPrice() {
        if (flag == 2) {
            price = 0;
            for (ShopCarItemNewEntity item : goodsList) {
                price += item.getPrice() * item.getNum();
            }
            goodsAdapter.notifyDataSetChanged();
        }
        total.setText("合计：" + Constants.getPrice(Math.max(0, price - couponPrice)));
    }

    /**
     * 默认收货地址
     */
    private void initNewAddress() {
        // Uses its own anonymous view, so the address reply is never parsed as an order reply by
        // the activity's setData.
        new AccountPresenterImpl(new BaseView() {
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
                if (json != null) {
                    try {
                        // If decoding throws, json keeps the raw text and Gson parses that
                        // instead.
                        byte[] decoded = new BASE64Decoder().decodeBuffer(json);
                        json = new String(decoded, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    AddressNewEntity addressEntity = new Gson().fromJson(json, AddressNewEntity.class);
                    // A non-zero state shows the server message. A zero state with an empty list
                    // leaves the address hidden, so the user must pick one before submitting.
                    if (addressEntity.getState() != 0) {
                        Toast.makeText(SalesConfirmOrderActivity.this, addressEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    } else if (addressEntity.getResult() != null && addressEntity.getResult().size() > 0) {
                        // Only the first saved address is used. Its province, city, county and
                        // street are joined with no separator.
                        AddressItemNewEntity item = addressEntity.getResult().get(0);
                        showAddress(item.getReceiverDataId(), item.getReceiverName(), item.getReceiverTel(),
                                item.getReceiverProvince() + item.getReceiverCity() + item.getReceiverCounty() + item.getReceiverAddress());
                    }
                }
            }
        }).getAddressList(30011, SPUtils.newInstance(getApplicationContext()).getUserId(), SPUtils.getInstance(getApplicationContext()).getUserPhone(), false);
    }

    /**
     * This is the one place that marks an address as chosen. The shown and submitted receiver
     * fields therefore always come from the same call.
     */
    private void showAddress(String id, String name, String tel, String address) {
        isAdr = true;
        locationId = id;
        receviceName = name;
        receviceTel = tel;
        receviceAddress = address;
        llAdr.setVisibility(View.VISIBLE);
        tvChoseAdr.setVisibility(View.GONE);
        locationName.setText("收货人 : " + receviceName);
        locationPhone.setText(receviceTel);
        location.setText(receviceAddress);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sales_address:
                Intent toAddress = new Intent(getApplicationContext(), ChoiceAddressActivity.class);
                // Passes the current id, which is empty when nothing has been chosen yet.
                toAddress.putExtra("AddressId", locationId);
                startActivityForResult(toAddress, 1);
                break;
            case R.id.sales_confirm_order_coupon:
                Intent toCoupon = new Intent(this, MyCouponActivity.class);
                toCoupon.putExtra("whatAction", 2);
                startActivityForResult(toCoupon, 3);
                break;
            case R.id.content_confirm_order_makSure:
                // The address is checked before login, so a logged-out user without an address
                // sees the address toast first.
                if (!isAdr) {
                    Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                } else if (!SPUtils.getInstance(this).getIsLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Closed again by setData or showError when the presenter answers.
                    Dialogs.shows(this, "请稍后...");
                    // flag == 2 marks a cart order. The receiver name, address and phone are the
                    // values last stored by showAddress.
                    mPresenter.getSalesSubmit(13031, 2, Constants.KDATA, Constants.KEY, makePds(),
                            Long.valueOf(SPUtils.getInstance(this).getUserId()), etBuyDesc.getText().toString(),
                            receviceName, receviceAddress, receviceTel, flag == 2, cmvId);
                }
                break;
        }
    }

    /**
     * 订单商品：[{"num":1,"pdId":20011}]
     */
    private String makePds() {
        List<SalesBubitEntity> pds = new LinkedList<>();
        if (flag == 1) {
            SalesBubitEntity pd = new SalesBubitEntity();
            pd.setPdId(pdId);
            pd.setNum(1);
            pds.add(pd);
        } else {
            for (ShopCarItemNewEntity item : goodsList) {
                SalesBubitEntity pd = new SalesBubitEntity();
                pd.setPdId(Integer.parseInt(item.getProductId()));
                pd.setNum(item.getNum());
                pds.add(pd);
            }
        }
        return new Gson().toJson(pds);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The picker reports that no address is left: the screen returns to the unchosen state
            // and isAdr blocks submitting. The old receiver strings stay but are not used.
            if (bundle.getBoolean("isAdrNullData")) {
                isAdr = false;
                locationId = "";
                llAdr.setVisibility(View.GONE);
                tvChoseAdr.setVisibility(View.VISIBLE);
            } else {
                showAddress(bundle.getString("id"), bundle.getString("name"), bundle.getString("phone"),
                        bundle.getString("province") + bundle.getString("city") + bundle.getString("county") + bundle.getString("location"));
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Reads the amount under the extra key "prive", defaulting to 0.
            couponPrice = data.getDoubleExtra("prive", 0);
            cmvId = data.getStringExtra("cmvid");
            // A coupon counts only when both the amount is non-zero and the id is non-empty.
            // Otherwise the amount is cleared, so the total shows the full price.
            if (couponPrice != 0 && !"".equals(cmvId)) {
                tvCouponPrice.setText("-" + Constants.getPrice(couponPrice));
                tvCouponPrice.setTextColor(getResources().getColor(R.color.color_e31436));
            } else {
                couponPrice = 0;
                tvCouponPrice.setText("使用优惠券");
                tvCouponPrice.setTextColor(getResources().getColor(R.color.color_999999));
            }
            // Runs whether a coupon was applied or cleared, so the total always matches the label.
            refreshPrice();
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
        // Only closes the loading dialog. No message is shown.
        Dialogs.dismis();
    }

    @Override
    public void setData(String json) {
        Dialogs.dismis();
        if (json != null) {
            try {
                byte[] bytes = new BASE64Decoder().decodeBuffer(json);
                json = new String(bytes, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "salesSubmit=" + json);
            // The submit reply is parsed with the rent order's now-pay model.
            RentOrderNowPayNewEntity data = new Gson().fromJson(json, RentOrderNowPayNewEntity.class);
            if (data.getState() != 0) {
                Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (data.getResult() == null || data.getResult().size() == 0) {
                Toast.makeText(this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            } else {
                RentOrderNowPayItemNewEntity order = data.getResult().get(0);
                // The dialog takes the server's sumPrice, not the locally computed total, along
                // with goodsName, the order id and which pay methods the server enabled.
                PayModeDialog payModeDialog = new PayModeDialog(this, R.style.Common_Dialog, "app_sales", order.getSumPrice(),
                        goodsName, order.getOrderId(), order.isAliPay(), order.isWeixinPay(), order.isYinlianPay());
                Window payWindow = payModeDialog.getWindow();
                payWindow.setGravity(Gravity.BOTTOM);
                payWindow.setWindowAnimations(R.style.DialogBottom);
                payModeDialog.show();
            }
        }
    }
}
