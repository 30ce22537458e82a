/*
 * Full detail of one order: id, module and status as strings, orderNum, sumPrice, the createDate
 * text, a remark, the sender's and receiver's name, phone and address, the isCodeHave flag with
 * codePrice, and the list of order items. Every field is read-only here, so the object reflects
 * only what was stored when it was filled.
 */
package com.zentevo.zhuanzhuan.model.order;

import java.util.List;

public class OrderDetailListNewEntity {
    private String orderId;
    private String orderModule;
    private int orderNum;
    private String orderStatus;
    private double sumPrice;
    private String createDate;
    private String remark;
    private String senderName;
    private String senderTel;
    private String senderAddress;
    private String receiverName;
    private String receiverTel;
    private String receiverAddress;
    private boolean isCodeHave;
    /**
     * codePrice is a separate double from isCodeHave, and nothing here zeroes it when the flag is
     * false.
     */
    private double codePrice;
    private List<OrderItemNewEntity> list;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderModule() {
        return orderModule;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderTel() {
        return senderTel;
    }

    public String getSenderAddress() {
        return senderAddress;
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

    public boolean isCodeHave() {
        return isCodeHave;
    }

    public double getCodePrice() {
        return codePrice;
    }

    /**
     * Returns the stored item list itself, which is null if it was never set.
     */
    public List<OrderItemNewEntity> getList() {
        return list;
    }
}
