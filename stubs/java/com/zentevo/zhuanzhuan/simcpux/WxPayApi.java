// Stand-in for the WeChat pay wrapper (a billing service, not rebuilt here): no WeChat client is
// installed, so a pay request goes nowhere and the order stays unpaid.
package com.zentevo.zhuanzhuan.simcpux;

import android.content.Context;
import android.widget.Toast;

public class WxPayApi {

    private final Context context;

    public WxPayApi(Context context) {
        this.context = context;
    }

    public void pay(String prepayid, String timestamp, String sign, String noncestr) {
        Toast.makeText(context, "未安装微信，无法支付", Toast.LENGTH_SHORT).show();
    }
}
