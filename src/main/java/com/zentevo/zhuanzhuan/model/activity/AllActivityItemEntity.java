/*
 * Goods summary with goodsId, name, imgUrl, vloum and surplus. vloum is an int, while surplus is a
 * String, so callers read surplus as text and vloum as a number.
 */
package com.zentevo.zhuanzhuan.model.activity;

public class AllActivityItemEntity {
    private String goodsId;
    private String name;
    private String imgUrl;
    private int vloum;
    private String surplus;

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getVloum() {
        return vloum;
    }

    public String getSurplus() {
        return surplus;
    }
}
