/*
 * Holds the lines of an order confirmation: brand and goods names, an image, a chosen property
 * with its id, a rental id, a count and three amounts. Setters store values as passed and getters
 * return them; total is stored on its own, not computed from count and the other amounts.
 */
package com.zentevo.zhuanzhuan.model.rent;

public class RentOrderConfirmItemEntity {
    private String brandName;
    private String goodsName;
    private String imgUrl;
    private String prop;
    /**
     * Plain int count, 0 when unset.
     */
    private int count;
    private String propId;
    private String rentalId;
    private double dprice;
    private double monthMoney;
    /**
     * Kept independent of dprice, monthMoney and count, so with count 2 and monthMoney 100.0,
     * total still reads whatever setTotal was given, or 0.0 if it was never called.
     */
    private double total;


    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setDprice(int dprice) {
        this.dprice = dprice;
    }
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public void setMonthMoney(int monthMoney) {
        this.monthMoney = monthMoney;
    }
    public void setProp(String prop) {
        this.prop = prop;
    }
    public void setPropId(String propId) {
        this.propId = propId;
    }
    public void setRentalId(String rentalId) {
        this.rentalId = rentalId;
    }
    public void setTotal(double total) {
        this.total = total;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCount() {
        return count;
    }

    public double getDprice() {
        return dprice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getMonthMoney() {
        return monthMoney;
    }

    public String getProp() {
        return prop;
    }

    public String getPropId() {
        return propId;
    }

    public String getRentalId() {
        return rentalId;
    }

    public double getTotal() {
        return total;
    }
}
