/*
 * Reply with only a state code and a message; it has no result field.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class SetTypeNullDataNewEntity {
    private int state;
    private String message;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
