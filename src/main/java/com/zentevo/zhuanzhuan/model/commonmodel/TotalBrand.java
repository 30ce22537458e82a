/*
 * Carries a list of BrandItemType1Entity brands and a separate total count. Nothing here ties
 * totalCount to the list size, so the two can differ.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

/*品牌列表及总数*/
public class TotalBrand {
    private int totalCount;
    private List<BrandItemType1Entity> items;

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setItems(List<BrandItemType1Entity> items) {
        this.items = items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<BrandItemType1Entity> getItems() {
        return items;
    }

}
