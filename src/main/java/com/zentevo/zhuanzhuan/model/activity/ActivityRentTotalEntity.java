/*
 * Pairs a totalCount with a list of ActivityRentAllItemEntity. totalCount is set separately and
 * need not equal the list size, and items is null until set.
 */
package com.zentevo.zhuanzhuan.model.activity;

import java.util.List;

public class ActivityRentTotalEntity {
    private int totalCount;
    private List<ActivityRentAllItemEntity> items;

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setItems(List<ActivityRentAllItemEntity> items) {
        this.items = items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ActivityRentAllItemEntity> getItems() {
        return items;
    }
}
