/*
 * Shows the user's coin balance and links to its detail and recharge screens. onCreate sets up the
 * title bar, asks the presenter for the coins of the stored user id, and registers this activity
 * as the click listener on both entries. The presenter replies through setData. setData decodes
 * the Base64 reply to UTF-8 JSON, parses it with Gson and stores the number in num, which is used
 * for display and for the detail screen.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.LookCoinEntity;
import com.zentevo.zhuanzhuan.model.mine.LookCoinItemEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

public class MyCoinActivity extends BaseActivity implements View.OnClickListener,BaseView {

    @Bind(R.id.user_coin)
    TextView userCoin;
    @Bind(R.id.coin_detail)
    TextView coinDetail;
    @Bind(R.id.coin_recharge)
    TextView coinRecharge;

    private AccountPresenter mPresenter;
    /**
     * Stays 0.0 until a reply with items arrives, so a detail tap before that passes "0.0".
     */
    private double num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_coin_activity);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryRecycle);
        isShowMessage(true);
        setTopTitle(R.string.my_coin);
        setBaseBack(R.mipmap.ic_back_left02);
        setTopTitleColor(R.color.white);
        setMsgImage(R.mipmap.ic_base_msg01);
        isShowView(false);
        initEvent();
        coinDetail.setOnClickListener(this);
        coinRecharge.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.coin_detail://明细
                Intent detailIntent = new Intent(this,CoinDetailActivity.class);
                // The balance travels as a string extra under "UserCoin". Concatenating a double
                // gives text such as "12.5".
                detailIntent.putExtra("UserCoin",num+"");
                startActivity(detailIntent);
                break;
            case R.id.coin_recharge://充值
                Intent rechargeIntent = new Intent(this,RechargeCoinActivity.class);
                startActivity(rechargeIntent);
                break;
        }
    }

    private void initEvent() {
        mPresenter = new AccountPresenterImpl(this);
        mPresenter.getMyCoin(SPUtils.newInstance(getApplicationContext()).getUserId());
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
                // If decoding throws an IOException, the trace is printed and the raw string goes
                // to Gson unchanged.
                byte[]d = new BASE64Decoder().decodeBuffer(json);
                json = new String(d,"utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            LookCoinEntity lookCoinEntity = new Gson().fromJson(json, LookCoinEntity.class);
            LookCoinItemEntity items = lookCoinEntity.getItems();
            if (items != null) {
                num = items.getNum();
                // The label is the currency sign, a space and the double as Java prints it, so
                // 12.5 shows as "￥ 12.5" and 10 shows as "￥ 10.0".
                userCoin.setText("￥ " + num);
            }
        }
    }
}
