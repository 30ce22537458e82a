/*
 * Wrapper with an int state, a message and a list of recycle comment items, all readable through
 * getters alone.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import java.util.List;

public class RecycleCommentNewEntity {
    private int state;
    private String message;
    private List<RecycleCommentItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RecycleCommentItemNewEntity> getResult() {
        return result;
    }
}
