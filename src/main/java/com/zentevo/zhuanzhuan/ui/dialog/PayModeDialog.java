/*
 * A payment dialog lets the user pick Alipay, WeChat or UnionPay for one order and then starts
 * that payment. Each constructor stores the price, order number and flags, and sets tag to tell
 * order kinds apart. The pay button runs alipay() or weiChatPay(), which either pay directly with
 * locally built order info or send a request through the presenter. The dialog passes itself as
 * the presenter's BaseView, so setData decodes the Base64 JSON reply and hands it to AlipayApi or
 * WxPayApi according to curPayType. For rent and sales orders, completion, failure and cancel send
 * the "com.pay.result" broadcast.
 */
package com.zentevo.zhuanzhuan.ui.dialog;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.alipay.AlipayApi;
import com.zentevo.zhuanzhuan.model.commonmodel.AliPayNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.CreateOrderItemEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.WeChatPayItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.WeChatPayNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.simcpux.WxPayApi;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.view.BaseView;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class PayModeDialog extends BaseBanParentDialog implements View.OnClickListener, BaseView{

    private static final String TAG = "PayModeDialog";
    private Context context;
    private boolean isAliPay = true;
    private boolean isWeChat = true;
    /**
     * All three constructors set this to false whatever argument is passed, so init always hides
     * the UnionPay row.
     */
    private boolean isUniconPay = false;
    private String goodsName = "";
    private double price = 0;
    /**
     * Order-type key such as "app_rent" or "app_sales", matched in the switches; the first
     * constructor leaves it empty.
     */
    private String whatConfirm = "";
    /**
     * Order number passed to AlipayApi and to every WeChat request.
     */
    private String outTradeNo = "";
    private ContentPresenter mPresenter;

    private int status;
    private LinearLayout llAlipay;
    private LinearLayout llOnlineBanking;
    private LinearLayout llWechat;
    private Button btPayment;

    private ImageView img01;
    private ImageView img02;
    private ImageView img03;
    private ImageView imgCancel;
    private WxPayApi wxPayApi = null;
    private AlipayApi mAlipayApi;
    /**
     * 1 is Alipay, 2 is WeChat and 3 is UnionPay; setData and showError branch on it to decide how
     * to read the reply.
     */
    private int curPayType = 0;
    private CreateOrderItemEntity items;
    private TextView tvPrice;
    /**
     * The transferFee constructor sets 1, the constructor taking goodsName sets 0 and the last one
     * sets 2; alipay and weiChatPay branch on it before looking at whatConfirm.
     */
    private int tag = -1;//区分支付请求类型，由构造方法设置



    /**
     * Sets tag 1, which never reads whatConfirm, so it stays empty here.
     */
    public PayModeDialog(Context context, int theme, double transferFee, String entity, String name, boolean isAliPay, boolean isWeChat, boolean isUniconPay) {
        super(context, theme);
        this.context = context;
        price = transferFee;
        outTradeNo = entity;
        goodsName = name;
        this.isAliPay = isAliPay;
        this.isWeChat = isWeChat;
        this.isUniconPay = false;
        this.tag = 1;
    }

    /**
     * Sets tag 0, where whatConfirm alone picks the order type and the subject text.
     */
    public PayModeDialog(Context context, int theme, String confirm, double price, String goodsName, String entity, boolean isAliPay, boolean isWeChat, boolean isUniconPay) {
        super(context, theme);
        this.context = context;
        this.price = price;
        this.whatConfirm = confirm;
        this.goodsName = goodsName;
        outTradeNo = entity;
        this.isAliPay = isAliPay;
        this.isWeChat = isWeChat;
        this.isUniconPay = false;
        tag = 0;

    }

    /**
     * Sets tag 2; goodsName stays empty because tag 2 never uses it.
     */
    public PayModeDialog(Context context, int theme, String confirm, double price, String entity, boolean isAliPay, boolean isWeChat, boolean isUniconPay) {
        super(context, theme);
        this.context = context;
        this.whatConfirm = confirm;
        this.price = price;
        this.outTradeNo = entity;
        this.isAliPay = isAliPay;
        this.isWeChat = isWeChat;
        this.isUniconPay = false;
        this.tag = 2;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.pay_mode_dialog, null);
        // The content view must be set before init, because init's findViewById calls look up
        // views in it.
        setContentView(view);
        setCanceledOnTouchOutside(false);
        init();
        // Runs after init because tvPrice is only assigned there.
        tvPrice.setText(Constants.getPrice(price) + "元");
        llAlipay.setOnClickListener(this);
        llOnlineBanking.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        btPayment.setOnClickListener(this);
        imgCancel.setOnClickListener(this);
    }


    private void init() {

        // 默认为支付宝支付
        curPayType = 1;
        
        mPresenter = new ContentPresenterImpl(this);
        llAlipay = (LinearLayout) findViewById(R.id.ll_alipay);
        llOnlineBanking = (LinearLayout) findViewById(R.id.ll_unionpay);
        llWechat = (LinearLayout) findViewById(R.id.ll_wechat);
        btPayment = (Button) findViewById(R.id.bt_payment);
        img01 = (ImageView) findViewById(R.id.img01);
        img02 = (ImageView) findViewById(R.id.img02);
        img03 = (ImageView) findViewById(R.id.img03);
        imgCancel = (ImageView) findViewById(R.id.img_cancel);
        tvPrice = (TextView) findViewById(R.id.need_pay_money);
        if (isAliPay) {
            llAlipay.setVisibility(View.VISIBLE);
        } else {
            llAlipay.setVisibility(View.GONE);
        }

        if (isWeChat) {
            llWechat.setVisibility(View.VISIBLE);
        } else {
            llWechat.setVisibility(View.GONE);
        }

        if (isUniconPay) {
            llOnlineBanking.setVisibility(View.VISIBLE);
        } else {
            llOnlineBanking.setVisibility(View.GONE);
        }
    }


    /**
     * 支付宝支付
     */
    private void alipay() {
        // AlipayApi is built once and reused, so its listeners are attached only on the first
        // call, and they read tag and whatConfirm when a payment finishes.
        if (mAlipayApi == null) {
            mAlipayApi = new AlipayApi(context,outTradeNo,tag);
            mAlipayApi.setmOnPayComplateListener(new AlipayApi.OnPayComplateListener() {
                @Override
                public void onPayComplete(String outTradeNo) {
                    Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
                    // Tag 0 broadcasts for rent and sales, tag 2 only for rent; any other
                    // combination only logs.
                    if(tag == 0) {
                        switch (whatConfirm) {
                            case "app_rent":
                                context.sendBroadcast(new Intent("com.pay.result"));
                                break;
                            case "app_sales":
                                context.sendBroadcast(new Intent("com.pay.result"));

                                break;
                            default:
                                Log.e("TXJ","unFinish!!!");

                                break;

                        }
                    }else if(tag == 2){
                        switch (whatConfirm) {
                            case "app_rent":
                                context.sendBroadcast(new Intent("com.pay.result"));
                                break;
                            default:
                                Log.e("TXJ", "unFinish!!!");

                                break;
                        }
                    }

                }
            });
            mAlipayApi.setmOnPayFailListener(new AlipayApi.OnPayFailListener() {
                @Override
                public void onPayFail(String outTradeNo) {
                    Toast.makeText(context,"支付失败",Toast.LENGTH_SHORT).show();
                    // The failure path broadcasts only for tag 0 rent and sales orders.
                    if(tag == 0) {
                        switch (whatConfirm) {
                            case "app_rent":
                                context.sendBroadcast(new Intent("com.pay.result"));
                                break;
                            case "app_sales":
                                context.sendBroadcast(new Intent("com.pay.result"));

                                break;
                            default:
                                Log.e("TXJ","unFinish!!!");

                                break;

                        }
                    }

                }
            });
        }
        // Tags 1 and 2 send the order info to the presenter rather than paying here; the actual
        // payment starts in setData once the reply arrives.
        if(tag == 2){
            //续租获取AliPayInfo
            String orderInfo = mAlipayApi.getOrderInfo("二手转转", "续租", price + "");
            Log.e("PayModeDialog","TXJ_______jsonAliPayResquet=" + orderInfo);
            mPresenter.phoneTribeAliPay(orderInfo);
        }else if(tag == 1){
            //转赚获取AlipayInfo请求
            String orderInfo = mAlipayApi.getOrderInfo("二手转转", "sjbl", price + "");
            Log.e("PayModeDialog","TXJ_______jsonAliPayResquet=" + orderInfo);
            mPresenter.phoneTribeAliPay(orderInfo);
        }else {
            // Shopping cart, phone parts and top-up pay at once with local order info, while rent
            // and sales go through the presenter; an unmatched key does nothing.
            switch (whatConfirm) {
                case "app_shoppingcar":
                    mAlipayApi.pay(mAlipayApi.getOrderInfo("购物车", "购买" + goodsName, price + ""));
                    break;
                case "app_phoneparts":
                    mAlipayApi.pay(mAlipayApi.getOrderInfo("配件", "购买" + goodsName, price + ""));
                    break;
                case "app_rent":
                    //租赁获取AliPayInfo
                    String jsonAliPayResquet = mAlipayApi.getOrderInfo("二手转转", "租赁", price + "");
                    Log.e("PayModeDialog","TXJ_______rent_jsonAliPayResquet=" + jsonAliPayResquet);
                    mPresenter.phoneTribeAliPay(jsonAliPayResquet);
                    break;
                case "app_sales":
                    //商城获取AliPayInfo
                    String _jsonAliPayResquet = mAlipayApi.getOrderInfo("二手转转", "商城", price + "");
                    Log.e("PayModeDialog","TXJ_______sales_jsonAliPayResquet=" + _jsonAliPayResquet);
                    mPresenter.phoneTribeAliPay(_jsonAliPayResquet);
                    break;
                case "app_phonemoney":// 充值机币
                    mAlipayApi.pay(mAlipayApi.getOrderInfo("充值机币", "充值机币", price + ""));
                    break;
            }
        }
    }


    /**
     * 微信支付
     */
    private void weiChatPay() {
        // A new WxPayApi replaces the old one on each call, and setData's WeChat branch uses it.
        wxPayApi = new WxPayApi(context);
        // The progress dialog is dismissed in the WeChat branch of setData or in showError. An
        // order type with no WeChat request dismisses it at once.
        Dialogs.shows(getContext(), "请稍后...");
        //向上取整转化为分
        int WXprice = new BigDecimal(String.valueOf(price)).movePointRight(2).setScale(0, RoundingMode.CEILING).intValue();
        // Tags 1 and 2 send the same request, carrying the order number and the amount in fen.
        if(tag == 1){
            Log.e("PayModeDialog","TXJ____jsonWeChatPayResquet：out_trade_no=" + outTradeNo + " price=" + WXprice);
            mPresenter.phoneTribeWeChatPay("二手转转微信支付",outTradeNo ,WXprice );
        }else if(tag == 2){
            Log.e("PayModeDialog","TXJ____jsonWeChatPayResquet：out_trade_no=" + outTradeNo + " price=" + WXprice);
            mPresenter.phoneTribeWeChatPay("二手转转微信支付",outTradeNo ,WXprice);
        }else if(tag == 3){
            Log.e("PayModeDialog","*****UnKnow finish!!!");
        }else {
            // With tag 0, only rent and sales have a WeChat request. Other order types only log
            // and dismiss the progress dialog.
            switch (whatConfirm) {
                case "app_rent":
                    Log.e("PayModeDialog","TXJ____jsonWeChatPayResquet：out_trade_no=" + outTradeNo + " price=" + WXprice);
                    mPresenter.phoneTribeWeChatPay("二手转转微信支付",outTradeNo ,WXprice);
                    break;
                case "app_sales":
                    Log.e("PayModeDialog","TXJ____jsonWeChatPayResquet：out_trade_no=" + outTradeNo + " price=" + WXprice);
                    mPresenter.phoneTribeWeChatPay("二手转转微信支付",outTradeNo ,WXprice);
                    break;
                default:
                    Log.e("PayModeDialog","TXJ____：**********unFinish!!!!");
                    Dialogs.dismis();
                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {

        // Tapping a payment row only records the choice and switches which of the three images is
        // visible; the payment starts with the pay button.
        switch (v.getId()) {
            case R.id.ll_alipay:
                curPayType = 1;
                img01.setVisibility(View.VISIBLE);
                img02.setVisibility(View.GONE);
                img03.setVisibility(View.GONE);
                break;
            case R.id.ll_wechat:
                curPayType = 2;
                img01.setVisibility(View.GONE);
                img02.setVisibility(View.VISIBLE);
                img03.setVisibility(View.GONE);
                break;
            case R.id.ll_unionpay:
                curPayType = 3;
                img01.setVisibility(View.GONE);
                img02.setVisibility(View.GONE);
                img03.setVisibility(View.VISIBLE);
                break;
            case R.id.img_cancel:
                EventBus.getDefault().unregister(this);
                status = -1;
                // Cancelling a tag 0 rent or sales order sends the same broadcast as a finished
                // payment before the dialog closes.
                if(tag == 0) {
                    switch (whatConfirm) {
                        case "app_rent":
                            context.sendBroadcast(new Intent("com.pay.result"));
                            break;
                        case "app_sales":
                            context.sendBroadcast(new Intent("com.pay.result"));
                            break;
                        default:
                            break;
                    }
                }
                cancel();
                break;
            case R.id.bt_payment:
                if (curPayType == 1) {
                    // The dialog closes straight after the request starts; the reply still comes
                    // to this object through setData, which relies on mAlipayApi having been set
                    // up here.
                    alipay();
                    cancel();
                } else if (2 == curPayType) {
                    // ShareSDK reports whether a WeChat client can be used; if not, a toast
                    // appears and the dialog stays open so another method can be chosen.
                    Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                    if (plat.isClientValid()) {
                        weiChatPay();
                        cancel();
                    } else {
                        Toast.makeText(getContext(), "抱歉，您还未安装微信", Toast.LENGTH_SHORT).show();
                    }

                } else if (3 == curPayType) {
                    // Only reachable if the UnionPay row were shown, which init prevents while
                    // isUniconPay is false.
                    Toast.makeText(getContext(), "抱歉，暂无接入银联支付", Toast.LENGTH_SHORT).show();

                }

                break;
            default:
                break;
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
        // Only the WeChat path opens the progress dialog, so only that choice dismisses it here.
        if (curPayType == 2) {
            Dialogs.dismis();
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setData(String result) {
        // A null reply is ignored. The reply is Base64 decoded and read as UTF-8; if decoding
        // throws, the raw text is parsed as JSON instead.
        if (result != null) {
            String temp;
            BASE64Decoder decoder = new BASE64Decoder();
            try {
                byte[] b = decoder.decodeBuffer(result);
                temp = new String(b, "utf-8");
                result = temp;
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG,"TXJ___PayReturnJson=" + result);
            if(curPayType == 1){

                // Gson returns null for an empty reply, and the check below sends that case to the
                // error toast.
                AliPayNewEntity aliPayNewEntity = new Gson().fromJson(result, AliPayNewEntity.class);

                // State 0 is treated as success; a null entity also enters this branch but then
                // fails the inner check, so getMessage is only called on a non-null entity.
                if(aliPayNewEntity == null || aliPayNewEntity.getState() == 0){
                    // Needs at least two result items: the first supplies the request URL and the
                    // second the signature passed to pay.
                    if( aliPayNewEntity!= null  && aliPayNewEntity.getResult() != null && aliPayNewEntity.getResult().size() > 1){
                        mAlipayApi.pay(aliPayNewEntity.getResult().get(0).getUrlRequest(),aliPayNewEntity.getResult().get(1).getSign());
                    }else {
                        Toast.makeText(getContext(),"服务器返回数据异常",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getContext(),aliPayNewEntity.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }else if(curPayType == 2){
                // Dismissed before parsing so the progress dialog also closes when the reply is
                // bad or reports an error.
                Dialogs.dismis();
                WeChatPayNewEntity weChatPayNewEntity = new Gson().fromJson(result, WeChatPayNewEntity.class);

                if(weChatPayNewEntity == null || weChatPayNewEntity.getState() == 0) {
                    if (weChatPayNewEntity != null && weChatPayNewEntity.getResult() != null && weChatPayNewEntity.getResult().size() > 0) {
                        // Only the first result item is used; it carries the prepay id, timestamp,
                        // signature and nonce string that WxPayApi.pay needs.
                        WeChatPayItemNewEntity weChatPayItemNewEntity = weChatPayNewEntity.getResult().get(0);
                        wxPayApi.pay(weChatPayItemNewEntity.getPrepayid(), weChatPayItemNewEntity.getTimestamp(), weChatPayItemNewEntity.getSign(), weChatPayItemNewEntity.getNoncestr());
                    } else {
                        Toast.makeText(getContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getContext(),weChatPayNewEntity.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
