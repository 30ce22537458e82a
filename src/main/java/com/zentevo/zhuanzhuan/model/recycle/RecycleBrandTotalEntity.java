/*
 * Pairs an int count with a list of RecycleBrandItemEntity. The count is set on its own and is not
 * taken from the list size, so the two can differ.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import java.util.List;

public class RecycleBrandTotalEntity {
    private int totalCount;
    private List<RecycleBrandItemEntity> items;
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    public void setItems(List<RecycleBrandItemEntity> items) {
        this.items = items;
    }
    public int getTotalCount() {
        return totalCount;
    }
    public List<RecycleBrandItemEntity> getItems() {
        return items;
    }
}
