/*
 * Holds one order as shown in an order list: its id, module tag, status text, total price and page
 * count, plus its OrderItemNewEntity lines. All values pass through plain accessors with no checks
 * or derived values.
 */
package com.zentevo.zhuanzhuan.model.order;

import java.util.List;

/**
 * 订单列表实体类
 */
public class OrderListNewEntity {
    /**
     * Public string constants for other code to use; this class itself never reads them, and
     * orderModule accepts any string.
     */
    public static final String rentType="rent";
    public static final String SecondPhoneType="goods";
    public static final String recycleType="recycle";

    private String orderId;
    private String orderModule;
    private int orderNum;
    private String orderStatus;
    /**
     * sumPrice is stored as given, not summed from the lines in list.
     */
    private double sumPrice;
    /**
     * The list reference is stored as passed, so later changes to that list show through getList;
     * it is null until set.
     */
    private List<OrderItemNewEntity> list;
    /**
     * sumPage is a page count carried on each order object; this class does not use it.
     */
    private int sumPage;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderModule() {
        return orderModule;
    }

    public void setOrderModule(String orderModule) {
        this.orderModule = orderModule;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public List<OrderItemNewEntity> getList() {
        return list;
    }

    public void setList(List<OrderItemNewEntity> list) {
        this.list = list;
    }

    public int getSumPage() {
        return sumPage;
    }

    public void setSumPage(int sumPage) {
        this.sumPage = sumPage;
    }
}
