/*
 * Carries one return, refund or exchange order record as a mutable bean with no logic, covering
 * payment, card, two sets of shipping data, address, insert time, refund amount and reason, a
 * review remark and a list of line entries. Every field is set and read directly, and nothing is
 * parsed, validated or derived.
 */
package com.zentevo.zhuanzhuan.model.sales;

import java.util.List;

public class SalesChangeServiceItemEntity {
    private String orderId;
    /**
     * The status is held as a String, not a number, so no numeric range or ordering applies here.
     */
    private String statusOrder;
    private String payMethod;
    private String payBank;
    /**
     * cardId and cardName are plain Strings set separately; nothing ties one to the other or to
     * payBank.
     */
    private String cardId;
    private String cardName;
    /**
     * trackingNo/shippingName and companyTrackingNo/companyShippingName are two separate pairs;
     * setting one pair leaves the other untouched and null.
     */
    private String trackingNo;
    private String shippingName;
    /**
     * Kept as the String given, with no date parsing or format check.
     */
    private String timeInsert;
    private String remark;
    private String address;
    private String phone;
    private String consignee;

    private String companyTrackingNo;
    private String companyShippingName;

    //退货，退款单退款金额
    private double amountRefund;
    //退货退款，换货原因
    private String refundOrChangeReason;

    /**
     * Kept apart from remark; each has its own accessors and neither is filled from the other.
     */
    private String examineRemark;

    public String getCompanyShippingName() {
        return companyShippingName;
    }

    public void setCompanyShippingName(String companyShippingName) {
        this.companyShippingName = companyShippingName;
    }

    public String getCompanyTrackingNo() {
        return companyTrackingNo;
    }

    public void setCompanyTrackingNo(String companyTrackingNo) {
        this.companyTrackingNo = companyTrackingNo;
    }

    /**
     * amountRefund is a double, so a sum such as 0.1 + 0.2 is not exact. It is 0.0 before any set,
     * the same as an explicit zero refund.
     */
    public double getAmountRefund() {
        return amountRefund;
    }

    public void setAmountRefund(double amountRefund) {
        this.amountRefund = amountRefund;
    }

    public String getRefundOrChangeReason() {
        return refundOrChangeReason;
    }

    public void setRefundOrChangeReason(String refundOrChangeReason) {
        this.refundOrChangeReason = refundOrChangeReason;
    }

    public String getShippingName() {
        return shippingName;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public String getTimeInsert() {
        return timeInsert;
    }

    public void setTimeInsert(String timeInsert) {
        this.timeInsert = timeInsert;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStatusOrder() {
        return statusOrder;
    }

    public void setStatusOrder(String statusOrder) {
        this.statusOrder = statusOrder;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayBank() {
        return payBank;
    }

    public void setPayBank(String payBank) {
        this.payBank = payBank;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    /**
     * An ordinary field even though it is declared after the accessors above. It is null until
     * setList runs, and setList stores the given list reference.
     */
    private List<SalesChangeServiceItemListEntity> list;

    public List<SalesChangeServiceItemListEntity> getList() {
        return list;
    }

    public void setList(List<SalesChangeServiceItemListEntity> list) {
        this.list = list;
    }

}
