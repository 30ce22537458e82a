/*
 * Holds a total count and a list of SecondPhoneItemEntity values. They are set separately, so the
 * count is not checked against the list's size.
 */
package com.zentevo.zhuanzhuan.model.secondphone;

import java.util.List;

public class SecondPhoneTotalEntity {

    private int                         totalCount;
    private List<SecondPhoneItemEntity> items;

    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }

    public void setItems(List<SecondPhoneItemEntity> items) { this.items = items; }

    public int getTotalCount() { return totalCount; }

    public List<SecondPhoneItemEntity> getItems() { return items; }

}
