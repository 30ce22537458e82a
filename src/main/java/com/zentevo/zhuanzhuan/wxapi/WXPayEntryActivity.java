/*
 * Receives WeChat's payment callback intent, in onCreate or, when the activity is reused, in
 * onNewIntent, and passes it to the IWXAPI handler. onResp then shows a success or failure toast,
 * sends the "com.pay.result" broadcast and closes the screen.
 */
package com.zentevo.zhuanzhuan.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zentevo.zhuanzhuan.simcpux.Constants;

/**
 * 微信支付结果页：微信支付完成后由微信打开，结果同支付宝一样以 "com.pay.result" 广播通知
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the intent that is about to be handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * errCode 0 支付成功，-1 支付失败，-2 用户取消
     */
    @Override
    public void onResp(BaseResp resp) {
        // Only errCode 0 counts as success; a cancel (-2) gets the failure toast too.
        if (resp.errCode == 0) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        }
        // The broadcast carries no extras, so a listener learns only that a payment ended, not
        // whether it succeeded.
        sendBroadcast(new Intent("com.pay.result"));
        finish();
    }
}
