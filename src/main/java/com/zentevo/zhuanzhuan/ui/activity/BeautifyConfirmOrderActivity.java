/*
 * Confirms an order before payment. It reads the selected ids, damage text, system flag and price
 * from the launching intent and shows the price. It then sends three requests, one each for order
 * details, the user's coin balance and the address list, and each reply is Base64-decoded to UTF-8
 * JSON and parsed with Gson. The replies fill shared fields: buwei and the server price, pm, and
 * isAdr with the chosen address. The coin checkbox recomputes finalPrice from sum and pm, and
 * submitting requires isAdr before a PayModeDialog opens with finalPrice and buwei.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.beautify.ConfirmEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressItemEntity;
import com.zentevo.zhuanzhuan.model.mine.LookCoinEntity;
import com.zentevo.zhuanzhuan.model.mine.LookCoinItemEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.Content2Presenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.Content2PresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.SelectSomeAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.PayModeDialog;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

/**
 * Implementing BaseView here means the activity's own setData receives the order-detail reply,
 * while the coin and address requests report to anonymous BaseView objects.
 */
public class BeautifyConfirmOrderActivity extends BaseActivity implements View.OnClickListener, PopupWindow.OnDismissListener, BaseView, CompoundButton.OnCheckedChangeListener {

    private Content2Presenter mPresenter;
    private Context mContext;

    private SelectSomeAdapter selectSomeAdapter;
    /**
     * True only after the latest address reply contained an item with status 1; the submit button
     * checks it.
     */
    private boolean isAdr = false;
    private PopupWindow popupWindow;
    private ListView listView;


    private List<AddressItemEntity> addressItems;
    private String locationId;

    private String idsStr;
    private String damageStr;
    private String SystemFlag;
    /**
     * Price passed by the caller; getDoubleExtra falls back to 0 when the extra is missing.
     */
    private double sum;
    /**
     * Text returned with the order details; it is null until that reply arrives and is passed to
     * PayModeDialog as it stands.
     */
    private String buwei;
    /**
     * Coin balance converted to currency as pMoneyInt / multi; it stays 0 until the coin reply
     * supplies items.
     */
    private double pm;
    /**
     * The amount the order will cost. It starts at sum. The server response overwrites it only
     * while the coin checkbox is unchecked, and the checkbox overwrites it on every toggle.
     */
    private double finalPrice;

    @Bind(R.id.content_beautify_confirm_commit)
    TextView btnToCreateOrder;

    @Bind(R.id.confirm_order_name)
    TextView locationName;

    @Bind(R.id.confirm_order_phone)
    TextView locationPhone;

    @Bind(R.id.confirm_order_location)
    TextView location;

    @Bind(R.id.content_order_image)
    ImageView orderIcon;

    @Bind(R.id.content_order_name)
    TextView orderName;

    @Bind(R.id.content_order_content)
    TextView orderContent;

    @Bind(R.id.content_order_price)
    TextView orderPrice;

    @Bind(R.id.content_address_update)
    LinearLayout btnSelectAddress;

    @Bind(R.id.beau_order_total)
    TextView total; // 订单总价

    @Bind(R.id.pmoney)
    TextView pMoney; // 用户机币
    @Bind(R.id.isUse_pMoney)
    CheckBox isUsePMoney; // 你是否使用机币
    /**
     * Divisor from coin count to currency, e.g. 35 coins give 35 / 10.0 = 3.5.
     */
    private double multi = 10;
    private int pMoneyInt; // 机币个数

    @Bind(R.id.beau_buydesc)
    EditText etBuyDesc;

    @Bind(R.id.ll_adr)
    LinearLayout llAdr;
    @Bind(R.id.tv_chose_adr)
    TextView tvChoseAdr;

    private PayModeDialog payModeDialog;

    /**
     * Reassigned by initNewAddress, so it holds whichever AccountPresenterImpl was created last.
     */
    private AccountPresenter aPresenter;
    private List<String> list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautify_confirm_order);
        mContext = this;
        // Binding must precede initEvent and setListener, which call methods on bound views and
        // would hit null fields otherwise.
        ButterKnife.bind(this);
        initEvent();

        initPmoney();
        setTopTitle(R.string.title_order);
        setListener();


    }

    /**
     * Requests the coin balance for the stored user id. If the reply has no items, pm stays 0 and
     * the checkbox then takes nothing off sum.
     */
    private void initPmoney() {
        final BaseView baseView = new BaseView() {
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
                        BASE64Decoder decoder = new BASE64Decoder();
                        byte[] d = decoder.decodeBuffer(json);
                        json = new String(d, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Gson gson = new Gson();
                    LookCoinEntity lookCoinEntity = gson.fromJson(json, LookCoinEntity.class);
                    LookCoinItemEntity items = lookCoinEntity.getItems();
                    if (items != null) {
                        pMoneyInt = items.getNum();
                        // Integer count divided by a double yields a fractional amount, e.g. 7
                        // coins give 0.7.
                        pm = pMoneyInt / multi;
                        pMoney.setText("使用" + pMoneyInt + "机币抵" + "¥" + pm + "元");
                    }
                }

            }
        };

        aPresenter = new AccountPresenterImpl(baseView);
        SPUtils sp = SPUtils.newInstance(getApplicationContext());
        aPresenter.getMyCoin(sp.getUserId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 在得到地址之后获取最新地址
         */
        initNewAddress();

    }

    /**
     * Stores the intent extras in fields, starts finalPrice at sum and shows sum in both price
     * labels before any server reply.
     */
    private void initEvent() {
        if (getIntent() != null) {
            idsStr = getIntent().getStringExtra("idsStr");
            damageStr = getIntent().getStringExtra("damageStr");
            SystemFlag = getIntent().getStringExtra("SystemType");
            sum = getIntent().getDoubleExtra("price", 0);
            finalPrice = sum;
            orderIcon.setVisibility(View.GONE);
            orderName.setVisibility(View.GONE);
            orderPrice.setText("¥" + sum);
            total.setText("¥" + sum);
            // Passing this routes the getBeauSearch reply to this activity's setData.
            mPresenter = new Content2PresenterImpl(this);
            mPresenter.getBeauSearch(SystemFlag, idsStr, damageStr, SPUtils.newInstance(getApplicationContext()).getUserId(), 0);
        }
    }

    /**
     * Both clickable views share one click listener, which onClick splits by view id.
     */
    private void setListener() {
        btnToCreateOrder.setOnClickListener(this);
        btnSelectAddress.setOnClickListener(this);
        isUsePMoney.setOnCheckedChangeListener(this);
    }

    /**
     * Runs on every onResume, so returning from ChoiceAddressActivity loads the address list
     * again.
     */
    private void initNewAddress() {

        // The callback marks the first address with status 1 as the delivery address.
        final BaseView baseView2 = new BaseView() {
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
                    String decode = null;
                    try {
                        byte[] d = new BASE64Decoder().decodeBuffer(json);
                        decode = new String(d, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Gson gson = new Gson();
                    AddressEntity addressEntity = gson.fromJson(decode, AddressEntity.class);
                    addressItems = addressEntity.getItems();
                    if (addressItems != null) {
                        // Stops at the first item with status 1; each earlier item shows the
                        // chooser and clears isAdr until then. E.g. statuses [0, 1, 0] hide at
                        // item 0, select item 1 and stop. An empty list runs no iteration, so
                        // isAdr keeps its previous value.
                        for (int i = 0; i < addressItems.size(); i++) {
                            int status = addressItems.get(i).getStatus();
                            if (status == 1) {
                                isAdr = true;
                                llAdr.setVisibility(View.VISIBLE);
                                tvChoseAdr.setVisibility(View.GONE);
                                AddressItemEntity addressItemEntity = addressItems.get(i);
                                locationId = addressItemEntity.getId();
                                locationName.setText("收货人 : " + addressItemEntity.getName());
                                locationPhone.setText(addressItemEntity.getPhone());
                                location.setText(addressItemEntity.getLocation());
                                break;
                            } else {
                                isAdr = false;
                                llAdr.setVisibility(View.GONE);
                                tvChoseAdr.setVisibility(View.VISIBLE);
                            }

                        }
                    } else {
                        // A reply without items is treated as having no address.
                        isAdr = false;
                        llAdr.setVisibility(View.GONE);
                        tvChoseAdr.setVisibility(View.VISIBLE);
                    }

                }
            }
        };

        // A new presenter and request are created on every resume.
        aPresenter = new AccountPresenterImpl(baseView2);
        aPresenter.getAddressList(SPUtils.newInstance(getApplicationContext()).getUserId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_address_update:

                //进行收货地址选择
                Intent toSelectAddressIntent = new Intent(getApplicationContext(), ChoiceAddressActivity.class);
                // Started without a result; the chosen address appears because onResume reloads
                // the list on return.
                startActivity(toSelectAddressIntent);
                break;
            case R.id.content_beautify_confirm_commit:

                // Without a status-1 address the order cannot proceed, and a toast is shown
                // instead.
                if (!isAdr) {
                    Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                } else {
                    String buyDesc = etBuyDesc.getText().toString();
                    //跳转到选择支付方式的地方
                    payModeDialog = new PayModeDialog(this, R.style.Common_Dialog, "app_comsmetology", finalPrice, buwei,
                            Constants.getCurTime("yyyyMMddHHmmss"), true, false, false);
                    // The dialog receives finalPrice, buwei and a time string in the pattern
                    // yyyyMMddHHmmss. Gravity and animation are set on its window before show so
                    // they apply when it appears.
                    Window addrWindow = payModeDialog.getWindow();
                    addrWindow.setGravity(Gravity.BOTTOM);
                    addrWindow.setWindowAnimations(R.style.DialogBottom);
                    payModeDialog.show();

                }

                break;
        }
    }

    @Override
    public void onDismiss() {

    }

    /**
     * The loading and error callbacks do nothing, so a failed detail request leaves finalPrice at
     * sum and buwei null.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Handles the getBeauSearch reply: decode, parse, then apply it only when the status code is
     * 0; other codes change nothing.
     */
    @Override
    public void setData(String json) {
        if (json != null) {
            if (json != null) {
                try {
                    BASE64Decoder decoder = new BASE64Decoder();
                    byte[] d = decoder.decodeBuffer(json);
                    json = new String(d, "utf-8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                Gson gson = new Gson();
                ConfirmEntity confirmEntity = gson.fromJson(json, ConfirmEntity.class);
                if (confirmEntity.getStatus().getCode() == 0) {
                    // This replaces finalPrice, unless the coin checkbox has already lowered it.
                    // The label text is not changed here.
                    if (!isUsePMoney.isChecked()) {
                        finalPrice = confirmEntity.getItems().getPrice();
                    }
                    // buwei is taken from every successful reply, whatever the checkbox state.
                    buwei = confirmEntity.getItems().getBuwei();
                    orderContent.setText(buwei);
                }
            }
        }

    }

    /**
     * Recomputes from sum, not from the server price. E.g. sum 100 and pm 3.5 give 96.5. With sum
     * 2 and pm 3.5 the second branch sets 0 and shows a toast.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {

            // Equal values stay in this branch and yield exactly 0 without the toast.
            if (sum >= pm) {
                finalPrice = sum - pm;
                String s = "¥" + finalPrice;
                total.setText(s);
            } else {
                finalPrice = 0;
                Toast.makeText(this, "你的机币大于您支付的订单额,请在提交订单后直接联系客服", Toast.LENGTH_SHORT).show();
                total.setText("¥" + 0.0);
            }
        } else {
            // Unchecking restores the intent price, replacing any price set by the server reply.
            finalPrice = sum;
            total.setText("¥" + sum);
        }
    }
}
