/*
 * Detail of one sales order: a status string, a double sumPrice, the item list, the createDate
 * text and the receiver's name, phone and address, all read-only.
 */
package com.zentevo.zhuanzhuan.model.order;

import java.util.List;

public class SalesOrderDetailListNewEntity {
    private String orderStatus;
    private double sumPrice;
    private List<SalesOrderItemNewEntity> list;
    private String createDate;
    private String receiverName;
    private String receiverTel;
    private String receiverAddress;

    public String getOrderStatus() {
        return orderStatus;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    /**
     * Returns the held list itself, so any change made to it also shows in this object.
     */
    public List<SalesOrderItemNewEntity> getList() {
        return list;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }
}
