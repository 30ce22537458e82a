/*
 * Reply envelope holding an int state, a message and a list of ActivityFragmentRecycleItemEntity
 * results. It has no setters, so unset reference fields read as null and state reads as 0.
 */
package com.zentevo.zhuanzhuan.model.activity;

import java.util.List;

public class ActivityFragmentRecycleEntity {
    private int state;
    private String message;
    private List<ActivityFragmentRecycleItemEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<ActivityFragmentRecycleItemEntity> getResult() {
        return result;
    }
}
