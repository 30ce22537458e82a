/*
 * Holds a total count and a list of SyImageItemEntity values. They are set separately, so the
 * count need not equal the list's size.
 */
package com.zentevo.zhuanzhuan.model.sy;

import java.util.List;

public class SyImageTotalEntity {

    private int                     totalCount;
    private List<SyImageItemEntity> items;

    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }

    public void setItems(List<SyImageItemEntity> items) { this.items = items; }

    public int getTotalCount() { return totalCount; }

    public List<SyImageItemEntity> getItems() { return items; }

}
