/*
 * Receives the result of a WeChat auth request and turns its code into an app login. onCreate
 * hands the intent to the WeChat API, which calls onResp; a successful SendAuth passes the code to
 * the presenter, and any other result closes the screen. The presenter reports back through the
 * BaseView methods: showError closes the screen, and setData decodes the reply, stores the user
 * and sends a broadcast. Every path ends in finish.
 */
package com.zentevo.zhuanzhuan.wxapi;

import Decoder.BASE64Decoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zentevo.zhuanzhuan.model.commonmodel.LoginNewEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * 微信回调页：拿到授权 code 后调用微信登录接口，登录成功保存用户信息并通知登录页关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, BaseView {

    private final static String TAG = "WXEntryActivity";
    private IWXAPI api;
    private AccountPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new AccountPresenterImpl(this);
        // handleIntent dispatches to onReq or onResp on this object, so the presenter must be
        // created before it.
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful auth response carries a code to exchange; cancels, denials and other
        // response types close the screen.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
            mPresenter.weChatThridLogin(11011, ((SendAuth.Resp) resp).code);
        } else {
            finish();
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
        finish();
    }

    @Override
    public void setData(String json) {
        if (json != null) {
            try {
                // The reply arrives base64-encoded; if decoding throws, the original string is
                // parsed as it is.
                byte[] b = new BASE64Decoder().decodeBuffer(json);
                json = new String(b, "utf-8");
                Log.e(TAG, " json=" + json);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Gson returns null for an empty string, which the null checks below handle.
            LoginNewEntity loginNewEntity = new Gson().fromJson(json, LoginNewEntity.class);
            // Success needs state 0 and at least one result; only the first result is used.
            if (loginNewEntity != null && loginNewEntity.getState() == 0
                    && loginNewEntity.getResult() != null && loginNewEntity.getResult().size() > 0) {
                LoginNewEntity.ResultEntity user = loginNewEntity.getResult().get(0);
                // The user id becomes the push alias, and the login fields are stored one by one
                // in SPUtils.
                JPushInterface.setAlias(this, user.getUserId(), null);
                SPUtils.newInstance(getApplicationContext()).putIsLogin(true);
                SPUtils.newInstance(getApplicationContext()).putUserId(user.getUserId());
                SPUtils.newInstance(getApplicationContext()).putUserNickName(user.getNickName());
                SPUtils.newInstance(getApplicationContext()).putUserEmail(user.getEmail());
                SPUtils.newInstance(getApplicationContext()).putInviteCode(user.getInviteCode());
                Toast.makeText(getApplicationContext(), "登陆成功", Toast.LENGTH_SHORT).show();
                // 通知登录页关闭
                sendBroadcast(new Intent("com.thirdLogin.result"));
            } else if (loginNewEntity != null) {
                // On failure the server's message is shown; a null parse result shows nothing.
                Toast.makeText(getApplicationContext(), loginNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        // Runs on every path, including a null json, so this screen never stays open.
        finish();
    }
}
