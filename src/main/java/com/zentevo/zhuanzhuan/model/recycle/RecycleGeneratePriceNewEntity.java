/*
 * Wrapper holding an int state, a message and a list of generated price items, with getters alone.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import java.util.List;

public class RecycleGeneratePriceNewEntity {
    private int state;
    private String message;
    private List<RecycleGeneratePriceItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RecycleGeneratePriceItemNewEntity> getResult() {
        return result;
    }
}
