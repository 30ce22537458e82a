/*
 * Holds one page of rent list results: a total count and the list of RentAllListItemEntity rows it
 * returned.
 */
package com.zentevo.zhuanzhuan.model.rent;

import java.util.List;

public class RentTotalEntity {
    /**
     * Stored as given, not derived from items, so it can exceed items.size() when only part of the
     * results is present.
     */
    private int totalCount;
    private List<RentAllListItemEntity>items;
    /**
     * 设置总条数
     * @param totalCount
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
    /**
     * 设置每一项回调内容
     * @param items
     */
    public void setItems(List<RentAllListItemEntity> items) {
        this.items = items;
    }
    /**
     * 获取总条数
     * @return
     */
    public int getTotalCount() {
        return totalCount;
    }
    /**
     * 获取每一项回调内容
     * @return
     */
    public List<RentAllListItemEntity> getItems() {
        return items;
    }
}
