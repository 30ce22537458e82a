/*
 * Holds a total count and a list of ArticleItemEntity values. The count is stored on its own and
 * is not checked against the list size.
 */
package com.zentevo.zhuanzhuan.model.sy;

import java.util.List;

public class ArticleSumEntity {

    private int                        totalCount;
    private List<ArticleItemEntity> items;

    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }

    public void setItems(List<ArticleItemEntity> items) { this.items = items; }

    public int getTotalCount() { return totalCount; }

    public List<ArticleItemEntity> getItems() { return items; }

}
