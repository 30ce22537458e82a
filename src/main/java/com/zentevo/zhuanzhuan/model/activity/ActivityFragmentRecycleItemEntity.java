/*
 * Holds one goods item: three price fields, a purchase count, an image address and an activity
 * flag. All are mutable fields with plain getters and setters, and nothing checks one field
 * against another.
 */
package com.zentevo.zhuanzhuan.model.activity;

public class ActivityFragmentRecycleItemEntity {
    /**
     * Kept separate from activityPrice and initPrice. Nothing here derives one price from another,
     * so each must be set on its own.
     */
    private double price;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Defaults to false. setActivity does not touch activityPrice, so the flag and the prices
     * match only if callers keep them in step.
     */
    private boolean activity;

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    /**
     * goodsId and id are independent strings; nothing here links them.
     */
    private String goodsId;
    private String goodsModule;
    private String goodsName;
    private String id;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsModule() {
        return goodsModule;
    }

    public void setGoodsModule(String goodsModule) {
        this.goodsModule = goodsModule;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private double activityPrice;

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    /**
     * 原价
     */
    private double initPrice;

    public double getInitPrice() {
        return initPrice;
    }

    public void setInitPrice(double initPrice) {
        this.initPrice = initPrice;
    }

    /**
     * 购买人数
     */
    private int orderNum;

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * 图片地址
     */
    private String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
