/*
 * Lets the user type a coupon exchange code and send it, with their user id, through
 * AccountPresenter. The activity is its own BaseView, so the presenter's loading callbacks show
 * and hide the waiting dialog, and any error shows a fixed network toast. A reply with state 0 and
 * at least one result shows that result's exchange status and closes the screen. Otherwise the
 * server's message is shown and the user can try again.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.ExChangeCouponEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * 兑换优惠券: sends the code the user typed; a valid one becomes a coupon of the user.
 */
public class ExchangeCouponActivity extends BaseActivity implements View.OnClickListener, BaseView {

    private EditText edExchangeCode;
    private AccountPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_coupon);
        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);
        setTopTitle("兑换优惠券");
        edExchangeCode = (EditText) findViewById(R.id.ed_exchange_code);
        findViewById(R.id.bt_exchange).setOnClickListener(this);
        mPresenter = new AccountPresenterImpl(this);
    }

    @Override
    public void onClick(View v) {
        // The code is trimmed first, so input made only of spaces counts as empty and is refused
        // before any request.
        String code = edExchangeCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入兑换码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the code with the user id stored in SPUtils; the first argument is passed
        // unchanged.
        mPresenter.exchangeCouponCode(13031, code, SPUtils.newInstance(getApplicationContext()).getUserId());
    }

    @Override
    public void showLoading() {
        Dialogs.shows(this, "请稍后...");
    }

    @Override
    public void hideLoading() {
        Dialogs.dismis();
    }

    /**
     * The message from the presenter is ignored; every failure shows the same network text.
     */
    @Override
    public void showError(String msg) {
        Toast.makeText(this, "网络异常，请检查您的网络情况", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setData(String json) {
        if (json != null) {
            try {
                json = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            ExChangeCouponEntity entity = new Gson().fromJson(json, ExChangeCouponEntity.class);
            // Success needs all three: state 0, a non-null result and at least one entry. An empty
            // list falls through to the message branch, and the screen stays open.
            if (entity.getState() == 0 && entity.getResult() != null && entity.getResult().size() > 0) {
                Toast.makeText(this, entity.getResult().get(0).getExchangeStatus(), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, entity.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
