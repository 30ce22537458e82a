/*
 * Pairs a total count with a list of RentSearchItemEntity values. The count is set apart from the
 * list and can differ from its size.
 */
package com.zentevo.zhuanzhuan.model.searchs;

import java.util.List;

public class RentSearchTotalEntity {

    private int                        totalCount;
    private List<RentSearchItemEntity> items;

    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }

    public void setItems(List<RentSearchItemEntity> items) { this.items = items; }

    public int getTotalCount() { return totalCount; }

    public List<RentSearchItemEntity> getItems() { return items; }

}
