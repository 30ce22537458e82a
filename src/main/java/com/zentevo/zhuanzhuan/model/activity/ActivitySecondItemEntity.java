/*
 * Read-only goods record with the same fields as ActivityPartItemEntity: id, name, imgUrl, price,
 * oldPrice, volume and commentCount. Unset strings read as null and unset numbers as zero.
 */
package com.zentevo.zhuanzhuan.model.activity;

public class ActivitySecondItemEntity {
    private String id;
    private String name;
    private String imgUrl;
    private double price;
    private double oldPrice;
    private int volume;
    private int commentCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getPrice() {
        return price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public int getVolume() {
        return volume;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
