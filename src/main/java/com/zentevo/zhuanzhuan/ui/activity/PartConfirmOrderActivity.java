/*
 * Shows an order-confirmation screen for one part with its price, name, image and property text.
 * It lets the user change the quantity, optionally take the coin value off the total, pick a
 * delivery address and open a payment dialog. onCreate starts three requests: the item request
 * reports to this activity's own setData, while initPmoney and initNewAddress each pass an
 * anonymous BaseView to an AccountPresenterImpl. Every reply is Base64-decoded UTF-8 JSON parsed
 * with Gson. The click handler, the text watcher and onCheckedChanged all share price, count, sum,
 * pm and isAdr, and each quantity change ends by recomputing the shown total.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.AddressEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressItemEntity;
import com.zentevo.zhuanzhuan.model.mine.LookCoinEntity;
import com.zentevo.zhuanzhuan.model.mine.LookCoinItemEntity;
import com.zentevo.zhuanzhuan.model.part.PartConfirmEntity;
import com.zentevo.zhuanzhuan.model.part.PartConfirmItemEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.PayModeDialog;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

public class PartConfirmOrderActivity extends BaseActivity implements View.OnClickListener, BaseView, CompoundButton.OnCheckedChangeListener {

    /**
     * ButterKnife.bind in onCreate fills these fields through the generated binder, so they stay
     * null until setContentView and bind have run.
     */
    @Bind(R.id.part_count_decrease)
    ImageView btnDecrease;
    @Bind(R.id.part_count_increase)
    ImageView btnIncrease;
    @Bind(R.id.part_confirm_order_count)
    EditText showCount;
    @Bind(R.id.content_address_to_orderManager)
    LinearLayout btnToOrderManager;
    @Bind(R.id.part_confirm_order_pay)
    TextView btnPay;
    @Bind(R.id.confirm_order_name)
    TextView locationName;
    @Bind(R.id.confirm_order_phone)
    TextView locationPhone;
    @Bind(R.id.confirm_order_location)
    TextView location;//收货地址
    @Bind(R.id.part_desc)
    EditText desc;
    @Bind(R.id.part_total)
    TextView total;
    @Bind(R.id.part_pmoney)
    TextView pMoney;
    @Bind(R.id.content_order_image)
    ImageView img;
    @Bind(R.id.content_order_name)
    TextView nameTv;
    @Bind(R.id.content_order_price)
    TextView priceTv;
    @Bind(R.id.part_isUsePM)
    CheckBox isUsePm;
    @Bind(R.id.ll_adr)
    LinearLayout llAdr;
    @Bind(R.id.tv_chose_adr)
    TextView tvChoseAdr;
    private Context mContext;
    /**
     * count tracks the quantity in showCount; initData sets its first value and the buttons and
     * text watcher keep it in step.
     */
    private int count;
    /**
     * price is one unit's price from the item reply, and sum is always price * count, before any
     * coin value is taken off.
     */
    private double price, sum;//sum为总价
    private ContentPresenter mPresenter;
    private String propId, goodsId, locationId, goodsName;
    /**
     * initPmoney and initNewAddress both assign this field, so after onCreate it holds the address
     * presenter.
     */
    private AccountPresenter aPresenter;
    @Bind(R.id.content_order_content)
    TextView prop;
    /**
     * pm is the coin count divided by multi, so 35 coins give 3.5.
     */
    private double pm;//机币可抵的金额
    private int pMoneyDouble;//机币个数
    private double multi = 10;//机币与人民币的兑换比率

    /**
     * needPay is worked out only when pay is pressed, while finalPrice only feeds the total text.
     */
    private double needPay, finalPrice;//应付的钱；最终价格；
    private List<AddressItemEntity> addressItems;
    /**
     * isAdr becomes true once a default address arrives or the user picks one, and the pay button
     * checks it.
     */
    private boolean isAdr = false;//判断地址是否是空，空安钮隐藏。不空按钮显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because the binder looks each id up
        // in it and throws if one is missing.
        setContentView(R.layout.activity_part_confirm_order);
        mContext = this;
        ButterKnife.bind(this);
        setTopTitle(R.string.title_order);
        // The item request starts first; its reply sets price and sum, and until then they stay 0.
        initEvent();
        initPmoney();
        // initData parses the layout's starting text of showCount, so that text has to be an
        // integer or onCreate throws NumberFormatException.
        initData();
        setListener();
        initNewAddress();
    }

    private void initEvent() {
        if (getIntent() != null) {
            goodsId = getIntent().getStringExtra("GoodId");
            propId = getIntent().getStringExtra("propId");//由上一页传入
            mPresenter = new ContentPresenterImpl(this);
            // The reply comes back through this activity's setData, which fills in price, name,
            // image and property.
            mPresenter.getPartConfirmInfo(goodsId, propId, 1, SPUtils.newInstance(getApplicationContext()).getUserId(), 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setListener() {
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        btnToOrderManager.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        isUsePm.setOnCheckedChangeListener(this);
        showCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so count keeps its last value while the field is cleared;
                // text that does not parse is logged and also leaves count unchanged.
                if (!s.toString().equals("")) {
                    try {
                        count = Integer.parseInt(s.toString());
                        sum = price * count;
                        // The listener is called directly, with the checkbox's current state, to
                        // redraw the total for the new sum.
                        onCheckedChanged(isUsePm, isUsePm.isChecked());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    private void initData() {
        count = Integer.parseInt(showCount.getText().toString());
    }

    /**
     * Quantity changes recompute sum as price * count; with price 12.5 and count 3, sum is 37.5.
     * The total shown then takes the coin checkbox into account again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.part_count_decrease://减少
                if (!showCount.getText().toString().equals("")) {//如果等于空字符就不能进行运算了
                    // The quantity never drops below 1, so the decrease button at 1 only shows a
                    // toast.
                    if (count <= 1) {
                        Toast.makeText(getApplicationContext(), "购买数量不能小于1个", Toast.LENGTH_SHORT).show();
                    } else {
                        count--;
                        sum = price * count;
                        // setText also fires the text watcher, which parses the same number and
                        // recomputes the same sum and total.
                        showCount.setText(count + "");
                        onCheckedChanged(isUsePm, isUsePm.isChecked());
                    }
                }
                break;
            case R.id.part_count_increase://增加
                // Nothing limits the quantity from above.
                count++;
                sum = price * count;
                showCount.setText(count + "");
                onCheckedChanged(isUsePm, isUsePm.isChecked());

                break;
            case R.id.part_confirm_order_pay://支付
                if (isAdr) {//已选择收货地址才能支付
                    String text = desc.getText().toString();
                    // With the box checked, sum 37.5 and pm 3.5 give needPay 34.0, and pm 50 gives
                    // 0 instead of a negative amount.
                    needPay = isUsePm.isChecked() ? Math.max(sum - pm, 0) : sum;
                    // The dialog gets the amount due, the goods name and the current time
                    // formatted as yyyyMMddHHmmss.
                    PayModeDialog payModeDialog = new PayModeDialog(this, R.style.Common_Dialog, "app_phoneparts", needPay, goodsName, Constants.getCurTime("yyyyMMddHHmmss"), true, false, false);
                    payModeDialog.getWindow().setGravity(Gravity.BOTTOM);
                    payModeDialog.getWindow().setWindowAnimations(R.style.DialogBottom);
                    payModeDialog.show();

                } else {
                    Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.content_address_to_orderManager://点击改变地址
                Intent intent = new Intent(getApplicationContext(), ChoiceAddressActivity.class);
                // Request code 1 is the one onActivityResult checks for the chosen address.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the address shown before.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            isAdr = true;
            llAdr.setVisibility(View.VISIBLE);
            tvChoseAdr.setVisibility(View.GONE);
            locationId = data.getExtras().getString("id");
            locationName.setText("收货人 : " + data.getExtras().getString("name"));
            locationPhone.setText(data.getExtras().getString("phone"));
            // Province, city, county and street are joined with no separators.
            location.setText(data.getExtras().getString("province") + data.getExtras().getString("city") +
                    data.getExtras().getString("county") + data.getExtras().getString("location"));
        }
    }

    private void initNewAddress() {
        aPresenter = new AccountPresenterImpl(new BaseView() {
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
                // A null reply changes nothing; otherwise the Base64 text is decoded to UTF-8
                // before Gson parses it.
                if (json != null) {
                    String decode = null;
                    try {
                        byte[] d = new BASE64Decoder().decodeBuffer(json);
                        decode = new String(d, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    AddressEntity addressEntity = new Gson().fromJson(decode, AddressEntity.class);
                    addressItems = addressEntity.getItems();

                    if (addressItems != null) {
                        // The loop stops at the first item with status 1 and shows that address;
                        // each earlier item hides the address views, so if no item has status 1
                        // the chooser prompt shows. An empty list runs no pass and leaves the
                        // views as they were.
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
                                location.setText(addressItemEntity.getProvince() + addressItemEntity.getCity() +
                                        addressItemEntity.getCounty() + addressItemEntity.getLocation());
                                break;
                            } else {
                                isAdr = false;
                                llAdr.setVisibility(View.GONE);
                                tvChoseAdr.setVisibility(View.VISIBLE);

                            }
                        }
                    } else {
                        isAdr = false;
                        llAdr.setVisibility(View.GONE);
                        tvChoseAdr.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        aPresenter.getAddressList(SPUtils.newInstance(getApplicationContext()).getUserId());
    }

    private void initPmoney() {
        aPresenter = new AccountPresenterImpl(new BaseView() {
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
                        byte[] d = new BASE64Decoder().decodeBuffer(json);
                        json = new String(d, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    LookCoinEntity lookCoinEntity = new Gson().fromJson(json, LookCoinEntity.class);
                    LookCoinItemEntity items = lookCoinEntity.getItems();
                    if (items != null) {
                        pMoneyDouble = items.getNum();
                        // Dividing by the double multi keeps the fraction, so 35 coins give pm 3.5
                        // and the label reads that amount.
                        pm = pMoneyDouble / multi;
                        pMoney.setText("使用" + pMoneyDouble + "机币抵" + "¥" + pm + "元");
                    }
                }
            }
        });
        // The coin count arrives in the setData above; before it does, pm is 0 and checking the
        // box takes nothing off.
        aPresenter.getMyCoin(SPUtils.newInstance(getApplicationContext()).getUserId());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // With sum 37.5 and pm 3.5 the total shows ¥34.0; if pm is more than sum, the total
            // shows ¥0.0, a toast appears and finalPrice keeps its old value.
            if (sum >= pm) {
                finalPrice = sum - pm;
                String s = "¥" + finalPrice;
                total.setText(s);
            } else {
                Toast.makeText(getApplicationContext(), "你的机币大于您支付的订单额,请在提交订单后直接联系客服", Toast.LENGTH_SHORT).show();
                total.setText("¥0.0");
            }
        } else {
            // Unchecked, the full sum shows, for example ¥37.5 for 3 units at 12.5.
            total.setText("¥" + sum);
        }
    }

    /**
     * The loading and error callbacks for the item request do nothing, so a failed request only
     * leaves price and sum at 0.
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

    @Override
    public void setData(String json) {
        if (json != null) {
            if (json != null) {
                String decode = null;
                try {
                    byte[] d = new BASE64Decoder().decodeBuffer(json);
                    decode = new String(d, "utf-8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                PartConfirmEntity partConfirmEntity = new Gson().fromJson(decode, PartConfirmEntity.class);
                PartConfirmItemEntity items = partConfirmEntity.getItems();
                price = items.getPrice();
                // sum starts at one unit's price, and the total shows it without the coin value
                // even if the box is already checked.
                sum = price;
                total.setText("¥" + sum);
                prop.setText(items.getProp());
                goodsName = items.getGoodsName();
                nameTv.setText(goodsName);
                priceTv.setText("¥" + price);
                // Glide loads the item image into img and shows the loading icon until it arrives.
                Glide.with(getApplicationContext())
                        .load(items.getImgUrl())
                        .placeholder(R.drawable.loading_icon)
                        .into(img);
            }
        }
    }
}
