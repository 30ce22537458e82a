/*
 * Pairs a totalCount with a list of ActiveMessageItemEntity. Nothing ties the count to the list
 * size, so the two can differ, such as a count of 40 beside a list of 10.
 */
package com.zentevo.zhuanzhuan.model.mine;

import java.util.List;

public class ActiveMessageTotalEntity {

    private int totalCount;
    private List<ActiveMessageItemEntity> items;

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setItems(List<ActiveMessageItemEntity> items) {
        this.items = items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ActiveMessageItemEntity> getItems() {
        return items;
    }
}
