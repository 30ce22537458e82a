// Stand-in for the Alipay payment wrapper (a billing service, not rebuilt here): no payment can be
// made, so pay() answers "unpaid" through the fail listener. Only a test's own call to markPaid
// makes an order count as paid.
package com.zentevo.zhuanzhuan.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class AlipayApi {

    public interface OnPayComplateListener {
        void onPayComplete(String outTradeNo);
    }

    public interface OnPayFailListener {
        void onPayFail(String outTradeNo);
    }

    private static final Set<String> PAID = new HashSet<>();

    private final String outTradeNo;
    private OnPayComplateListener complateListener;
    private OnPayFailListener failListener;

    public AlipayApi(Context context, String outTradeNo, int tag) {
        this.outTradeNo = outTradeNo;
    }

    /** For tests only: the next pay() of this order reports success. */
    public static synchronized void markPaid(String outTradeNo) {
        PAID.add(outTradeNo);
    }

    public void setmOnPayComplateListener(OnPayComplateListener listener) {
        complateListener = listener;
    }

    public void setmOnPayFailListener(OnPayFailListener listener) {
        failListener = listener;
    }

    public String getOrderInfo(String subject, String body, String price) {
        return "out_trade_no=\"" + outTradeNo + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + price + "\"";
    }

    public void pay(String orderInfo) {
        report();
    }

    public void pay(String urlRequest, String sign) {
        report();
    }

    private void report() {
        final boolean paid;
        synchronized (AlipayApi.class) {
            paid = PAID.remove(outTradeNo);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paid && complateListener != null) {
                    complateListener.onPayComplete(outTradeNo);
                } else if (!paid && failListener != null) {
                    failListener.onPayFail(outTradeNo);
                }
            }
        });
    }
}
