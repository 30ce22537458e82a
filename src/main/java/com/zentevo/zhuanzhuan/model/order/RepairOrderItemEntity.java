/*
 * One repair order row: string ids, status, goods and rec names, memo, contact and phone, insert
 * time and image, seller id and name, a double star, a double amountSum, the isReview flag and
 * pageSum. The class has no setters, so the row is read-only once filled.
 */
package com.zentevo.zhuanzhuan.model.order;

public class RepairOrderItemEntity {
    private String orderId;
    private String orderStatus;
    private String goodsName;
    private String recName;
    private String memo;
    private String contact;
    private String contactPhone;
    private String timeInsert;
    private String image;
    private String sellerId;
    private String sellerName;
    /**
     * star is a double, so it can hold a fractional value such as 4.5, unlike the int star in the
     * repair store entities.
     */
    private double star;
    private double amountSum;
    private boolean isReview;
    private int pageSum;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getRecName() {
        return recName;
    }

    public String getMemo() {
        return memo;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getTimeInsert() {
        return timeInsert;
    }

    public String getImage() {
        return image;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public double getStar() {
        return star;
    }

    public double getAmountSum() {
        return amountSum;
    }

    public boolean isReview() {
        return isReview;
    }

    public int getPageSum() {
        return pageSum;
    }
}
