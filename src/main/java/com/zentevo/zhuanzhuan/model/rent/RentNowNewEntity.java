/*
 * Wrapper holding an int state, a message and a list of rent-now items, all read-only here.
 */
package com.zentevo.zhuanzhuan.model.rent;

import java.util.List;

public class RentNowNewEntity {
    private int state;
    private String message;
    private List<RentNowItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RentNowItemNewEntity> getResult() {
        return result;
    }
}
