/*
 * Pairs a totalCount with a list of ActivityPartItemEntity. totalCount is set separately and need
 * not equal the list size, and items is null until set.
 */
package com.zentevo.zhuanzhuan.model.activity;

import java.util.List;

public class ActivityPartTotalEntity {
    private int totalCount;
    private List<ActivityPartItemEntity> items;

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setItems(List<ActivityPartItemEntity> items) {
        this.items = items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ActivityPartItemEntity> getItems() {
        return items;
    }
}
