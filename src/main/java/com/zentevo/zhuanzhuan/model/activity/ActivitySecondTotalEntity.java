/*
 * Pairs a totalCount with a list of ActivitySecondItemEntity. totalCount is set separately and
 * need not equal the list size, and items is null until set.
 */
package com.zentevo.zhuanzhuan.model.activity;

import java.util.List;

public class ActivitySecondTotalEntity {
    private int totalCount;
    private List<ActivitySecondItemEntity> items;

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setItems(List<ActivitySecondItemEntity> items) {
        this.items = items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ActivitySecondItemEntity> getItems() {
        return items;
    }
}
