/*
 * One goods line in an after-sales record: goodsName, thumbnail, specificationItems text, a double
 * price and an int num, all read-only.
 */
package com.zentevo.zhuanzhuan.model.sales;

public class SalesChangeServiceItemListEntity {
    private String goodsName;
    private String thumbnail;
    private String specificationItems;
    /**
     * No total is stored here; price and num stay separate.
     */
    private double price;
    private int num;

    public String getGoodsName() {
        return goodsName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSpecificationItems() {
        return specificationItems;
    }

    public double getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }
}
