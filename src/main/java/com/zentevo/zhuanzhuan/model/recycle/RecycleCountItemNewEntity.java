/*
 * Holds a single int count, which reads as 0 until setRecycleCount is called.
 */
package com.zentevo.zhuanzhuan.model.recycle;

public class RecycleCountItemNewEntity {
    private int recycleCount;

    public int getRecycleCount() {
        return recycleCount;
    }

    public void setRecycleCount(int recycleCount) {
        this.recycleCount = recycleCount;
    }
}
