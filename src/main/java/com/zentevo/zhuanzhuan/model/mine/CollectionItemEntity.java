/*
 * Holds one collected goods entry as read-only fields: string id, goodsId, name and imgUrl, plus
 * the numeric type, price, volume, monthMoney, renTime and commentCount.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class CollectionItemEntity {
    private String id;
    private String goodsId;
    private String name;
    private String imgUrl;
    private int type;
    /**
     * price and monthMoney are doubles, so money values carry binary rounding; for example, 0.1 +
     * 0.2 gives 0.30000000000000004.
     */
    private double price;
    private int volume;
    private double monthMoney;
    private int renTime;
    private int commentCount;

    public String getId() {
        return id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }

    public double getPrice() {
        return price;
    }

    public int getVolume() {
        return volume;
    }

    public double getMonthMoney() {
        return monthMoney;
    }

    public int getRenTime() {
        return renTime;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
