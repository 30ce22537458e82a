/*
 * Builds the order confirmation screen for a second-hand phone item. onCreate starts three
 * requests: item details, which come back to this activity's own setData; the coin balance; and
 * the address list. The last two are handled by anonymous BaseView objects. Each reply is
 * Base64-decoded and parsed with Gson before it fills views. Quantity clicks recompute sum and
 * then call onCheckedChanged directly, so the total is redrawn with or without the coin deduction.
 * The delivery address comes from the list's status-1 entry or from ChoiceAddressActivity, and
 * isAdr records whether one is set.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.AddressEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressItemEntity;
import com.zentevo.zhuanzhuan.model.mine.LookCoinEntity;
import com.zentevo.zhuanzhuan.model.mine.LookCoinItemEntity;
import com.zentevo.zhuanzhuan.model.secondphone.SecondConfirmEntity;
import com.zentevo.zhuanzhuan.model.secondphone.SecondConfirmItemEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

/**
 * The activity is its own click listener, checkbox listener and presenter view. Each role is
 * registered in setListener or initEvent.
 */
public class SecondPhoneConfirmOrderActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, BaseView{
    @Bind(R.id.count_decrease)
    ImageView btnDecrease;//以下为布局中的视图id
    @Bind(R.id.count_increase)
    ImageView btnIncrease;
    @Bind(R.id.second_phone_confirm_order_count)
    EditText showCount;
    @Bind(R.id.content_address_to_orderManager)
    LinearLayout btnToOrderManager;
    @Bind(R.id.second_phone_confirm_order_pay)
    TextView btnPay;
    @Bind(R.id.confirm_order_name)
    TextView locationName;
    @Bind(R.id.confirm_order_phone)
    TextView locationPhone;
    @Bind(R.id.confirm_order_location)
    TextView location;
    @Bind(R.id.second_order_desc)
    EditText ETBuyDesc;
    @Bind(R.id.content_order_content)
    TextView prop;
    @Bind(R.id.content_order_image)
    ImageView img;
    @Bind(R.id.content_order_name)
    TextView nameTv;
    @Bind(R.id.content_order_price)
    TextView priceTv;
    @Bind(R.id.second_isUsePM)
    CheckBox isUsePMoney;
    @Bind(R.id.second_pmoney)
    TextView pMoney;
    @Bind(R.id.second_total)
    TextView total;
    @Bind(R.id.ll_adr)
    LinearLayout llAdr;
    @Bind(R.id.tv_chose_adr)
    TextView tvChoseAdr;
    /**
     * This is the most recent address list from the address reply. It stays null until that reply
     * arrives.
     */
    private List<AddressItemEntity> addressItems;
    private Context mContext;
    /**
     * The purchase quantity. It mirrors the text of showCount, and the decrease handler never lets
     * it go below 1.
     */
    private int count = 1;
    /**
     * The unit price from the item reply. It is 0.0 until that reply arrives, so earlier quantity
     * changes give a sum of 0.0.
     */
    private double price;
    /**
     * sum is price times count. finalPrice is sum minus pm, and it is set only when the coin box
     * is checked and sum covers pm.
     */
    private double sum;
    private double finalPrice;
    private double needPay;
    /**
     * pMoneyDouble is the raw coin count, and pm is its money value, which is the count divided by
     * multi. For example, 25 coins give 2.5.
     */
    private int pMoneyDouble;
    private double pm;
    private double multi = 10;
    /**
     * The id of the address now shown. It is set either from the list entry or from the picker's
     * returned extras.
     */
    private String locationId;
    private AccountPresenter aPresenter;
    private ContentPresenter mPresenter;
    private String propId;
    private String goodsId;
    private String goodsName;
    /**
     * This becomes true once an address is shown. The pay handler checks it before doing anything
     * besides a toast.
     */
    private boolean isAdr=false;


    /**
     * ButterKnife.bind must come after setContentView and before any step that uses bound fields:
     * initData reads showCount, and setListener attaches handlers to the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_phone_confirm_order);
        mContext=this;
        ButterKnife.bind(this);
        setTopTitle(R.string.title_order);
        initEvent();
        initPmoney();
        initData();
        setListener();
        // initNewAddress replaces aPresenter, which initPmoney assigned, with a new instance that
        // asks for the address list.
        initNewAddress();
    }

    /**
     * Reads the goods and prop ids from the launching intent and requests the item details. The
     * presenter is built with this activity as its view, so the reply goes to setData.
     */
    private void initEvent() {
        if(getIntent()!=null){
            goodsId = getIntent().getStringExtra("GoodId");
            propId = getIntent().getStringExtra("propId");
            mPresenter =new ContentPresenterImpl(this);
            mPresenter.getSecondConfirmInfo(goodsId,propId,1, SPUtils.newInstance(getApplicationContext()).getUserId(), 0);
        }
    }

    private void setListener() {
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        btnToOrderManager.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        isUsePMoney.setOnCheckedChangeListener(this);

    }

    /**
     * Seeds count from the quantity field's layout text, so that text must be an integer.
     */
    private void initData() {
        count = Integer.parseInt(showCount.getText().toString());

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests the user's coin balance. The anonymous view ignores the loading and error callbacks
     * and only fills pMoney and pm.
     */
    private void initPmoney(){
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
                if(json!=null) {

                    try {
                        // If decoding throws, json keeps the raw reply and Gson parses that text
                        // instead.
                        json = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    LookCoinEntity lookCoinEntity = new Gson().fromJson(json,LookCoinEntity.class);
                    // 显示在视图上
                    LookCoinItemEntity items = lookCoinEntity.getItems();
                    if (items!=null){
                        pMoneyDouble = items.getNum();
                        // An int divided by the double multi keeps the fraction: 25 coins give
                        // 2.5, not 2.
                        pm = pMoneyDouble/multi;
                        pMoney.setText("使用"+pMoneyDouble+"机币抵¥"+pm+"元");
                    }
                }
            }
        });
        aPresenter.getMyCoin(SPUtils.newInstance(getApplicationContext()).getUserId() );
    }

    /**
     * Requests the saved addresses and shows the first one marked with status 1 as the delivery
     * address.
     */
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
                if (json!=null) {
                    String decode = null;
                    try {
                        // If decoding throws, decode stays null when it is handed to Gson.
                        decode = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    AddressEntity addressEntity = new Gson().fromJson(decode, AddressEntity.class);
                    addressItems = addressEntity.getItems();
                    if (addressItems!=null){

                        // Entries are scanned in list order. The first one with status 1 fills the
                        // address views and returns, so later entries are never checked. Each
                        // entry that does not match hides the panel. A list with no status-1 entry
                        // therefore ends showing the choose-address prompt, while an empty list
                        // leaves the views and isAdr unchanged.
                        for (int i = 0; i< addressItems.size(); i++) {
                            int status = addressItems.get(i).getStatus();
                            if (status==1){
                                isAdr = true;
                                llAdr.setVisibility(View.VISIBLE);
                                tvChoseAdr.setVisibility(View.GONE);
                                AddressItemEntity addressItemEntity = addressItems.get(i);
                                locationId = addressItemEntity.getId();
                                locationName.setText("收货人 : "+addressItemEntity.getName());
                                locationPhone.setText(addressItemEntity.getPhone());
                                location.setText(addressItemEntity.getProvince()+addressItemEntity.getCity()+addressItemEntity.getCounty()+addressItemEntity.getLocation());
                                return;

                            }
                            isAdr = false;
                            llAdr.setVisibility(View.GONE);
                            tvChoseAdr.setVisibility(View.VISIBLE);

                        }

                    }else {
                        // With no item list in the reply, the screen falls back to the
                        // choose-address prompt.
                        isAdr = false;
                        llAdr.setVisibility(View.GONE);
                        tvChoseAdr.setVisibility(View.VISIBLE);
                    }

                }
            }

        });
        aPresenter.getAddressList(SPUtils.newInstance(getApplicationContext()).getUserId());
    }

    /**
     * Dispatches on the id of one of the four views registered in setListener. Any other id falls
     * through to default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.count_decrease://减少购买数量
                // An empty quantity field makes decrease do nothing. A count of 1 only shows a
                // toast. Otherwise, for example, count 3 at price 100.0 becomes 2 with sum 200.0.
                if (!showCount.getText().toString().equals("")){
                    if (count <= 1) {
                        Toast.makeText(getApplicationContext(), "购买数量不能小于1个", Toast.LENGTH_SHORT).show();
                    } else {
                        --count;
                        // The total is recomputed from the unit price, with the coin deduction
                        // applied again while the checkbox stays checked.
                        sum = price*count;
                        showCount.setText("" + count);
                        onCheckedChanged(isUsePMoney, isUsePMoney.isChecked());
                    }
                }
                break;

            case R.id.count_increase://增加购买数量
                // There is no upper limit on the count. For example, count 1 at price 50.0 becomes
                // 2 with sum 100.0.
                ++count;
                sum = price*count;
                showCount.setText("" + count);
                onCheckedChanged(isUsePMoney, isUsePMoney.isChecked());
                break;


            // Without an address, only a toast is shown.
            case R.id.second_phone_confirm_order_pay://确认支付
                if (isAdr){
                    ETBuyDesc.getText().toString();
                }else {
                    Toast.makeText(this, "请选择收货地址", Toast.LENGTH_SHORT).show();
                }
                break;

            // Request code 1 is the value onActivityResult checks before reading the chosen
            // address.
            case R.id.content_address_to_orderManager://显示选择地址界面
                Intent intent = new Intent(getApplicationContext(), ChoiceAddressActivity.class);
                startActivityForResult(intent, 1);
                break;

            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker with request code 1 is handled. A cancelled
        // pick leaves the current address and isAdr unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            isAdr = true;
            llAdr.setVisibility(View.VISIBLE);
            tvChoseAdr.setVisibility(View.GONE);
            // 将返回的数据绑定到视图上
            locationId = data.getExtras().getString("id");
            locationName.setText("收货人 : "+ data.getExtras().getString("name"));
            locationPhone.setText(data.getExtras().getString("phone"));
            location.setText(data.getExtras().getString("province") + data.getExtras().getString("city") +
                    data.getExtras().getString("county") + data.getExtras().getString("location"));
        }

    }
    /**
     * Redraws the total. It runs when the checkbox changes, and onClick also calls it after each
     * quantity change with the box's current state. Checked, with sum 100.0 and pm 2.5, it shows
     * ¥97.5; unchecked, it shows ¥100.0.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            if (sum>=pm){
                finalPrice = sum-pm;
                String s = "¥"+finalPrice;
                total.setText(s);
            }else{
                // When the coins are worth more than the order, for example sum 2.0 and pm 2.5,
                // the total shows zero and finalPrice keeps its previous value.
                Toast.makeText(getApplicationContext(), "你的机币大于您支付的订单额,请在提交订单后直接联系客服", Toast.LENGTH_SHORT).show();
                total.setText("¥"+0.0);
            }
        }else {
            total.setText("¥"+sum);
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

    }

    /**
     * Receives the item details from the content presenter. It resets sum to one unit's price and
     * draws the total without the coin deduction, even if the box is checked. count is not reset.
     */
    @Override
    public void setData(String json) {
        if(json!=null){
            if (json!=null){
                String decode = null;
                try {
                    decode = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                SecondConfirmEntity secondConfirmEntity =new Gson().fromJson(decode,SecondConfirmEntity.class);
                SecondConfirmItemEntity items = secondConfirmEntity.getItems();
                // The unit price feeds every later quantity change through sum = price * count.
                price = items.getPrice();
                sum = price;
                total.setText("¥"+sum);
                prop.setText(items.getProp());
                goodsName = items.getGoodsName();
                nameTv.setText(goodsName);
                priceTv.setText("¥"+price);
                // Glide shows the loading placeholder in img until the item image has loaded.
                Glide.with(getApplicationContext()).load(items.getImgUrl()).placeholder(R.drawable.loading_icon).into(img);
            }
        }
    }
}
