/*
 * Holds three independent boolean flags for payment types. Each defaults to false, and nothing
 * here stops several from being true at once.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class PayTypeItemNewEntity {

    private boolean aliPay;
    private boolean yinlianPay;
    private boolean weixinPay;

    /**
     * Reads false unless setAliPay(true) was called, so an unset value and an explicit false look
     * the same.
     */
    public boolean isAliPay() {
        return aliPay;
    }

    public void setAliPay(boolean aliPay) {
        this.aliPay = aliPay;
    }

    public boolean isWeixinPay() {
        return weixinPay;
    }

    public void setWeixinPay(boolean weixinPay) {
        this.weixinPay = weixinPay;
    }

    public boolean isYinlianPay() {
        return yinlianPay;
    }

    public void setYinlianPay(boolean yinlianPay) {
        this.yinlianPay = yinlianPay;
    }
}
