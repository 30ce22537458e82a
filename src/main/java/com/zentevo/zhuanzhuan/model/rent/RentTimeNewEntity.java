/*
 * Wrapper carrying an int state, a message and a list of rent time items, all read-only.
 */
package com.zentevo.zhuanzhuan.model.rent;

import java.util.List;

public class RentTimeNewEntity {
    private int state;
    private String message;
    private List<RentTimeItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RentTimeItemNewEntity> getResult() {
        return result;
    }
}
