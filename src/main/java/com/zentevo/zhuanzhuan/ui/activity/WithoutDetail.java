/*
 * Collects the details for returning a rental and submits them: a courier name and tracking
 * number, plus a refund account for one of three payment types. initEvent reads the OrderId extra
 * and creates the submit presenter. It also starts a separate address request, whose anonymous
 * BaseView fills the return-address text views. initListener wires the payment radio group, four
 * text watchers and the bottom button. The watchers share four flags so the button is enabled only
 * while all four inputs are non-empty. The radio listener keeps mCurSelectPayType matched to the
 * checked button. Both server replies go through Decoder.BASE64Decoder, are read as UTF-8 and are
 * parsed with Gson.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.CompanyAdrItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.CompanyAdrNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * The activity is the BaseView of mPresenter, so its own setData receives only the submit reply.
 * The address reply goes to the anonymous view built in initEvent.
 */
public class WithoutDetail extends BaseActivity implements BaseView,View.OnClickListener{
    @Bind(R.id.et_without_name)
    EditText etExpressName;
    @Bind(R.id.et_without_number)
    EditText etExpressNo;
    @Bind(R.id.et_account_name)
    EditText etAcountName;
    @Bind(R.id.et_real_name)
    EditText etRealName;
    @Bind(R.id.tv_without_address)
    TextView tvAddress;
    @Bind(R.id.tv_without_name)
    TextView tvName;
    @Bind(R.id.tv_without_phone)
    TextView tvTel;
    @Bind(R.id.radiogroup)
    RadioGroup radioGroup;
    @Bind(R.id.radiobutton_ZFB)
    RadioButton radioButtonAlipay;
    @Bind(R.id.radiobutton_WX)
    RadioButton radioButtonWX;
    @Bind(R.id.radiobutton_bank)
    RadioButton radioButtonBank;
    @Bind(R.id.tv_account_name)
    TextView tvAccountName;
    @Bind(R.id.tv_real_name)
    TextView tvRealName;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.ll_card_id)
    LinearLayout llCardId;
    @Bind(R.id.sv_return_goods)
    ScrollView mScrollViewPay;

    /**
     * Replaced in initEvent by the OrderId extra. getStringExtra returns null when that extra is
     * absent. The value is passed as the order id on submit.
     */
    private String orderId = "";

    /**
     * The radio listener compares against this value to ignore a re-selection and to know which
     * button's style to restore. Because only 1, 2 and 3 are ever assigned, a branch that rules
     * out two values knows the third.
     */
    private int mCurSelectPayType = 1;//1支付宝，2微信，3银行卡
    private ContentPresenter mPresenter;

    /**
     * A Handler created with the activity, bound to the looper of the thread that constructs it.
     * onClick uses it only to delay a scroll.
     */
    private Handler mHandler = new Handler();

    /**
     * Each flag records whether one input is non-empty: 1 for courier name, 2 for tracking number,
     * 3 for account, 4 for real name. For example, with the first three filled, the first
     * character typed into the real-name field sees flags 1 to 3 set and enables the button.
     */
    private boolean isChange1=false;
    private boolean isChange2=false;
    private boolean isChange3=false;
    private boolean isChange4=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_without_detail);
        // Views must be bound before initEvent and initListener, because both use the bound fields
        // straight away.
        ButterKnife.bind(this);

        setTopTitle("退租");
        isShowMessage(false);

        isShowRightBottom(true);
        setRightBottomText("确认");

        // initEvent runs before initListener, so its radioGroup.check call happens before any
        // checked-change listener exists and never reaches the switch below.
        initEvent();
        initListener();
    }

    /**
     * Wires the payment-type switch, the submit click and one watcher per input. All of them read
     * and write the shared isChange flags and mCurSelectPayType.
     */
    private void initListener(){
        llCardId.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case acts only when the new type differs from the current one. It greys the
                // previous button, highlights the new one, relabels both account rows, empties
                // both inputs and sets hints. For example, going from 3 to 1 resets
                // radioButtonBank, hides llCardId and then applies the type 1 labels.
                switch (checkedId) {
                    case R.id.radiobutton_ZFB://支付宝
                        if(mCurSelectPayType != 1){
                            //根据前一个支付方式还原背景
                            if(2 == mCurSelectPayType){
                                radioButtonWX.setTextColor(getResources().getColor(R.color.color_333333));
                                radioButtonWX.setBackground(getResources().getDrawable(R.drawable.shape_999999));
                            }else{
                                radioButtonBank.setTextColor(getResources().getColor(R.color.color_333333));
                                radioButtonBank.setBackground(getResources().getDrawable(R.drawable.shape_999999));
                                llCardId.setVisibility(View.GONE);
                            }
                            mCurSelectPayType = 1;
                            radioButtonAlipay.setTextColor(getResources().getColor(R.color.white));
                            radioButtonAlipay.setBackground(getResources().getDrawable(R.drawable.shape_bg_without_radius_29));
                            tvAccountName.setText("支付宝账号");
                            tvRealName.setText("姓名");
                            // Clearing the text fires the account and name watchers, which clear
                            // isChange3 and isChange4 and disable the button until both fields are
                            // filled again.
                            etAcountName.setText("");
                            etRealName.setText("");
                            etAcountName.setHint("请填写支付宝账号");
                            etRealName.setHint("请填写支付宝账号姓名");
                            etRealName.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        break;
                    case R.id.radiobutton_WX://微信
                        if(mCurSelectPayType != 2){
                            if(1 == mCurSelectPayType){
                                radioButtonAlipay.setTextColor(getResources().getColor(R.color.color_333333));
                                radioButtonAlipay.setBackground(getResources().getDrawable(R.drawable.shape_999999));
                            }else{
                                radioButtonBank.setTextColor(getResources().getColor(R.color.color_333333));
                                radioButtonBank.setBackground(getResources().getDrawable(R.drawable.shape_999999));
                                llCardId.setVisibility(View.GONE);
                            }
                            mCurSelectPayType = 2;
                            radioButtonWX.setTextColor(getResources().getColor(R.color.white));
                            radioButtonWX.setBackground(getResources().getDrawable(R.drawable.shape_bg_without_radius_29));
                            tvAccountName.setText("微信账号");
                            tvRealName.setText("姓名");
                            etAcountName.setText("");
                            etRealName.setText("");
                            etAcountName.setHint("请填写微信账号");
                            etRealName.setHint("请填写真实姓名");
                            etRealName.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        break;
                    case R.id.radiobutton_bank://银行卡
                        if(mCurSelectPayType != 3){
                            if(1 == mCurSelectPayType){
                                radioButtonAlipay.setTextColor(getResources().getColor(R.color.color_333333));
                                radioButtonAlipay.setBackground(getResources().getDrawable(R.drawable.shape_999999));
                            }else{
                                radioButtonWX.setTextColor(getResources().getColor(R.color.color_333333));
                                radioButtonWX.setBackground(getResources().getDrawable(R.drawable.shape_999999));
                            }
                            mCurSelectPayType = 3;
                            radioButtonBank.setTextColor(getResources().getColor(R.color.white));
                            radioButtonBank.setBackground(getResources().getDrawable(R.drawable.shape_bg_without_radius_29));
                            // The bank row is made visible only in this branch, and the other two
                            // branches hide it when leaving type 3.
                            llCardId.setVisibility(View.VISIBLE);
                            tvAccountName.setText("银行卡号");
                            tvRealName.setText("开户姓名");
                            etAcountName.setText("");
                            etRealName.setText("");
                            etAcountName.setHint("请填写银行卡号");
                            etRealName.setHint("请填写开户姓名");
                            // Restricts the card number to the number input class.
                            etAcountName.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                        break;
                }
            }
        });
        //提交
        baseBtText.setOnClickListener(new View.OnClickListener() {  //提交退租信息
            @Override
            public void onClick(View v) {
                String realName = etRealName.getText().toString();
                String accountName = etAcountName.getText().toString();
                // tvBank shows the name returned from BankSelectActivity through onActivityResult.
                // It is read for every type, but only type 3 requires it.
                String openBank = tvBank.getText().toString();
                String expressName = etExpressName.getText().toString();
                String expressNo = etExpressNo.getText().toString();

                // If any of the four inputs is exactly empty, the click ends with no message.
                if(!"".equals(expressName) && !"".equals(expressNo) && !"".equals(accountName) && !"".equals(realName)){

                }else{
                    return;
                }

                // This second pass trims, so text made only of spaces passes the first check but
                // is stopped here. For example, a tracking number of "  " shows the logistics
                // toast.
                if(expressName.trim().equals("")||"".equals(expressNo.trim())){
                    Toast.makeText(WithoutDetail.this,"请填写正确的物流信息",Toast.LENGTH_SHORT).show();
                } else if(accountName.trim().equals("")||"".equals(realName.trim())){
                    Toast.makeText(WithoutDetail.this,"请填写正确的收款信息",Toast.LENGTH_SHORT).show();
                } else if(mCurSelectPayType == 3 && (openBank == null || "".equals(openBank))){
                    Toast.makeText(WithoutDetail.this,"请填写开户银行",Toast.LENGTH_SHORT).show();
                } else{
                    // The progress dialog stays open until setData dismisses it when the reply
                    // arrives.
                    Dialogs.shows(WithoutDetail.this,"请稍后...");
                    // Arguments are: the constant 12051, the user id from SPUtils, the order id,
                    // an empty string, tracking number, courier name, account, real name, the pay
                    // type (1 to 3) and the bank name. The reply goes to this activity's setData
                    // because mPresenter was built with this as its view.
                    mPresenter.setRentDepositReturn(12051,
                            SPUtils.getInstance(WithoutDetail.this).getUserId()
                            ,orderId,"",expressNo,expressName,accountName,realName,mCurSelectPayType,openBank);
                    Log.e("TAX",  "TAX提交===" +
                            "expressNo:" + expressNo + "," +
                            "expressName:" + expressName + "," +
                            "mCurSelectPayType:" + mCurSelectPayType + "," +
                            "orderId:" + orderId + "," +
                            "bankName:" + openBank);
                }

            }
        });

       //物流公司改变
        etExpressName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The watcher reads the field itself rather than s. A non-empty value enables the
                // button only when the other three flags are already true, and its own flag is set
                // after that check.
                if(!etExpressName.getText().toString().equals("")){
                        if(isChange2&&isChange3&&isChange4){
                            setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                            setRightBtTextColor(R.color.white);
                            setRightBtEableClick(true);
                        }
                        isChange1=true;
                }else{
                        // An empty field disables the button at once, whatever the other flags
                        // hold.
                        isChange1=false;
                        setRightBtBgColor(R.drawable.shape_999999);
                        setRightBtTextColor(R.color.color_999999);
                        setRightBtEableClick(false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //物流单号改变
        etExpressNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same rule as the courier watcher, using flags 1, 3 and 4 as the others.
                if(!etExpressNo.getText().toString().equals("")){
                        if(isChange1&&isChange3&&isChange4){
                            setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                            setRightBtTextColor(R.color.white);
                            setRightBtEableClick(true);
                        }
                        isChange2=true;
                }else{
                        isChange2=false;
                        setRightBtBgColor(R.drawable.shape_999999);
                        setRightBtTextColor(R.color.color_999999);
                        setRightBtEableClick(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //账号改变
        etAcountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also fires when the radio listener clears the account field, which is how
                // switching payment type turns the button off.
                if(!etAcountName.getText().toString().equals("")){
                        if(isChange1&&isChange2&&isChange4){
                            setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                            setRightBtTextColor(R.color.white);
                            setRightBtEableClick(true);
                        }
                        isChange3=true;
                }else{
                        isChange3=false;
                        setRightBtBgColor(R.drawable.shape_999999);
                        setRightBtTextColor(R.color.color_999999);
                        setRightBtEableClick(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //姓名改变
        etRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This is the last of the four watchers; it checks flags 1 to 3 before setting
                // isChange4.
                if(!etRealName.getText().toString().equals("")){
                    if(isChange1&&isChange2&&isChange3){
                        setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                        setRightBtTextColor(R.color.white);
                        setRightBtEableClick(true);
                    }
                    isChange4=true;
                }else{
                    isChange4=false;
                    setRightBtBgColor(R.drawable.shape_999999);
                    setRightBtTextColor(R.color.color_999999);
                    setRightBtEableClick(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Loads the order id, creates the submit presenter and fetches the return address. The address
     * fetch shows a dialog that only the anonymous view's setData dismisses.
     */
    private void initEvent(){
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("OrderId");
        }

        // The submit presenter reports to this activity; the address request below uses its own
        // presenter and view instead.
        mPresenter = new ContentPresenterImpl(this);   //提交退租信息的相关接口
        // This checks the first radio button to match the starting mCurSelectPayType of 1.
        radioGroup.check(radioButtonAlipay.getId());
        ContentPresenter mPresenterAdr = new ContentPresenterImpl(new BaseView() {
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
                // Dismisses the dialog shown before getCompanyAddress. A null json skips
                // everything else after the dismiss.
                Dialogs.dismis();
                if(json!=null){
                    try {
                        // If decoding throws, the stack trace is printed and the undecoded text
                        // goes on to Gson unchanged.
                        Decoder.BASE64Decoder decoder = new Decoder.BASE64Decoder();
                        byte[] b = decoder.decodeBuffer(json);
                        json = new String(b, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    Log.e("TXJ______","companyJson="+json);

                    CompanyAdrNewEntity companyAdrNewEntity = new Gson().fromJson(json,CompanyAdrNewEntity.class);
                    // State 0 with a usable first result entry fills the address, name and phone
                    // views from that entry only. State 0 without such an entry shows a generic
                    // error toast, and any other state shows the server's message.
                    if(companyAdrNewEntity.getState() == 0){
                        if(companyAdrNewEntity.getResult() !=null && !companyAdrNewEntity.getResult().isEmpty()
                                && companyAdrNewEntity.getResult().get(0)!=null ){
                        CompanyAdrItemNewEntity item = companyAdrNewEntity.getResult().get(0);
                            tvAddress.setText(item.getReceiverAddress());
                            tvName.setText(item.getReceiverName());
                            tvTel.setText(item.getReceiverTel());
                        }else{
                            Toast.makeText(WithoutDetail.this,"服务器返回数据异常",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(WithoutDetail.this,companyAdrNewEntity.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        // The dialog is shown before the request so that the callback's dismiss has something to
        // close.
        Dialogs.shows(this,"请稍后...");
        mPresenterAdr.getCompanyAddress(12051);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the bank picker started in onClick. An empty or missing bank name
        // keeps the previous text.
        if(requestCode == 1 && resultCode == RESULT_OK) {
            if(data.getStringExtra("BankName") != null
                    && data.getStringExtra("BankName") != null
                    && !"".equals(data.getStringExtra("BankName"))){
                tvBank.setText(data.getStringExtra("BankName"));
            }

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
     * Receives the reply to setRentDepositReturn and decodes it the same way as the address
     * callback. On state 0 it closes the dialog, shows a toast and opens MainActivity. Otherwise
     * it shows the server's message and closes the dialog.
     */
    @Override
    public void setData(String json) {

        try {
            Decoder.BASE64Decoder decoder = new Decoder.BASE64Decoder();
            byte[] d = decoder.decodeBuffer(json);
            json = new String(d, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.e("TAX",  "TAX==" + json);
        SetTypeNullDataNewEntity setTypeNullData = new Gson().fromJson(json,SetTypeNullDataNewEntity.class);
        int code = setTypeNullData.getState();
        if(code==0){
            Dialogs.dismis();
            Toast.makeText(this,"已通知商家",Toast.LENGTH_SHORT).show();
            //跳转到主页面
            Intent intentBack = new Intent(this, MainActivity.class);
            // Index 3 is handed to MainActivity as the SelectIndex extra.
            intentBack.putExtra("SelectIndex",3);
            startActivity(intentBack);
        }else{
            Toast.makeText(this,setTypeNullData.getMessage(),Toast.LENGTH_SHORT).show();
            Dialogs.dismis();
        }
    }

    /**
     * The bank row starts BankSelectActivity with request code 1, which onActivityResult matches.
     * The two edit-text ids post a scroll of mScrollViewPay to its bottom.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_card_id:
                Intent selectBank = new Intent(getApplicationContext(), BankSelectActivity.class);
                startActivityForResult(selectBank, 1);
                break;
            case R.id.et_real_name:
            case R.id.et_account_name:
                // The scroll runs through mHandler 100 ms after the click instead of inside it.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mScrollViewPay.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 100);
                break;
        }
    }
}
