/*
 * Wrapper carrying an int state, a message and a list of recycle count items, all reached through
 * getters.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import java.util.List;

public class RecycleCountListNewEntity {
    private int state;
    private String message;
    private List<RecycleCountItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RecycleCountItemNewEntity> getResult() {
        return result;
    }
}
