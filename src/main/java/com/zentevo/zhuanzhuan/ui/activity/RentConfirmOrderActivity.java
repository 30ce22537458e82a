/*
 * Lets a user review a rental order, choose a delivery address, rental period, coupon and optional
 * insurance, then submit the order and pay. onCreate reads product details from the launching
 * intent, asks presenters for the user's address list and the product's rental terms, and fills
 * the price summary. Each server reply arrives as a Base64 string, is decoded to UTF-8 JSON and is
 * parsed with Gson. The fields holdPrice, servierRentPrice, rentTime, safelyPrice, totalPrice and
 * prive are shared price state: the network callbacks, the insurance toggle and onActivityResult
 * all rewrite them before redrawing the total. Submitting runs a chain of checks, sends the order,
 * and opens a payment dialog; a "com.pay.result" broadcast then leads to the finish screen.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.AddressItemNewEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentOrderNowPayItemNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentOrderNowPayNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentTimeItemNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentTimeNewEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.receicer.PayResultReceiver;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.PayModeDialog;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

/**
 * Acts as the BaseView for mPresenter, so the order-submission reply lands in this class's
 * setData. The address and rent-time requests use their own anonymous views, which keeps their
 * replies apart from the order reply.
 */
public class RentConfirmOrderActivity extends BaseActivity implements PopupWindow.OnDismissListener,
        View.OnClickListener, BaseView, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "RentConfirmOrderActivity";
    @Bind(R.id.content_rent_rule1_selectTime)
    LinearLayout btnSelectTime;
    @Bind(R.id.content_rent_rule1_rentTime)
    TextView tvShowTime;
    @Bind(R.id.content_confirm_order_makSure)
    TextView tvMakeSure;
    @Bind(R.id.ll_common_address_2)
    LinearLayout btnUpdateAddress;
    @Bind(R.id.content_order_content)
    TextView prop;
    @Bind(R.id.content_order_image)
    ImageView img;
    @Bind(R.id.content_order_name)
    TextView name;
    @Bind(R.id.content_order_price)
    TextView price;
    @Bind(R.id.content_rule2_fuwufei)
    TextView fuwufei;
    @Bind(R.id.content_rule2_zujin)
    TextView zujin;
    @Bind(R.id.content_rule2_yajin)
    TextView yajin;
    @Bind(R.id.confirm_order_total)
    TextView total;
    @Bind(R.id.confirm_order_name)
    TextView locationName;
    @Bind(R.id.confirm_order_phone)
    TextView locationPhone;
    @Bind(R.id.confirm_order_location)
    TextView location;
    @Bind(R.id.rent_confirm_buyDesc)
    EditText ETBuyDesc;
    @Bind(R.id.ll_adr)
    LinearLayout llAdr;
    @Bind(R.id.tv_chose_adr)
    TextView tvChoseAdr;
    /**
     * Insurance toggle, handled in onClick; its state is kept in isReadNotPC.
     */
    @Bind(R.id.iv_rent_select)
    ImageView ivRentSelected;
    /**
     * Agreement check mark; its state is kept in isReadRentNew, which must be true before an order
     * can be sent.
     */
    @Bind(R.id.iv_rent_sure_read_select)
    ImageView ivSureRentSeletc;

    @Bind(R.id.iv_address_icon)
    ImageView ivAdrIcon;
    @Bind(R.id.iv_address_plus)
    ImageView ivAdrPlus;
    @Bind(R.id.tv_service_protocol)
    TextView tvServicePro;
    @Bind(R.id.tv_rent_protocol)
    TextView tvRentPro;
    /**
     * Row showing the insurance fee; hidden while insurance is switched off.
     */
    @Bind(R.id.ll_server_fee)
    LinearLayout llServiceFee;
    /**
     * Opens MyCouponActivity; the chosen coupon comes back through onActivityResult with request
     * code 3.
     */
    @Bind(R.id.rent_confirm_order_coupon)
    RelativeLayout  rlConfirCoupon;
    @Bind(R.id.rent_confirm_order_couponPrice)
    TextView          tvConfirmCouponPrice;
    @Bind(R.id.content_rule2_coupon)
    TextView tvContentRuleCoupon;

    private Context mContext = null;
    /**
     * Created in initEvent and used only to submit the order; its reply reaches setData on this
     * activity.
     */
    private ContentPresenter mPresenter;
    private AccountPresenter aPresenter;
    // 下单后返回实体
    private RentOrderNowPayItemNewEntity rentOrderConfirmEntity;
    /**
     * Registered at the end of onCreate and unregistered in onDestroy, so it lives exactly as long
     * as the activity.
     */
    private PayResultReceiver payResultReceiver;
    /**
     * Quantity sent to the finish screen; nothing in this class changes it from 1.
     */
    private int count = 1;
    private double holdPrice = 0.0d;//押金
    private int rentTime = 3;//租赁时间
    /**
     * The defaults of goodsName, pdId, brandId, paramIdList, safelyId, paramStr and imagepath are
     * replaced in getIntentDate. A missing string extra makes the field null, and a missing double
     * extra makes it 0.0.
     */
    private String goodsName = "苹果5";//商品名称
    private String cmvId = "";//优惠券编号
    /**
     * Shown in the price label only until the rent-time reply overwrites that label with the
     * monthly price.
     */
    private double rentPrice = 88.88;//租赁价格
    private double yaPrice = 88.88;//已付押金
    /**
     * Monthly rent; the rent line shows servierRentPrice * rentTime, e.g. 100 * 3 = 300.
     */
    private double servierRentPrice = 88.88;
    private double safelyPrice = 88.88;//购买安意险金额
    /**
     * Deposit plus rent, plus insurance while isReadNotPC is true, but never the coupon. Example:
     * 500 + 100 * 3 + 50 = 850.
     */
    private double totalPrice = 0.0;//合计
    /**
     * Coupon amount, subtracted only when the total is displayed. With totalPrice 850 and prive
     * 20, the screen shows 830 while totalPrice stays 850.
     */
    private double prive = 0.0;//优惠券金额
    private String pdId = "12";// 商品id
    private String brandId = "15";// 品牌Id
    private String paramIdList = "";// 分类Id
    private String paramStr = "白色 4G 移动版 新机";//参数
    private String safelyId = "";//安意险id
    /**
     * First gate on submit; set by the address list reply or by a result from the address picker.
     */
    private boolean isAdr = false;//是否选择地址
    private String imagepath;//图片路径
    private String receviceName ="";//收货人
    private String receviceAddress ="";//收货地址
    private String receviceTel ="";//收货电话
    /**
     * Whether insurance is included. It starts true, so safelyPrice is counted in the first total,
     * and it is sent with the order request.
     */
    private boolean isReadNotPC = true;
    /**
     * Checked both before sending the order and again before showing the payment dialog.
     */
    private boolean isReadRentNew = false;//是否勾选已阅读

    private List<AddressItemNewEntity> addressItems;

    private String orderId = "";
    /**
     * Passed to ChoiceAddressActivity as the currently selected address.
     */
    private String locationId = "";//地址记载内容id
    private PayModeDialog payModeDialog;//支付dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_confirm_order);
        // Must run right after setContentView and before any method that touches the bound views.
        ButterKnife.bind(this);
        setTopTitle(R.string.title_order);
        mContext = this;
        // getIntentDate must precede initData, which sends pdId and displays goodsName, paramStr,
        // imagepath and safelyPrice. initEvent must precede any click, because onClick uses
        // mPresenter.
        getIntentDate();
        initEvent();
        initData();
        setListener();
        initNewAddress();

        // Any "com.pay.result" broadcast opens RentOrderFinishActivity. If no order reply has been
        // stored yet, the bundle is sent empty.
        payResultReceiver = new PayResultReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Intent intent1 = new Intent(RentConfirmOrderActivity.this, RentOrderFinishActivity.class);
                Bundle bundle = new Bundle();
                if (rentOrderConfirmEntity != null) {
                    bundle.putString("OrderId", rentOrderConfirmEntity.getOrderId());   //订单Id
                    bundle.putString("Image", imagepath);   //图片路径
                    // The goods name travels under the key "UserPhone".
                    bundle.putString("UserPhone", goodsName);//商品名称
                    bundle.putString("arg", paramStr);       //参数
                    // The price comes from the server's sumPrice, not from the locally computed
                    // totalPrice.
                    bundle.putDouble("price", rentOrderConfirmEntity.getSumPrice());//商品价格
                    bundle.putInt("arg1", count);      //数量
                }
                intent1.putExtras(bundle);
                startActivity(intent1);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.pay.result");
        registerReceiver(payResultReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payResultReceiver);
    }
    private void  getIntentDate(){
        // Copies product details from the launching intent into the fields; prices that are not
        // supplied become 0.0.
        if (getIntent()!=null){
            goodsName = getIntent().getStringExtra("goodsName");
            rentPrice = getIntent().getDoubleExtra("rentPrice",0.0);
            pdId =  getIntent().getStringExtra("GoodId");
            brandId =  getIntent().getStringExtra("BrandId");
            paramIdList =  getIntent().getStringExtra("paramIdList");
            safelyId =  getIntent().getStringExtra("safelyId");
            safelyPrice =  getIntent().getDoubleExtra("safelyPrice", 0.0);
            paramStr =  getIntent().getStringExtra("paramStr");
            imagepath = getIntent().getStringExtra("imagepath");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page timing for analytics; it is paired with onPageEnd in onPause under the same
        // page name.
        TCAgent.onPageStart(this, "租赁-确认订单");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "租赁-确认订单");

    }

    /**
     * 初始化个人地址信息
     */
    private void  initNewAddress() {
        // A dedicated view for the address reply; only setData does work, so loading and error
        // callbacks have no visible effect.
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
                    String json1 = null;
                    try {
                        // The reply body is Base64; it is decoded and read as UTF-8 before Gson
                        // parses it. If decoding throws, json1 stays null.
                        byte[] decoded = new BASE64Decoder().decodeBuffer(json);
                        json1 = new String(decoded, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("txj", "json1=" + json1);
                    AddressNewEntity addressEntity = new Gson().fromJson(json1, AddressNewEntity.class);
                    // State 0 means success; any other state shows the server's message instead.
                    if (addressEntity.getState() == 0) {
                        addressItems = addressEntity.getResult();
                        if (addressItems != null) {
                            // 默认使用第一条地址
                            if (addressItems.size() > 0) {
                                // A non-empty list preselects the first address and marks the
                                // address step as done. An empty but non-null list leaves the
                                // screen as it was.
                                isAdr = true;
                                llAdr.setVisibility(View.VISIBLE);
                                tvChoseAdr.setVisibility(View.GONE);
                                AddressItemNewEntity addressItemEntity = addressItems.get(0);
                                locationId = addressItemEntity.getReceiverDataId();
                                receviceName = addressItemEntity.getReceiverName();
                                // Province, city, county and street are joined with no separators;
                                // onActivityResult builds the address the same way.
                                receviceAddress =  addressItemEntity.getReceiverProvince() + addressItemEntity.getReceiverCity()+addressItemEntity.getReceiverCounty() + addressItemEntity.getReceiverAddress();
                                receviceTel =  addressItemEntity.getReceiverTel();
                                locationName.setText("收货人 : "+receviceName);
                                locationPhone.setText(receviceTel);
                                location.setText(receviceAddress);
                                ivAdrIcon.setVisibility(View.VISIBLE);
                                ivAdrPlus.setVisibility(View.GONE);
                            }
                        }else {
                            // A null result list clears the selection and shows the "choose
                            // address" prompt and plus icon.
                            isAdr = false;
                            locationId="";
                            llAdr.setVisibility(View.GONE);
                            tvChoseAdr.setVisibility(View.VISIBLE);
                            ivAdrIcon.setVisibility(View.GONE);
                            ivAdrPlus.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(RentConfirmOrderActivity.this, addressEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Requests the address list for the stored user id and phone.
        aPresenter.getAddressList(30011, SPUtils.newInstance(getApplicationContext()).getUserId(), SPUtils.getInstance(getApplicationContext()).getUserPhone(), false);
    }


    private void initEvent() {
        // Creates the presenter whose replies come back to this activity's setData, the order
        // path.
        mPresenter = new ContentPresenterImpl(this);
    }

    private void initData() {
        // A separate presenter with its own view, so the rent-terms reply does not reach the order
        // handler.
        ContentPresenter mRentTime = new ContentPresenterImpl(
                new BaseView() {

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
                    public void setData(String pro) {
                        // Closes the loading dialog opened just before getRentTime.
                        Dialogs.dismis();
                        try {
                            byte[] bytes = new BASE64Decoder().decodeBuffer(pro);
                            pro = new String(bytes, "utf-8");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        RentTimeNewEntity rentPro = new Gson().fromJson(pro, RentTimeNewEntity.class);
                        if (rentPro.getState() == 0) {
                            // Only the first rental option is used; an empty or missing list shows
                            // a data-error toast.
                            if (rentPro.getResult() != null && rentPro.getResult().size() > 0) {
                                RentTimeItemNewEntity item = rentPro.getResult().get(0);
                                holdPrice = item.getHoldPrice();
                                rentTime = item.getRentTime();
                                servierRentPrice = item.getMonthPrice();
                                // Recomputes the total from the server's first option, always
                                // including insurance here because isReadNotPC starts true.
                                // Example: hold 500, month 100, time 3, insurance 50 gives 850.
                                totalPrice = holdPrice + servierRentPrice * rentTime + safelyPrice;
                                price.setText(Constants.getPrice(servierRentPrice));
                                tvShowTime.setText(rentTime + "个月");
                                yajin.setText(Constants.getPrice(holdPrice));
                                zujin.setText(Constants.getPrice(servierRentPrice * rentTime));
                                // The displayed total subtracts the coupon; at this point prive is
                                // usually still 0.
                                total.setText(makeString(Constants.getPrice(totalPrice - prive)));
                            } else {
                                Toast.makeText(RentConfirmOrderActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(RentConfirmOrderActivity.this, rentPro.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        //租赁时间查询
        Dialogs.shows(this, "请稍后...");
        // Sends the product id; the reply arrives in the anonymous setData above.
        mRentTime.getRentTime(12031, pdId);

        // 商品信息
        name.setText(goodsName);
        // Fills the static product details right away; the rent figures follow when the reply
        // arrives.
        prop.setText(paramStr);
        price.setText(Constants.getPrice(rentPrice));
        fuwufei.setText(Constants.getPrice(safelyPrice));
        Glide.with(this).load(imagepath).placeholder(R.drawable.loading_icon).into(img);
    }

    /**
     * Enlarges the characters before the first '.' by 1.3 times, e.g. "830.00" gets a larger
     * "830". The text must contain a '.', because the span's end comes from indexOf.
     */
    private SpannableString makeString(String str) {
        SpannableString spanString = new SpannableString(str);
        RelativeSizeSpan span = new RelativeSizeSpan(1.3f);
        spanString.setSpan(span, 0, str.indexOf("."), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Every clickable control routes to onClick below, which dispatches on view id.
     */
    private void setListener() {
        ivRentSelected.setOnClickListener(this);
        ivSureRentSeletc.setOnClickListener(this);
        btnSelectTime.setOnClickListener(this);
        tvMakeSure.setOnClickListener(this);
        btnUpdateAddress.setOnClickListener(this);

        tvServicePro.setOnClickListener(this);
        tvRentPro.setOnClickListener(this);
        rlConfirCoupon.setOnClickListener(this);
    }

    @Override
    public void onDismiss() {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_confirm_order_makSure:
                //       1、判断是否选择地址     2、是否选择有效时间
                if (!isAdr) {
                    // Checks run in order: address, then rental time, then login, then agreement.
                    // Only the first failing check shows its message.
                    Toast.makeText(this,"请选择收货地址",Toast.LENGTH_SHORT).show();
                }else {
                    // Compares the time label's text with the empty string.
                    if ("".equals(tvShowTime.getText())){
                        Toast.makeText(this,"请选择租赁时间",Toast.LENGTH_SHORT).show();
                    }else {
                        //       判断用户是否登入，如果登入，走接口，否则跳转登入界面
                        if(!SPUtils.getInstance(this).getIsLogin())
                        {
                            // Opens login without sending anything; the user must tap confirm
                            // again after logging in.
                            Intent intent = new Intent(this, LoginActivity.class);
                            startActivity(intent);
                        }else {
                            if (isReadRentNew) {
                                Dialogs.shows(this, "请稍后...");
                                Log.e("cmvId","cmvId:"+cmvId);
                                // Sends the order with the user id, period, insurance flag, note,
                                // receiver details and coupon id. The reply reaches setData and
                                // then getOrderContent.
                                mPresenter.getRentConfirmNowPay(11031, pdId, brandId, paramIdList,  SPUtils.getInstance(this).getUserId(), rentTime, isReadNotPC, safelyId, ETBuyDesc.getText().toString(),receviceName,receviceAddress,receviceTel,cmvId);
                            }else {
                                Toast.makeText(this, "请您先阅读租赁协议", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                break;
            case R.id.tv_service_protocol:
                // Service agreement page: type 0 with only the product id.
                Intent intent = new Intent(this, WebInfoActivity.class);
                intent.putExtra("ProductId",pdId);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.iv_rent_select:
                // Toggling insurance adds or removes safelyPrice from totalPrice and hides or
                // shows the fee row. Example: 850 with insurance becomes 800 without; with a 20
                // coupon the display goes from 830 to 780.
                if (isReadNotPC){
                    ivRentSelected.setImageResource(R.mipmap.rent_unselect);
                    isReadNotPC = false;
                    llServiceFee.setVisibility(View.GONE);
                    totalPrice = totalPrice - safelyPrice;
                    yajin.setText(Constants.getPrice(holdPrice));
                    total.setText(makeString(Constants.getPrice(totalPrice - prive)));
                }else {
                    ivRentSelected.setImageResource(R.mipmap.rent_selected);
                    isReadNotPC = true;
                    llServiceFee.setVisibility(View.VISIBLE);
                    totalPrice = totalPrice + safelyPrice;
                    yajin.setText(Constants.getPrice(holdPrice));
                    total.setText(makeString(Constants.getPrice(totalPrice - prive)));
                }
                break;

            case R.id.content_rent_rule1_selectTime: //选择租赁时间
                Intent intent1 = new Intent(getApplicationContext(), RentTimeSelectActivity.class);
                intent1.putExtra("whatAction",1);
                intent1.putExtra("ProductId",pdId);
                // Request code 2; the picked period comes back through onActivityResult.
                startActivityForResult(intent1, 2);
                break;
            case R.id.ll_common_address_2:
                Intent intent2 = new Intent(getApplicationContext(), ChoiceAddressActivity.class);
                intent2.putExtra("AddressId", locationId);
                // Request code 1; the current address id is passed so the picker knows the
                // selection.
                startActivityForResult(intent2, 1);
                break;
            case R.id.rent_confirm_order_coupon:        //优惠券
                Intent intent3 = new Intent(this,MyCouponActivity.class);
                intent3.putExtra("whatAction",2);
                // Request code 3 for the coupon list.
                startActivityForResult(intent3,3);
                break;
            case R.id.tv_rent_protocol:
                // Rental agreement page: type 1, with the order figures passed as strings. "arg"
                // is the displayed total after the coupon, "arg1" the rent and "arg2" the
                // insurance.
                Intent intent4 = new Intent(this, WebInfoActivity.class);
                intent4.putExtra("AddressId", receviceAddress);
                intent4.putExtra("ServiceTel", receviceTel);
                intent4.putExtra("arg", "" + (totalPrice - prive));
                intent4.putExtra("arg1", "" + servierRentPrice * rentTime);
                intent4.putExtra("arg2", "" + safelyPrice);
                intent4.putExtra("BrandId", brandId);
                intent4.putExtra("tag", paramStr);
                intent4.putExtra("GoodId", goodsName);
                intent4.putExtra("ProductId", pdId);
                intent4.putExtra("time", rentTime);
                intent4.putExtra("type", 1);
                startActivity(intent4);
                break;
            case R.id.iv_rent_sure_read_select:
                // Flips the agreement flag that gates both order submission and the payment
                // dialog.
                if (isReadRentNew){
                    ivSureRentSeletc.setImageResource(R.mipmap.rent_unselect);
                    isReadRentNew = false;
                }else {
                    ivSureRentSeletc.setImageResource(R.mipmap.rent_selected);
                    isReadRentNew = true;
                }
                break;
            default:
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request codes set in onClick: 1 for address, 2 for rental period, 3
        // for coupon; cancelled results are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picker reports that no address remains, so the selection is cleared and the
            // prompt is shown again.
            if (data.getExtras().getBoolean("isAdrNullData")){
                isAdr = false;
                locationId="";
                llAdr.setVisibility(View.GONE);
                tvChoseAdr.setVisibility(View.VISIBLE);
                ivAdrIcon.setVisibility(View.GONE);
                ivAdrPlus.setVisibility(View.VISIBLE);
            }else {
                llAdr.setVisibility(View.VISIBLE);
                tvChoseAdr.setVisibility(View.GONE);
                locationId = data.getExtras().getString("id");
                receviceName = data.getExtras().getString("name");
                // Joined without separators, matching the address list reply.
                receviceAddress = data.getExtras().getString("province") + data.getExtras().getString("city") +data.getExtras().getString("county")+ data.getExtras().getString("location");
                receviceTel = data.getExtras().getString("phone");
                locationName.setText("收货人 : "+receviceName);
                locationPhone.setText(receviceTel);
                location.setText(receviceAddress);
                ivAdrIcon.setVisibility(View.VISIBLE);
                ivAdrPlus.setVisibility(View.GONE);
                isAdr = true;
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Falls back to 1 for the prices and 3 for months when extras are absent.
            holdPrice = data.getDoubleExtra("HoldPrice", 1d);
            servierRentPrice = data.getDoubleExtra("MonthPrice", 1d);
            rentTime = data.getIntExtra("RentTime", 3);
            // Rebuilds totalPrice from the new period, keeping insurance only if it is still
            // switched on. Example: hold 500, month 80, 6 months, insurance off gives 980.
            if (isReadNotPC){
                totalPrice = holdPrice + servierRentPrice * rentTime + safelyPrice;
            }else {
                totalPrice = holdPrice + servierRentPrice * rentTime ;
            }
            price.setText(Constants.getPrice(servierRentPrice));
            tvShowTime.setText(rentTime + "个月");
            yajin.setText(Constants.getPrice(holdPrice));
            zujin.setText(Constants.getPrice(servierRentPrice * rentTime));
            total.setText(makeString(Constants.getPrice(totalPrice - prive)));
        }else if (requestCode == 3 && resultCode == RESULT_OK) {
            // A missing coupon amount becomes 0, which shows the plain "use coupon" label.
            prive = data.getDoubleExtra("prive",0);
            cmvId =  data.getStringExtra("cmvid");
           // The discount is shown only when both an amount and a coupon id are present; otherwise
           // the labels reset.
           if (prive !=0 &&!(cmvId.equals(""))){
               tvConfirmCouponPrice.setText("-"+Constants.getPrice(prive));
               tvConfirmCouponPrice.setTextColor(getResources().getColor(R.color.color_e31436));
               tvContentRuleCoupon.setText("-"+Constants.getPrice(prive));
           }else {
               tvConfirmCouponPrice.setText("使用优惠券");
               tvConfirmCouponPrice.setTextColor(getResources().getColor(R.color.color_999999));
               tvContentRuleCoupon.setText("");
           }

            // totalPrice is unchanged; only the displayed figure drops by prive.
            total.setText(Constants.getPrice(totalPrice-prive));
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

    @Override
    public void setData(String json) {
        // Closes the loading dialog opened on submit before handling the reply.
        Dialogs.dismis();
        if (json != null) {
            getOrderContent(json);
        }
    }

    /**
     * Decodes and parses the order reply, then opens the payment dialog for the first returned
     * order.
     */
    private void getOrderContent(String t) {
        //付款信息
        try {
            byte[] bytes = new BASE64Decoder().decodeBuffer(t);
            t = new String(bytes, "utf-8");
            Log.e("TXJ------", "json="+t);
        } catch (IOException e) {
            e.printStackTrace();
        }
        RentOrderNowPayNewEntity data = new Gson().fromJson(t, RentOrderNowPayNewEntity.class);
        // State 0 with at least one result stores the order, which the payment broadcast later
        // reads.
        if (data.getState() == 0) {
            if (data.getResult().size() > 0) {
                rentOrderConfirmEntity = data.getResult().get(0);
                // The agreement flag is checked again here, in case it changed while the request
                // was in flight.
                if (isReadRentNew) {
                    // Payment uses the server's sumPrice and order id along with the payment
                    // methods the server enables.
                    payModeDialog = new PayModeDialog(mContext, R.style.Common_Dialog,"app_rent",  rentOrderConfirmEntity.getSumPrice(), goodsName,rentOrderConfirmEntity.getOrderId(),rentOrderConfirmEntity.isAliPay(),rentOrderConfirmEntity.isWeixinPay(),rentOrderConfirmEntity.isYinlianPay());
                    Window addrWindow = payModeDialog.getWindow();
                    // Shows the dialog pinned to the bottom of the screen with the DialogBottom
                    // animation style.
                    addrWindow.setGravity(Gravity.BOTTOM);
                    addrWindow.setWindowAnimations(R.style.DialogBottom);
                    payModeDialog.show();
                }else {
                    Toast.makeText(this, "请您先阅读租赁协议", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(RentConfirmOrderActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(RentConfirmOrderActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // No case does anything, so checked-state changes have no effect; the insurance toggle is
        // handled in onClick instead.
        switch ((buttonView.getId())) {
            case R.id.iv_rent_select:
                break;
        }
    }
}
