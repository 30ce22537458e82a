/*
 * Holds one order's fields: string ids, a name, a date and a status, plus an int count and a
 * double price. Each is read and written unchanged.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class CreateOrderInfoItemNewEntity {

    private String orderId;
    private String rpdId;
    private String rpdName;
    /**
     * Primitive, so it reads 0 when never set rather than null.
     */
    private int rpdNum;
    /**
     * Reads 0.0 when never set; nothing here rounds or bounds the value.
     */
    private double recyclePrice;
    /**
     * Both orderDate and orderStatus are plain strings; nothing here parses or checks them.
     */
    private String orderDate;
    private String orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRpdId() {
        return rpdId;
    }

    public void setRpdId(String rpdId) {
        this.rpdId = rpdId;
    }

    public String getRpdName() {
        return rpdName;
    }

    public void setRpdName(String rpdName) {
        this.rpdName = rpdName;
    }

    public int getRpdNum() {
        return rpdNum;
    }

    public void setRpdNum(int rpdNum) {
        this.rpdNum = rpdNum;
    }

    public double getRecyclePrice() {
        return recyclePrice;
    }

    public void setRecyclePrice(double recyclePrice) {
        this.recyclePrice = recyclePrice;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }


}
