/*
 * Holds one record with an orderId, an rpdId and rpdName, an int rpdNum and a double recyclePrice,
 * each stored and returned unchanged.
 */
package com.zentevo.zhuanzhuan.model.recycle;

public class SheetItemEntity {
    private String orderId;
    private String rpdId;
    private String rpdName;
    /**
     * No total for the record is kept here, and rpdNum and recyclePrice read 0 and 0.0 until set.
     * Because recyclePrice is a double, adding 0.1 three times gives 0.30000000000000004 rather
     * than 0.3.
     */
    private int rpdNum;
    private double recyclePrice;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRpdId() {
        return rpdId;
    }

    public void setRpdId(String rpdId) {
        this.rpdId = rpdId;
    }

    public String getRpdName() {
        return rpdName;
    }

    public void setRpdName(String rpdName) {
        this.rpdName = rpdName;
    }

    public int getRpdNum() {
        return rpdNum;
    }

    public void setRpdNum(int rpdNum) {
        this.rpdNum = rpdNum;
    }

    public double getRecyclePrice() {
        return recyclePrice;
    }

    public void setRecyclePrice(double recyclePrice) {
        this.recyclePrice = recyclePrice;
    }
}
