/*
 * One phone listing with a read-only id, name, imgUrl, double price, int volume and int
 * commentCount, which stay null or 0 until set.
 */
package com.zentevo.zhuanzhuan.model.secondphone;

public class SecondPhoneItemEntity {
    private String id;
    private String name;
    private String imgUrl;
    private double price;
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

    public int getVolume() {
        return volume;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
