/*
 * Wraps a state code and a message around the list of MainPhoneItemEntity tiles. getResult returns
 * the stored list itself, or null when the list is absent.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

/**
 * Reply of app_mb_sales/saleArea: the mall's brand tiles.
 */
public class MainPhoneListNewEntity {
    private int state;
    private String message;
    private List<MainPhoneItemEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<MainPhoneItemEntity> getResult() {
        return result;
    }
}
