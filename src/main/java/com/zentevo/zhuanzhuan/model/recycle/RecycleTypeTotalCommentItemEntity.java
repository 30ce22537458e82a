/*
 * Pairs an int count with a list of RecycleTypeItemEntity. The items field is declared after the
 * accessors, and the count is not tied to the list size.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import java.util.List;

public class RecycleTypeTotalCommentItemEntity {
    private int totalCount;

    public List<RecycleTypeItemEntity> getItems() {
        return items;
    }

    public void setItems(List<RecycleTypeItemEntity> items) {
        this.items = items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    private List<RecycleTypeItemEntity> items;
}
