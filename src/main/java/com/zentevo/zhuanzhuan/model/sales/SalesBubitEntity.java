/*
 * Pairs an int count with an int product id. Unlike the other beans here, pdId is an int, not a
 * String.
 */
package com.zentevo.zhuanzhuan.model.sales;

public class SalesBubitEntity {
    private int num;

    private int pdId;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPdId() {
        return pdId;
    }

    public void setPdId(int pdId) {
        this.pdId = pdId;
    }
}
