/*
 * Pairs a list of CommonNoticeEntity with an int totalCount that is set separately and not
 * computed from the list.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class CommonTotalEntity {
    private List<CommonNoticeEntity> items;

    private int totalCount;

    public void setTotalCount( int totalCount){
        this.totalCount = totalCount;
    }

    public void setItems( List<CommonNoticeEntity> items){
        this.items = items;
    }

    /**
     * Returns 0 if never set, whatever the list holds.
     */
    public int getTotalCount(){
        return this.totalCount;
    }
    public List<CommonNoticeEntity> getItems(){
        return this.items;
    }
}
