/*
 * Holds a total count and a list of ArticleSearchItemEntity values. The two are set separately, so
 * nothing keeps totalCount equal to the list's size.
 */
package com.zentevo.zhuanzhuan.model.searchs;

import java.util.List;

public class ArticleSearchTotalEntity {

    private int                          totalCount;
    private List<ArticleSearchItemEntity> items;

    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }

    public void setItems(List<ArticleSearchItemEntity> items) { this.items = items; }

    public int getTotalCount() { return totalCount; }

    public List<ArticleSearchItemEntity> getItems() { return items; }

}
