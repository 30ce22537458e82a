/*
 * Describes payment for a placed rent order: the order id, the sum to pay, and three separate
 * flags, one per payment channel. The flags are independent booleans that default to false, so
 * several can be true at once and none is forced on.
 */
package com.zentevo.zhuanzhuan.model.rent;

public class RentOrderNowPayItemNewEntity {
    private String orderId;
    private double sumPrice;
    private boolean aliPay;
    private boolean weixinPay;
    private boolean yinlianPay;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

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
