/*
 * Pairs a phone string with a double balance, exposed only through getters.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class BeforeGetBalanceItemEntity {
    private String phone;
    private double balance;

    public String getPhone() {
        return phone;
    }

    public double getBalance() {
        return balance;
    }
}
