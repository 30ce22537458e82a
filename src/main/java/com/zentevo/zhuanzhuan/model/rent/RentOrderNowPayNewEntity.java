/*
 * Wrapper with an int state, a message and a list of rent order pay items; none of its fields has
 * a setter.
 */
package com.zentevo.zhuanzhuan.model.rent;

import java.util.List;

public class RentOrderNowPayNewEntity {
    private int state;
    private String message;
    private List<RentOrderNowPayItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RentOrderNowPayItemNewEntity> getResult() {
        return result;
    }
}
