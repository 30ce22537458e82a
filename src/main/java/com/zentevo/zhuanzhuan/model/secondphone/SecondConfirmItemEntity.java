/*
 * One confirm item made of a goodsName, prop text, imgUrl and a double price, none of which can be
 * changed through this class.
 */
package com.zentevo.zhuanzhuan.model.secondphone;

public class SecondConfirmItemEntity {
    private String goodsName;
    private String prop;
    private String imgUrl;
    private double price;

    public String getGoodsName() {
        return goodsName;
    }

    public String getProp() {
        return prop;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getPrice() {
        return price;
    }
}
