/*
 * Holds one double price, which reads as 0.0 until setRecyclePrice is called.
 */
package com.zentevo.zhuanzhuan.model.recycle;

public class RecycleGeneratePriceItemNewEntity {
    private double recyclePrice;

    public double getRecyclePrice() {
        return recyclePrice;
    }

    public void setRecyclePrice(double recyclePrice) {
        this.recyclePrice = recyclePrice;
    }
}
