/*
 * Wrapper that pairs an int state and a message with a list of sheet items, all exposed read-only.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import java.util.List;

public class SheetEntity {
    private int state;
    private String message;
    private List<SheetItemEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<SheetItemEntity> getResult() {
        return result;
    }
}
