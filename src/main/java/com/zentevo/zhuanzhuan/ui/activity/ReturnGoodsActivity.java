/*
 * Screen for sending an item back: it shows a receiver address fetched from the server, collects a
 * courier name, a tracking number and a payout account, and submits them. onCreate binds the
 * views, then initEvent reads the order id and requests the address, and initListener wires the
 * payout-type radio group, four text watchers and the submit click. The four isChange flags, one
 * per required field, decide whether the confirm button is enabled. Server replies arrive
 * Base64-encoded, are decoded to UTF-8 JSON and parsed with Gson. The bank name is returned by
 * BankSelectActivity through onActivityResult with request code 1.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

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
 * Acts as the BaseView for the submit request, so that request's reply comes to setData here;
 * clicks on the bank row come to onClick.
 */
public class ReturnGoodsActivity extends BaseActivity implements BaseView, View.OnClickListener {

    @Bind(R.id.sv_return_goods)
    ScrollView mScrollViewPay;
    @Bind(R.id.tv_without_address)
    TextView tvAddress;
    @Bind(R.id.tv_without_name)
    TextView tvName;
    @Bind(R.id.tv_without_phone)
    TextView tvTel;
    @Bind(R.id.et_without_name)
    EditText etExpressName;
    @Bind(R.id.et_without_number)
    EditText etExpressNo;
    /**
     * isChange1 to isChange4 record whether etExpressName, etExpressNo, etAcountName and
     * etRealName hold text. Each watcher sets its own flag and reads the other three.
     */
    private boolean isChange1 = false;
    private boolean isChange2 = false;
    private boolean isChange3 = false;
    private boolean isChange4 = false;
    private ContentPresenter mPresenter;
    /**
     * Overwritten in initEvent by the "OrderId" extra, which is null when the intent lacks that
     * extra.
     */
    private String orderId = "";
    @Bind(R.id.radiogroup)
    RadioGroup radioGroup;
    @Bind(R.id.radiobutton_ZFB)
    RadioButton radioButtonAlipay;
    @Bind(R.id.radiobutton_WX)
    RadioButton radioButtonWX;
    @Bind(R.id.radiobutton_bank)
    RadioButton radioButtonBank;
    @Bind(R.id.ll_card_id)
    LinearLayout llCardId;
    @Bind(R.id.tv_account_name)
    TextView tvAccountName;
    @Bind(R.id.tv_real_name)
    TextView tvRealName;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.et_account_name)
    EditText etAcountName;
    @Bind(R.id.et_real_name)
    EditText etRealName;
    /**
     * Created with the activity, so its delayed scroll runnables run on the thread that created
     * the activity.
     */
    private Handler mHandler = new Handler();
    //支付方式 默认为支付宝
    private int mCurSelectPayType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.return_goods_activity);
        // Must follow setContentView, because binding looks views up in the inflated layout.
        // initEvent and initListener both use the bound fields, so they must run after it.
        ButterKnife.bind(this);
        setTopTitle("回寄");
        isShowMessage(false);
        isShowRightBottom(true);
        setRightBottomText("确认");
        // initEvent runs before initListener, so its radioGroup.check call happens while no
        // checked-change listener is set, and the restyling code below does not run for it.
        initEvent();
        initListener();
    }

    private void initListener() {
        llCardId.setOnClickListener(this);
        // 单选组件状态改变
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case acts only when the type really changes. It greys the previously
                // selected button, highlights the new one, swaps the labels and hints, and clears
                // both account fields. Clearing fires the etAcountName and etRealName watchers,
                // which set isChange3 and isChange4 to false and disable the confirm button, so
                // the user must retype both fields.
                switch (checkedId) {
                    case R.id.radiobutton_ZFB:
                        if (mCurSelectPayType != 1) {
                            if (2 == mCurSelectPayType) {
                                radioButtonWX.setTextColor(getResources().getColor(R.color.color_333333));
                                radioButtonWX.setBackground(getResources().getDrawable(R.drawable.shape_999999));
                            } else {
                                radioButtonBank.setTextColor(getResources().getColor(R.color.color_333333));
                                radioButtonBank.setBackground(getResources().getDrawable(R.drawable.shape_999999));
                                // Leaving the bank type hides the bank picker row; whatever tvBank
                                // shows stays there.
                                llCardId.setVisibility(View.GONE);
                            }
                            mCurSelectPayType = 1;
                            radioButtonAlipay.setTextColor(getResources().getColor(R.color.white));
                            radioButtonAlipay.setBackground(getResources().getDrawable(R.drawable.shape_bg_without_radius_29));
                            tvAccountName.setText("支付宝账号");
                            tvRealName.setText("姓名");
                            etAcountName.setText("");
                            etRealName.setText("");
                            etAcountName.setHint("请填写支付宝账号");
                            etRealName.setHint("请填写支付宝账号姓名");
                            etRealName.setInputType(InputType.TYPE_CLASS_TEXT); //文本
                        }
                        break;
                    case R.id.radiobutton_WX:
                        if (mCurSelectPayType != 2) {
                            if (1 == mCurSelectPayType) {
                                radioButtonAlipay.setTextColor(getResources().getColor(R.color.color_333333));
                                radioButtonAlipay.setBackground(getResources().getDrawable(R.drawable.shape_999999));
                            } else {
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
                            etRealName.setInputType(InputType.TYPE_CLASS_TEXT); //文本
                        }
                        break;
                    case R.id.radiobutton_bank:
                        // Coming to the bank type, the previous type is either 1 or, otherwise, 2,
                        // so only those two buttons can need restyling.
                        if (mCurSelectPayType != 3) {
                            if (1 == mCurSelectPayType) {
                                radioButtonAlipay.setTextColor(getResources().getColor(R.color.color_333333));
                                radioButtonAlipay.setBackground(getResources().getDrawable(R.drawable.shape_999999));
                            } else {
                                radioButtonWX.setTextColor(getResources().getColor(R.color.color_333333));
                                radioButtonWX.setBackground(getResources().getDrawable(R.drawable.shape_999999));
                            }
                            mCurSelectPayType = 3;
                            radioButtonBank.setTextColor(getResources().getColor(R.color.white));
                            radioButtonBank.setBackground(getResources().getDrawable(R.drawable.shape_bg_without_radius_29));
                            // Shows the row whose click opens BankSelectActivity.
                            llCardId.setVisibility(View.VISIBLE);
                            tvAccountName.setText("银行卡号");
                            tvRealName.setText("开户姓名");
                            etAcountName.setText("");
                            etRealName.setText("");
                            etAcountName.setHint("请填写银行卡号");
                            etRealName.setHint("请填写开户姓名");
                            tvAccountName.setInputType(InputType.TYPE_CLASS_NUMBER); //数字
                        }
                        break;
                }
            }
        });
        // The empty-field check returns silently, so only whitespace-only input produces a toast.
        // For example, expressName "  " passes the first test, trims to "", and shows the
        // logistics message. The bank name is required only for type 3, but tvBank's text is sent
        // for every type.
        baseBtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String realName = etRealName.getText().toString();//真实姓名
                String accountName = etAcountName.getText().toString();//收款账号
                String openBank = tvBank.getText().toString();//开户银行
                String expressName = etExpressName.getText().toString();//快递名称
                String expressNo = etExpressNo.getText().toString();//快递单号
                if ("".equals(expressName) || "".equals(expressNo) || "".equals(accountName) || "".equals(realName))
                    return;
                if (expressName.trim().equals("") || "".equals(expressNo.trim())) {
                    Toast.makeText(ReturnGoodsActivity.this, "请填写正确的物流信息", Toast.LENGTH_SHORT).show();
                } else if (accountName.trim().equals("") || "".equals(realName.trim())) {
                    Toast.makeText(ReturnGoodsActivity.this, "请填写正确的收款信息", Toast.LENGTH_SHORT).show();
                } else if (mCurSelectPayType == 3 && (openBank == null || "".equals(openBank))) {
                    Toast.makeText(ReturnGoodsActivity.this, "请填写开户银行", Toast.LENGTH_SHORT).show();
                } else {
                    // The loading dialog opens before the request. The pay type goes out as the
                    // int 1, 2 or 3 held in mCurSelectPayType, and an empty string fills the
                    // fourth argument.
                    Dialogs.shows(ReturnGoodsActivity.this, "请稍后...");
                    // The presenter reply arrives in this activity's setData, which closes the
                    // "请稍后..." dialog.
                    mPresenter.setRentDepositReturn(12051, SPUtils.getInstance(ReturnGoodsActivity.this).getUserId(),
                            orderId, "", expressNo, expressName, accountName, realName, mCurSelectPayType, openBank);
                }
            }
        });
        // Each of the four watchers follows the same rule in onTextChanged. Non-empty text sets
        // its own flag and, if the other three are already true, enables the confirm button. Empty
        // text clears its flag and disables the button. For example, if the first three fields are
        // filled and the user types a real name, this is the watcher for etRealName, which finds
        // isChange1 to isChange3 all true and enables the button.
        etExpressName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; both hold the new text at this point.
                if (!etExpressName.getText().toString().equals("")) {
                    if (isChange2 && isChange3 && isChange4) {
                        setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                        setRightBtTextColor(R.color.white);
                        setRightBtEableClick(true);
                    }
                    isChange1 = true;
                } else {
                    isChange1 = false;
                    setRightBtBgColor(R.drawable.shape_999999);
                    setRightBtTextColor(R.color.color_999999);
                    setRightBtEableClick(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same rule for the tracking number, with isChange2 as its own flag.
        etExpressNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etExpressNo.getText().toString().equals("")) {
                    if (isChange1 && isChange3 && isChange4) {
                        setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                        setRightBtTextColor(R.color.white);
                        setRightBtEableClick(true);
                    }
                    isChange2 = true;
                } else {
                    isChange2 = false;
                    setRightBtBgColor(R.drawable.shape_999999);
                    setRightBtTextColor(R.color.color_999999);
                    setRightBtEableClick(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same rule for the account field, with isChange3. This also fires when the radio listener
        // clears the field.
        etAcountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etAcountName.getText().toString().equals("")) {
                    if (isChange1 && isChange2 && isChange4) {
                        setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                        setRightBtTextColor(R.color.white);
                        setRightBtEableClick(true);
                    }
                    isChange3 = true;
                } else {
                    isChange3 = false;
                    setRightBtBgColor(R.drawable.shape_999999);
                    setRightBtTextColor(R.color.color_999999);
                    setRightBtEableClick(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same rule for the real-name field, with isChange4.
        etRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!etRealName.getText().toString().equals("")) {
                    if (isChange1 && isChange2 && isChange3) {
                        setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                        setRightBtTextColor(R.color.white);
                        setRightBtEableClick(true);
                    }
                    isChange4 = true;
                } else {
                    isChange4 = false;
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
     * Sets up state that initListener's handlers rely on: orderId and mPresenter must exist before
     * the submit click can run.
     */
    private void initEvent() {
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("OrderId");
        }
        // This presenter reports to the activity itself, so the reply to the submit request lands
        // in the activity's setData.
        mPresenter = new ContentPresenterImpl(this);
        // Called before any listener is attached, and mCurSelectPayType is already 1, so the
        // checked state and the stored type agree from the start.
        radioGroup.check(radioButtonAlipay.getId());


        // The address request uses its own presenter with an anonymous BaseView, so its reply does
        // not go to the activity's setData, which parses a different response type.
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
                // Closes the dialog opened just before getCompanyAddress is called.
                Dialogs.dismis();
                // A null reply only closes the dialog; the address labels stay as they were.
                if (json != null) {
                    try {
                        // If decoding throws IOException, json keeps the raw string and Gson
                        // parses that instead.
                        byte[] b = (new BASE64Decoder()).decodeBuffer(json);
                        json = new String(b, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("TXJ______", "companyJson=" + json);
                    CompanyAdrNewEntity companyAdrNewEntity = new Gson().fromJson(json, CompanyAdrNewEntity.class);
                    // A state of 0 means success; any other state shows the server's message as a
                    // toast.
                    if (companyAdrNewEntity.getState() == 0) {
                        // Only the first result entry is shown. A null or empty list, or a null
                        // first entry, gives a generic data-error toast.
                        if (companyAdrNewEntity.getResult() != null && !companyAdrNewEntity.getResult().isEmpty()
                                && companyAdrNewEntity.getResult().get(0) != null) {
                            CompanyAdrItemNewEntity item = companyAdrNewEntity.getResult().get(0);
                            tvAddress.setText(item.getReceiverAddress());
                            tvName.setText(item.getReceiverName());
                            tvTel.setText(item.getReceiverTel());
                        } else {
                            Toast.makeText(ReturnGoodsActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ReturnGoodsActivity.this, companyAdrNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        // Shown before the request so the user waits; the anonymous setData above dismisses it.
        Dialogs.shows(this, "请稍后...");
        mPresenterAdr.getCompanyAddress(12051);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in onClick. tvBank changes only
        // on RESULT_OK with a non-empty BankName, so a cancelled pick keeps the previous bank.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data.getStringExtra("BankName") != null && data.getStringExtra("BankName") != null && !"".equals(data.getStringExtra("BankName"))) {
                tvBank.setText(data.getStringExtra("BankName"));
            }
        }
    }

    /**
     * The loading callbacks and showError do nothing; this screen shows and hides progress through
     * Dialogs instead.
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
     * Handles the reply to the submit request. It decodes the reply as in the address callback,
     * parses it and closes the dialog. State 0 shows a confirmation toast and opens MainActivity
     * with SelectIndex 3; any other state shows the server's message.
     */
    @Override
    public void setData(String json) {
        try {
            byte[] d = (new BASE64Decoder()).decodeBuffer(json);
            json = new String(d, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        SetTypeNullDataNewEntity setTypeNullData = gson.fromJson(json, SetTypeNullDataNewEntity.class);
        int code = setTypeNullData.getState();
        Dialogs.dismis();
        if (code == 0) {
            Toast.makeText(this, "已通知商家", Toast.LENGTH_SHORT).show();
            Intent intentBack = new Intent(this, MainActivity.class);
            intentBack.putExtra("SelectIndex", 3);
            startActivity(intentBack);
        } else
            Toast.makeText(this, setTypeNullData.getMessage(), Toast.LENGTH_SHORT).show();

    }

    /**
     * In initListener, only llCardId gets this listener. The two EditText cases post a scroll to
     * the bottom of the ScrollView through mHandler, run 100 ms later.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_card_id:
                Intent selectBank = new Intent(getApplicationContext(), BankSelectActivity.class);
                // Request code 1 is the value onActivityResult checks before reading BankName.
                startActivityForResult(selectBank, 1);
                break;
            case R.id.et_real_name:
            case R.id.et_account_name:
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mScrollViewPay.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                }, 100);
                break;
            default:
                break;
        }
    }
}
