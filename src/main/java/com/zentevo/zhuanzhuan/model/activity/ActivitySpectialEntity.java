/*
 * Reply envelope carrying a state code, a message and a list of ActivitySpectialItem entries;
 * unset fields read as null or 0.
 */
package com.zentevo.zhuanzhuan.model.activity;

import java.util.List;

public class ActivitySpectialEntity {
    private int state;
    private String message;
    private List<ActivitySpectialItem> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<ActivitySpectialItem> getResult() {
        return result;
    }
}
