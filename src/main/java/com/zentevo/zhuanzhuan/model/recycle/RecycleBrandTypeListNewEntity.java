/*
 * Wrapper holding an int state, a message and a list of brand type items; getResult returns that
 * list itself.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import java.util.List;

public class RecycleBrandTypeListNewEntity {
    private int state;
    private String message;
    private List<RecycleBrandTypeItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RecycleBrandTypeItemNewEntity> getResult() {
        return result;
    }
}
