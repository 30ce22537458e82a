/*
 * Shows the confirmation screen for a recycle order and submits the order with the seller's
 * address and payout account. On creation it binds the views and asks the server for the allowed
 * payout types and for the user's address list. It also fills in the item name, count and price
 * from the starting Intent. Each server reply arrives in a BaseView.setData callback as Base64
 * text, which is decoded to UTF-8 JSON and parsed with Gson. The pay-type code (1 Alipay, 2
 * WeChat, 3 UnionPay) and isAdr are shared by those callbacks, onClick and onActivityResult, and
 * together they decide what the submit button sends.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.BankItemEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.CreateOrderInfoItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.CreateOrderInfoNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.PayTypeItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.PayTypeNewEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressItemNewEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressNewEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.SelectSome2Adapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

/**
 * 回收订单确认
 */
public class RecycleConfirmOrderActivity extends BaseActivity
        implements View.OnClickListener, PopupWindow.OnDismissListener {

    @Bind(R.id.content_recycle_confirm_order)
    TextView btnConfirmOrder;               // 提交订单

    @Bind(R.id.common_address_2)
    LinearLayout btnToOrderManager;         // 点击选择地址

    @Bind(R.id.recycle_confirm_order_total)
    TextView total;                         // 订单总价

    @Bind(R.id.confirm_order_name)
    TextView locationName;                  // 收货人名字

    @Bind(R.id.confirm_order_phone)
    TextView locationPhone;                 // 收货人电话

    @Bind(R.id.confirm_order_location)
    TextView location;                      // 收货地址

    @Bind(R.id.recycle_buyDesc)
    EditText ETBuyDesc;                     // 买家备注

    @Bind(R.id.tv_recycle_phone_name)
    TextView recyclePhoneName;              // 回收名字

    @Bind(R.id.tv_recycle_phone_num)
    TextView recyclePhoneNum;               // 回收数量

    @Bind(R.id.tv_recycle_price)
    TextView recyclePhonePrice;             // 回收单价

    @Bind(R.id.et_account_name)
    EditText etAcountName;                  // 账户名称EditText

    @Bind(R.id.et_real_name)
    EditText etRealName;                    // 真实姓名EditText

    @Bind(R.id.ll_adr)
    LinearLayout llAdr;                   //  地址layout

    @Bind(R.id.tv_chose_adr)
    TextView tvChoseAdr;                   //  请选择地址

    @Bind(R.id.sv_recycle_confirm_order)
    ScrollView mScrollView;                 // 回收确认订单的ScrollView

    @Bind(R.id.sv_recycle_pay_info)
    ScrollView mScrollViewPay;             //付款信息的ScrollView

    @Bind(R.id.ll_alipay)
    LinearLayout llAliPay;                 //支付宝布局

    @Bind(R.id.ll_wechat)
    LinearLayout llWechat;                 //微信布局

    @Bind(R.id.ll_unionpay)
    LinearLayout llUnionpay;               //银联布局

    @Bind(R.id.ll_card_id)
    LinearLayout llCardId;                 //银行卡布局

    @Bind(R.id.iv_alipay_select)
    ImageView ivAlipaySelect;              //支付宝图标

    @Bind(R.id.iv_wechat_select)
    ImageView ivWeChatSelect;              //微信图标

    @Bind(R.id.iv_unionpay_select)
    ImageView ivUnionpaySelect;            //银联图标

    @Bind(R.id.tv_account_name)
    TextView tvAccountName;                //账户名称、支付宝账号、微信账号、开户名、

    @Bind(R.id.tv_real_name)
    TextView tvRealName;                   //真实名字、银行卡号

    /**
     * Shown while an address is known, and hidden otherwise. ivAdrPlus is its opposite: every
     * branch that changes one sets the other the other way.
     */
    @Bind(R.id.iv_address_icon)
    ImageView ivAdrIcon;

    @Bind(R.id.iv_address_plus)
    ImageView ivAdrPlus;

    /**
     * Holds the bank name returned by BankSelectActivity. Its text is sent as openBank, and it
     * must be non-empty before a UnionPay order (type 3) can be submitted.
     */
    @Bind(R.id.tv_bank)
    TextView tvBank;

    /**
     * Set to this in onCreate. It is used only to get the inflater for the popup layout.
     */
    private Context mContext;

    /**
     * Replaced in onCreate by the OrderId extra and sent unchanged on submit. getStringExtra
     * returns null when that extra is absent, so the empty default does not survive a missing
     * extra.
     */
    private String orderId = "";                                //订单id
    private String rpdName = "";                                // 型号名字
    /**
     * Read from extra arg2. initData shows this same value as both the unit price and the total.
     */
    private double recyclePrice = 0;                            //订单总价
    private int rpdNum = 0;                                     // 订单数量
    /**
     * Changed only by the pay-type reply and the three row clicks. Each of those also updates the
     * row icons, labels and hints so they match this value.
     */
    private int mCurSelectPayType = 1;   //默认选择支付宝支付
    /**
     * True only while an address is shown in llAdr. Submit is refused while it is false.
     */
    private boolean isAdr = false;
    private String senderName;       //发件人姓名
    private String senderTel;        //发件人电话
    private String senderAddress;    //发件人地址
    /**
     * Receiver data id of the shown address. It is sent to ChoiceAddressActivity as AddressId and
     * reset to empty whenever no address is shown.
     */
    private String locationId = "";
    private List<BankItemEntity> list;
    /**
     * First result item of a successful submit reply. Its fields fill the bundle passed to
     * GenerateOrderActivity.
     */
    private CreateOrderInfoItemNewEntity createOrderInfoItemNewEntity;

    /**
     * Created during activity construction on the main thread, so the delayed scroll posted in
     * onClick runs on that thread.
     */
    private Handler mHandler = new Handler();

    private AccountPresenter aPresenter;
    /**
     * Holds the whole address reply list, of which only the first entry is shown.
     */
    private List<AddressItemNewEntity> addressItems;

    private PopupWindow popupWindow;
    private SelectSome2Adapter selectSomeAdapter;
    private ListView listView;

    /**
     * Replaced on each submit by a presenter carrying the submit callback. The pay-type presenter
     * built in initEvent is dropped at that point.
     */
    private ContentPresenter mPresenter;
    private final String TAG = RecycleConfirmOrderActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_confirm_order);
        mContext = this;
        // Binding has to come before initEvent, setListener and initNewAddress, because all three
        // use the bound views.
        ButterKnife.bind(this);
        setTopTitle(R.string.title_order);
        Log.e("用户id","用户id："+SPUtils.getInstance(this).getUserId());
        initEvent();
        setListener();

        // This loading dialog is closed by the pay-type reply in initEvent's callback or by a
        // submit reply. The address reply does not close it.
        Dialogs.shows(this, "请稍后...");

        /**
         * 初始化我的地址
         */
        initNewAddress();

        // Extras are read after both requests have started but before initData, which needs
        // rpdName, rpdNum and recyclePrice. A missing count or price gives 0.
        if (getIntent() != null) {
            rpdName = getIntent().getStringExtra("arg");
            rpdNum = getIntent().getIntExtra("arg1", 0);
            recyclePrice = getIntent().getDoubleExtra("arg2", 0);
            orderId = getIntent().getStringExtra("OrderId");
        }

        initData();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same page name; the two names must stay
        // equal for the page to be tracked.
        TCAgent.onPageEnd(this, "回收-确认订单");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //初始化view
    private void initData() {
        recyclePhoneName.setText(rpdName);
        // Appending "" turns the count into text. setText(int) would instead treat the number as a
        // string resource id.
        recyclePhoneNum.setText(rpdNum + "");
        // A whole price prints as 120.0, so one extra 0 gives ¥120.00. A fractional price such as
        // 99.5 prints as ¥99.5 with no padding.
        if (recyclePrice == (int) recyclePrice) {
            recyclePhonePrice.setText("¥" + recyclePrice + "0");
            total.setText("¥" + recyclePrice + "0");
        } else {
            recyclePhonePrice.setText("¥" + recyclePrice);
            total.setText("¥" + recyclePrice);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "回收-确认订单");
    }

    /**
     * Builds the address presenter with its callback and then requests the list for the stored
     * user id and phone. The reply decides whether the address block or the choose-address prompt
     * is shown.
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
                if (json != null) {
                    byte[] b = null;
                    String jsonAddress = null;
                    try {
                        // The reply is Base64 text; the decoded bytes are read as UTF-8 to get the
                        // JSON.
                        b = new BASE64Decoder().decodeBuffer(json);
                        jsonAddress = new String(b, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("txj", "jsonAddress=" + jsonAddress);
                    AddressNewEntity addressEntity = new Gson().fromJson(jsonAddress, AddressNewEntity.class);
                    // State 0 means success. Any other state shows the server message as a toast
                    // and switches to the no-address layout.
                    if (addressEntity.getState() == 0) {
                        addressItems = addressEntity.getResult();
                        if (addressItems != null) {
                            // i stays 0 and this if runs at most once, so only the first address
                            // is used when the list is non-empty.
                            int i = 0;
                            if (i < addressItems.size()) {
                                isAdr = true;
                                llAdr.setVisibility(View.VISIBLE);
                                tvChoseAdr.setVisibility(View.GONE);
                                AddressItemNewEntity addressItemEntity = addressItems.get(i);
                                locationId = addressItemEntity.getReceiverDataId();
                                senderName = addressItemEntity.getReceiverName();
                                senderTel = addressItemEntity.getReceiverTel();
                                // The four address parts (province, city, county, street) are
                                // joined with no separator. The onActivityResult path builds the
                                // address the same way.
                                senderAddress = addressItemEntity.getReceiverProvince() + addressItemEntity.getReceiverCity()
                                        + addressItemEntity.getReceiverCounty() + addressItemEntity.getReceiverAddress();
                                locationName.setText("寄件人 : " + senderName);
                                locationPhone.setText(senderTel);
                                location.setText(senderAddress);
                                ivAdrIcon.setVisibility(View.VISIBLE);
                                ivAdrPlus.setVisibility(View.GONE);
                            }
                        } else {
                            // A null result list gives the no-address layout: prompt and plus icon
                            // visible, address block and location icon hidden, id cleared.
                            isAdr = false;
                            locationId = "";
                            llAdr.setVisibility(View.GONE);
                            tvChoseAdr.setVisibility(View.VISIBLE);
                            ivAdrIcon.setVisibility(View.GONE);
                            ivAdrPlus.setVisibility(View.VISIBLE);
                        }

                    } else {
                        Toast.makeText(RecycleConfirmOrderActivity.this, addressEntity.getMessage(), Toast.LENGTH_SHORT).show();

                        isAdr = false;
                        locationId = "";
                        llAdr.setVisibility(View.GONE);
                        tvChoseAdr.setVisibility(View.VISIBLE);
                        ivAdrIcon.setVisibility(View.GONE);
                        ivAdrPlus.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
        // isAdr stays false until this reply sets it, so a submit tapped before then shows the
        // add-address toast.
        aPresenter.getAddressList(30011, SPUtils.getInstance(RecycleConfirmOrderActivity.this).getUserId(),
                SPUtils.getInstance(this).getUserPhone(), false);
    }

    /**
     * Does nothing when the activity has no Intent. Otherwise it builds the pay-type presenter and
     * requests the payout types for the stored user id.
     */
    private void initEvent() {
        //获取Intent
        Intent intent = getIntent();
        if (intent != null) {
            mPresenter = new ContentPresenterImpl(new BaseView() {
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
                    // Closes the dialog opened in onCreate before any other step, even when json
                    // is null.
                    Dialogs.dismis();
                    if (json != null) {
                        byte[] b = null;
                        try {
                            // If decoding throws, json keeps the raw reply, and that raw text is
                            // what Gson parses.
                            b = new BASE64Decoder().decodeBuffer(json);
                            json = new String(b, "utf-8");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Log.e("TXJ____", "payType=" + json);
                        PayTypeNewEntity payTypeNewEntity = new Gson().fromJson(json, PayTypeNewEntity.class);
                        if (payTypeNewEntity != null) {
                            if (payTypeNewEntity.getState() == 0) {   //成功
                                if (payTypeNewEntity.getResult() != null && payTypeNewEntity.getResult().size() > 0) {
                                    // Only the first result item is read; it carries one flag for
                                    // each payout type.
                                    PayTypeItemNewEntity items = payTypeNewEntity.getResult().get(0);
                                    // Each flag shows or hides its own row. If no flag is set, all
                                    // three rows are hidden and the type keeps its default of 1.
                                    if (items != null) {
                                        if (items.isAliPay()) {
                                            llAliPay.setVisibility(View.VISIBLE);
                                        } else {
                                            llAliPay.setVisibility(View.GONE);
                                        }
                                        if (items.isWeixinPay()) {
                                            llWechat.setVisibility(View.VISIBLE);
                                            // Alipay stays the default whenever it is allowed.
                                            // Without it, WeChat is preselected, so the type, both
                                            // icons, the labels and the hints all switch together.
                                            // For example, flags false, true, true give type 2,
                                            // with the UnionPay row visible but unselected.
                                            if (!items.isAliPay()) {
                                                mCurSelectPayType = 2;
                                                ivAlipaySelect.setImageResource(R.mipmap.circle_unselect);
                                                ivWeChatSelect.setImageResource(R.mipmap.circle_selected);
                                                tvAccountName.setText("微信账号");
                                                tvRealName.setText("姓名");
                                                etAcountName.setHint("请填写微信账号");
                                                etRealName.setHint("请填写真实姓名");
                                            }
                                        } else {
                                            llWechat.setVisibility(View.GONE);
                                        }
                                        if (items.isYinlianPay()) {
                                            llUnionpay.setVisibility(View.VISIBLE);
                                            // UnionPay is preselected only when it is the only
                                            // allowed type. It then also needs the card row
                                            // visible and numeric input for the card number field.
                                            if (!items.isAliPay() && !items.isWeixinPay()) {
                                                mCurSelectPayType = 3;
                                                ivAlipaySelect.setImageResource(R.mipmap.circle_unselect);
                                                etRealName.setInputType(InputType.TYPE_CLASS_NUMBER);
                                                ivUnionpaySelect.setImageResource(R.mipmap.circle_selected);
                                                llCardId.setVisibility(View.VISIBLE);
                                                tvAccountName.setText("开户姓名");
                                                tvRealName.setText("银行卡号");
                                                etAcountName.setHint("请填写开户姓名");
                                                etRealName.setHint("请填写银行卡号");
                                            }
                                        } else {
                                            llUnionpay.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    Toast.makeText(RecycleConfirmOrderActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(RecycleConfirmOrderActivity.this, payTypeNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                }
            });
            mPresenter.getPayType(11041, SPUtils.getInstance(this).getUserId());
        }

    }

    /**
     * Sends every one of these taps to onClick. The three text fields are included so that tapping
     * them runs the scroll in onClick.
     */
    private void setListener() {
        btnConfirmOrder.setOnClickListener(this);
        btnToOrderManager.setOnClickListener(this);
        llAliPay.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llUnionpay.setOnClickListener(this);
        llCardId.setOnClickListener(this);
        etAcountName.setOnClickListener(this);
        etRealName.setOnClickListener(this);
        ETBuyDesc.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each payout row acts only when it is not already the current type, so a repeat tap
        // leaves the typed text alone.
        switch (v.getId()) {
            case R.id.et_account_name:
            case R.id.et_real_name:
            case R.id.recycle_buyDesc:
                // The scroll to the bottom of the payment ScrollView is posted on mHandler to run
                // 100 ms later, instead of running now.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mScrollViewPay.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 100);
                break;
            case R.id.ll_card_id:
                Intent selectBank = new Intent(getApplicationContext(), BankSelectActivity.class);
                // Request code 1 marks the bank reply in onActivityResult.
                startActivityForResult(selectBank, 1);
                break;
            case R.id.common_address_2:    //点击选择地址
                Intent intent = new Intent(getApplicationContext(), ChoiceAddressActivity.class);
                intent.putExtra("AddressId", locationId);
                // Request code 2 marks the address reply, and the current locationId is sent along
                // as AddressId.
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_alipay:
                // Unselects whichever icon was current, and hides the card row only when leaving
                // UnionPay. Both fields are then cleared, since they held data for the old type.
                if (mCurSelectPayType != 1) {
                    if (2 == mCurSelectPayType) {
                        ivWeChatSelect.setImageResource(R.mipmap.circle_unselect);
                    } else {
                        ivUnionpaySelect.setImageResource(R.mipmap.circle_unselect);
                        llCardId.setVisibility(View.GONE);
                    }
                    mCurSelectPayType = 1;
                    ivAlipaySelect.setImageResource(R.mipmap.circle_selected);
                    tvAccountName.setText("支付宝账号");
                    tvRealName.setText("姓名");
                    etAcountName.setText("");
                    etRealName.setText("");
                    etAcountName.setHint("请填写支付宝账号");
                    etRealName.setHint("请填写支付宝账号姓名");
                    // Brings back text input; the UnionPay branch switches this field to numbers
                    // for the card number.
                    etRealName.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.ll_wechat:
                if (mCurSelectPayType != 2) {
                    if (1 == mCurSelectPayType) {
                        ivAlipaySelect.setImageResource(R.mipmap.circle_unselect);
                    } else {
                        ivUnionpaySelect.setImageResource(R.mipmap.circle_unselect);
                        llCardId.setVisibility(View.GONE);
                    }
                    mCurSelectPayType = 2;
                    ivWeChatSelect.setImageResource(R.mipmap.circle_selected);
                    tvAccountName.setText("微信账号");
                    tvRealName.setText("姓名");
                    etAcountName.setText("");
                    etRealName.setText("");
                    etAcountName.setHint("请填写微信账号");
                    etRealName.setHint("请填写真实姓名");
                    etRealName.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.ll_unionpay:
                if (mCurSelectPayType != 3) {
                    if (1 == mCurSelectPayType) {
                        ivAlipaySelect.setImageResource(R.mipmap.circle_unselect);
                    } else {
                        ivWeChatSelect.setImageResource(R.mipmap.circle_unselect);
                    }
                    mCurSelectPayType = 3;
                    ivUnionpaySelect.setImageResource(R.mipmap.circle_selected);
                    // Only UnionPay needs the bank row shown and a numeric card number field.
                    llCardId.setVisibility(View.VISIBLE);
                    tvAccountName.setText("开户姓名");
                    tvRealName.setText("银行卡号");
                    etAcountName.setText("");
                    etRealName.setText("");
                    etAcountName.setHint("请填写开户姓名");
                    etRealName.setHint("请填写银行卡号");
                    etRealName.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                break;
            case R.id.content_recycle_confirm_order:
                // Checks run in this order: address present, both payout fields non-blank, note
                // not spaces-only, then a bank name for UnionPay. The first failure shows a toast
                // and stops.
                if (!isAdr) {
                    Toast.makeText(this, "请添加我的地址", Toast.LENGTH_SHORT).show();
                } else {
                    String realName = etRealName.getText().toString();
                    String accountName = etAcountName.getText().toString();
                    String buydesc = ETBuyDesc.getText().toString();
                    String openBank = tvBank.getText().toString();
                    if (accountName == null || accountName.trim().equals("") || realName == null || "".equals(realName.trim())) {
                        Toast.makeText(this, "请填写收款信息", Toast.LENGTH_SHORT).show();
                    } else if (buydesc != null && (buydesc.equals("") || !buydesc.trim().equals(""))) {
                        // tvBank holds the text set when BankSelectActivity returns; empty text
                        // blocks a UnionPay submit.
                        if (mCurSelectPayType == 3 && (openBank == null || "".equals(openBank))) {
                            Toast.makeText(this, "请填写开户银行", Toast.LENGTH_SHORT).show();
                        } else {
                            Dialogs.shows(RecycleConfirmOrderActivity.this, "请稍后...");
                            // The new presenter replaces mPresenter so that this reply reaches the
                            // submit callback.
                            mPresenter = new ContentPresenterImpl(new BaseView() {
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
                                    //提交成功界面，跳转
                                    Dialogs.dismis();
                                    if (json != null) {
                                        byte[] b = null;
                                        try {
                                            b = new BASE64Decoder().decodeBuffer(json);
                                            json = new String(b, "utf-8");
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        Log.e("TXJ____", "createOrderInfoJson=" + json);
                                        CreateOrderInfoNewEntity createOrderInfoEntity = new Gson().fromJson(json, CreateOrderInfoNewEntity.class);
                                        // On success only the first result item is used. If that
                                        // item is null, the reply only closes the dialog.
                                        if (createOrderInfoEntity.getState() == 0) {
                                            if (createOrderInfoEntity.getResult() != null && createOrderInfoEntity.getResult().size() > 0) {
                                                createOrderInfoItemNewEntity = createOrderInfoEntity.getResult().get(0);
                                                if (createOrderInfoItemNewEntity != null) {
                                                    Dialogs.dismis();
                                                    Intent intent = new Intent(getApplicationContext(), GenerateOrderActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    // The outgoing keys differ from the incoming ones.
                                                    // The order id goes under time, and arg1 and arg2
                                                    // now carry the price (double) and the count (int),
                                                    // the reverse of the extras read in onCreate.
                                                    bundle.putString("time", createOrderInfoItemNewEntity.getOrderId());
                                                    bundle.putString("arg", createOrderInfoItemNewEntity.getRpdName());
                                                    bundle.putDouble("arg1", createOrderInfoItemNewEntity.getRecyclePrice());
                                                    bundle.putInt("arg2", createOrderInfoItemNewEntity.getRpdNum());
                                                    bundle.putString("OrderStatus", createOrderInfoItemNewEntity.getOrderStatus());
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                }
                                            } else {
                                                Toast.makeText(RecycleConfirmOrderActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            Toast.makeText(RecycleConfirmOrderActivity.this, createOrderInfoEntity.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                            // The pay-type code is sent as the pay type. accountName and realName
                            // carry the account and name, or for UnionPay the holder name and card
                            // number.
                            mPresenter.CommitRecycleOrder(11041, SPUtils.newInstance(getApplicationContext()).getUserId(),
                                    orderId, senderName, senderTel, senderAddress, mCurSelectPayType, openBank, accountName, realName, buydesc);
                        }
                    } else {
                        Toast.makeText(this, "请填写订单备注", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address reply. The isAdrNullData flag means no address is left, which resets the prompt
        // layout. Otherwise the returned parts fill the address block and isAdr becomes true.
        if (requestCode == 2 && resultCode == RESULT_OK) {   //地址选择
            if (data.getExtras().getBoolean("isAdrNullData")) {  //是否有地址信息
                isAdr = false;
                locationId = "";
                llAdr.setVisibility(View.GONE);
                tvChoseAdr.setVisibility(View.VISIBLE);
                ivAdrIcon.setVisibility(View.GONE);
                ivAdrPlus.setVisibility(View.VISIBLE);
            } else {
                llAdr.setVisibility(View.VISIBLE);
                tvChoseAdr.setVisibility(View.GONE);
                senderName = data.getExtras().getString("name");
                senderTel = data.getExtras().getString("phone");
                locationId = data.getExtras().getString("id");
                senderAddress = data.getExtras().getString("province") + data.getExtras().getString("city")
                        + data.getExtras().getString("county") + data.getExtras().getString("location");
                locationName.setText("收货人 : " + senderName);
                locationPhone.setText(senderTel);
                location.setText(senderAddress);
                ivAdrIcon.setVisibility(View.VISIBLE);
                ivAdrPlus.setVisibility(View.GONE);
                isAdr = true;
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK && data.getStringExtra("BankName") != null && data.getStringExtra("BankName") != null
                && !"".equals(data.getStringExtra("BankName"))) {
            tvBank.setText(data.getStringExtra("BankName"));
        }
    }

    /**
     * Registered as the popup's dismiss listener, and it does nothing.
     */
    @Override
    public void onDismiss() {

    }


    /**
     * Inflates a list layout into a focusable, wrap-content PopupWindow backed by
     * selectSomeAdapter. Picking an item or touching the content closes it. This method only
     * builds and configures the window; nothing in it shows the window.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.show_more_dialog_list, null);
        listView = (ListView) contentView.findViewById(R.id.show_more_dialog_list);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        listView.setAdapter(selectSomeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        // 设置背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        popupWindow.setOnDismissListener(this);
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.getContentView().setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is dropped before dismissing on any touch, and returning true consumes the
                // event.
                popupWindow.setFocusable(false);
                popupWindow.dismiss();
                return true;
            }
        });
    }


}
