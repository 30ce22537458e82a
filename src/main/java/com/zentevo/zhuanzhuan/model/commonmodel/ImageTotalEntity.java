/*
 * Pairs a list of ImageEntity with an int totalCount that is set on its own and never derived from
 * the list.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class ImageTotalEntity {
    private List<ImageEntity> items;

    private int totalCount;

    public void setTotalCount( int totalCount){
        this.totalCount = totalCount;
    }

    public void setItems( List<ImageEntity> items){
        this.items = items;
    }

    /**
     * Returns 0 if never set, even when items holds entries.
     */
    public int getTotalCount(){
        return this.totalCount;
    }
    public List<ImageEntity> getItems(){
        return this.items;
    }
}
