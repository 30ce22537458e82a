/*
 * Holds one exchangeStatus string, kept as free text with no check on its value. It is null until
 * set.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class ExChangeCouponItemEntity {

    private String exchangeStatus;

    public String getExchangeStatus() {
        return exchangeStatus;
    }

    public void setExchangeStatus(String exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }
}
