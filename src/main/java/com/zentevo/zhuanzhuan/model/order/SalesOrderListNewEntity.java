/*
 * One sales order in a list: a read-only id, orderNum, the isRefundHave and isChangeHave flags and
 * sumPage, plus a status, sumPrice and item list that callers can replace through setters.
 */
package com.zentevo.zhuanzhuan.model.order;

import java.util.List;

public class SalesOrderListNewEntity {
    private String orderId;
    private int orderNum;
    private String orderStatus;
    private double sumPrice;
    private List<SalesOrderItemNewEntity> list;
    private boolean isRefundHave;
    private boolean isChangeHave;
    private int sumPage;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderNum() {
        return orderNum;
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

    /**
     * Stores sumPrice directly without recomputing it from the item list, so a caller that changes
     * the list must update this value as well.
     */
    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public List<SalesOrderItemNewEntity> getList() {
        return list;
    }

    /**
     * Stores the given reference, not a copy.
     */
    public void setList(List<SalesOrderItemNewEntity> list) {
        this.list = list;
    }

    public boolean isRefundHave() {
        return isRefundHave;
    }

    public boolean isChangeHave() {
        return isChangeHave;
    }

    public int getSumPage() {
        return sumPage;
    }
}
