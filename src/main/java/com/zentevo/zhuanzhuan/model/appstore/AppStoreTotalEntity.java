/*
 * Pairs a list of AppStoreItemEntity with a separate totalCount; nothing here ties the count to
 * the list size.
 */
package com.zentevo.zhuanzhuan.model.appstore;

import java.util.List;

public class AppStoreTotalEntity {
    private List<AppStoreItemEntity> items;

    /**
     * Stays 0 until set, and may differ from items.size().
     */
    private int totalCount;

    public void setTotalCount( int totalCount){
        this.totalCount = totalCount;
    }

    public void setItems( List<AppStoreItemEntity> items){
        this.items = items;
    }

    public int getTotalCount(){
        return this.totalCount;
    }
    public List<AppStoreItemEntity> getItems(){
        return this.items;
    }
}
