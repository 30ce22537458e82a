/*
 * One cart entry with a read-only id, name, imgUrl, property, price and type; only commodityNum
 * can be changed after the entry is filled.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class ShopCartItemEntity {
    private String id;
    private String name;
    private String imgUrl;
    private String property;
    private double price;
    private int commodityNum;
    private int type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getProperty() {
        return property;
    }

    public double getPrice() {
        return price;
    }

    public int getCommodityNum() {
        return commodityNum;
    }

    /**
     * Overwrites the count without any bounds check, so callers must keep it within their own
     * limits.
     */
    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }

    public int getType() {
        return type;
    }
}
