/*
 * Reply envelope whose result list holds RecycleBrandNameItemNewEntity items from the recycle
 * package, next to an int state and a message string.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import com.zentevo.zhuanzhuan.model.recycle.RecycleBrandNameItemNewEntity;

import java.util.List;

public class BrandListNameNewEntity {
    private int state;
    private String message;
    private List<RecycleBrandNameItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RecycleBrandNameItemNewEntity> getResult() {
        return result;
    }
}
