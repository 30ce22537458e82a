/*
 * Detail of one listing: name, desc and imgUrl, a double price and oldPrice, an int volume,
 * commentCount and inventory, plus isActivity and surplus, all read-only.
 */
package com.zentevo.zhuanzhuan.model.secondphone;

public class SecondDetailEntity {
    private String name;
    private String desc;
    private String imgUrl;
    private double price;
    private double oldPrice;
    private int volume;
    private int commentCount;
    private int inventory;
    /**
     * isActivity and surplus are strings rather than a boolean or an int, so callers must parse or
     * compare them as text.
     */
    private String isActivity;
    private String surplus;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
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

    public int getInventory() {
        return inventory;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public String getSurplus() {
        return surplus;
    }
}
