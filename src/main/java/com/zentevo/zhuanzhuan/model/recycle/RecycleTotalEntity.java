/*
 * Pairs an int count with a list of RecycleCommentItemEntity. The count is set separately and is
 * not checked against the list size.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import java.util.List;

public class RecycleTotalEntity {
    private int totalCount;
    private List<RecycleCommentItemEntity> items;
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    public void setItems(List<RecycleCommentItemEntity> items) {
        this.items = items;
    }
    public int getTotalCount() {
        return totalCount;
    }
    public List<RecycleCommentItemEntity> getItems() {
        return items;
    }
}
