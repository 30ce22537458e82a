/*
 * Lets the user pick a coin amount and open a payment dialog for it, after showing their account
 * and current balance. onCreate binds the views, requests the balance through an AccountPresenter
 * that is given this activity as its BaseView, and wires the amount selectors. setData turns the
 * Base64-encoded JSON text into the phone and balance labels. The radio group and the free-text
 * field both write the shared coin field, and typed text takes priority when the recharge button
 * is pressed.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.BeforeGetBalanceEntity;
import com.zentevo.zhuanzhuan.model.mine.BeforeGetBalanceItemEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.PayModeDialog;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * 机币充值界面
 */
public class RechargeCoinActivity extends BaseActivity implements BaseView,View.OnClickListener {

    @Bind(R.id.tv_user_account)
    TextView tvUserAccount;
    @Bind(R.id.tv_coin_balance)
    TextView tvCoinBalance;
    @Bind(R.id.tv_coin_10)
    RadioButton tvCoin10;
    @Bind(R.id.tv_coin_20)
    RadioButton tvCoin20;
    @Bind(R.id.tv_coin_50)
    RadioButton tvCoin50;
    @Bind(R.id.tv_other_amount)
    EditText tvOtherAmount;
    @Bind(R.id.bt_recharge)
    Button btRecharge;
    @Bind(R.id.coin_radiogroup)
    RadioGroup coinRadiogroup;

    private PayModeDialog payModeDialog;
    private AccountPresenter mPresenter;
    private Context mContext;
    /**
     * Amount handed to PayModeDialog; it starts at 1.0, so pressing recharge with nothing chosen
     * or typed still opens the dialog with 1.0.
     */
    private double coin = 1.0;
    /**
     * Divisor applied to every coin count before it is stored in coin; because it is a double,
     * fractions are kept, e.g. a typed 25 gives 25/10.0 = 2.5, not 2.
     */
    private double coinMulti = 10.0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_coin_activity);
        ButterKnife.bind(this);
        mContext = this;
        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);
        setTopTitle(R.string.recharge_coin01);
        // Runs after bind so the labels that setData fills are already bound when the presenter is
        // created.
        initEvent();
        initListener();

        coinRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tv_coin_10:
                        // Choosing the 10 option stores 10/10.0 = 1.0, and 20 and 50 give 2.0 and
                        // 5.0. The chosen option is tinted Indigo_colorPrimaryRecycle and the
                        // other two are greyed.
                        coin = 10/coinMulti;
                        tvCoin10.setTextColor(getResources().getColor(R.color.Indigo_colorPrimaryRecycle));
                        tvCoin20.setTextColor(getResources().getColor(R.color.common_color_text_gray));
                        tvCoin50.setTextColor(getResources().getColor(R.color.common_color_text_gray));
                        break;
                    case R.id.tv_coin_20:
                        coin = 20/coinMulti;
                        tvCoin10.setTextColor(getResources().getColor(R.color.common_color_text_gray));
                        tvCoin20.setTextColor(getResources().getColor(R.color.Indigo_colorPrimaryRecycle));
                        tvCoin50.setTextColor(getResources().getColor(R.color.common_color_text_gray));
                        break;
                    case R.id.tv_coin_50:
                        coin = 50/coinMulti;
                        tvCoin10.setTextColor(getResources().getColor(R.color.common_color_text_gray));
                        tvCoin20.setTextColor(getResources().getColor(R.color.common_color_text_gray));
                        tvCoin50.setTextColor(getResources().getColor(R.color.Indigo_colorPrimaryRecycle));
                        break;
                    default:
                        break;
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mContext = null;
    }

    private void initListener() {
        btRecharge.setOnClickListener(this);
    }


    private void initEvent() {

        //查询当前用户的机币余额
        mPresenter = new AccountPresenterImpl(this);
        // The user id comes from SPUtils storage; setData is the BaseView method here that
        // receives the JSON text.
        mPresenter.coinSearchList(SPUtils.newInstance(getApplicationContext()).getUserId());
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
        if (json != null) {
            try {
                // The text is Base64, and decoding yields the UTF-8 bytes of the JSON. If
                // decodeBuffer throws, the exception is only printed and json keeps the undecoded
                // input, which Gson then parses as it is.
                BASE64Decoder base64Decoder = new BASE64Decoder();
                byte[] d = base64Decoder.decodeBuffer(json);
                json = new String(d, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Gson gson = new Gson();
            BeforeGetBalanceEntity beforeGetBalanceEntity = gson.fromJson(json,BeforeGetBalanceEntity.class);
            BeforeGetBalanceItemEntity items = beforeGetBalanceEntity.getItems();
            // The labels are filled only when the entity carries items; otherwise they keep their
            // layout text. Concatenating with "" turns the balance into a String for setText.
            if(items != null ){
                tvUserAccount.setText(items.getPhone());
                tvCoinBalance.setText(items.getBalance()+"");
            }
        }
    }

    @Override
    public void onClick(View v) {
        String otherAmount = tvOtherAmount.getText().toString();
        if (otherAmount != null) { //为手动输入的金额值
            // Non-empty typed text overrides any radio choice: 0 or a negative value shows a toast
            // and returns without a dialog, while 25 sets coin to 2.5. Empty text leaves coin at
            // the last radio choice or at 1.0.
            if (!otherAmount.equals("")) {
                int coinCount = Integer.parseInt(otherAmount);
                if (coinCount < 1) {
                    Toast.makeText(this, "充值机币至少为1", Toast.LENGTH_SHORT).show();
                    return;
                }
                coin = coinCount/coinMulti;
            }
        // A new dialog is built on each press with coin and a timestamp from Constants.getCurTime
        // in yyyyMMddHHmmss form. Its window is given bottom gravity and the DialogBottom
        // animation before show, so it opens at the bottom of the screen with that animation.
        payModeDialog = new PayModeDialog(this, R.style.Common_Dialog, "app_phonemoney", coin, "机币", Constants.getCurTime("yyyyMMddHHmmss"), true, false, false);
        //展示下方弹框
        Window addrWindow = payModeDialog.getWindow();
        addrWindow.setGravity(Gravity.BOTTOM);         //下方弹出
        addrWindow.setWindowAnimations(R.style.DialogBottom);   //动画
        payModeDialog.show();
        }
    }
}
