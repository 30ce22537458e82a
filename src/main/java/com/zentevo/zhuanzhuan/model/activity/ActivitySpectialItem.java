/*
 * One goods entry made of thumbnail, goodsName, price, productDesc, goodsId and moduleType, all
 * exposed only through getters. Price is the only number; the other fields are strings and read as
 * null when unset.
 */
package com.zentevo.zhuanzhuan.model.activity;

public class ActivitySpectialItem {
    private String thumbnail;
    private String goodsName;
    private double price;
    private String productDesc;
    private String goodsId;
    private String moduleType;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getPrice() {
        return price;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getModuleType() {
        return moduleType;
    }
}
