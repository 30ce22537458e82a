/*
 * Pairs a StatusEntity with a list of MainPageBoardAddressEntity items, the image-and-link
 * entries, both readable only through getters.
 */
package com.zentevo.zhuanzhuan.model.sy;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

import java.util.List;

public class MainPageBoardEntity {
    private StatusEntity status;
    private List<MainPageBoardAddressEntity> items;

    public StatusEntity getStatus() {
        return status;
    }

    public List<MainPageBoardAddressEntity> getItems() {
        return items;
    }
}
