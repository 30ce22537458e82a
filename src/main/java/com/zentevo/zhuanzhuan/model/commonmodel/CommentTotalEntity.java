/*
 * Pairs a list of CommentItemEntity with an int totalCount that is set on its own and never
 * derived from the list.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class CommentTotalEntity {
    private List<CommentItemEntity> items;

    private int totalCount;

    public void setTotalCount( int totalCount){
        this.totalCount = totalCount;
    }

    public void setItems( List<CommentItemEntity> items){
        this.items = items;
    }

    /**
     * Returns 0 if never set, even when items holds entries.
     */
    public int getTotalCount(){
        return this.totalCount;
    }
    public List<CommentItemEntity> getItems(){
        return this.items;
    }
}
