/*
 * Reply envelope with an int state, a message and a list of CreateOrderInfoItemNewEntity results,
 * each read through a getter.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class CreateOrderInfoNewEntity {
    private int state;
    private String message;
    private List<CreateOrderInfoItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<CreateOrderInfoItemNewEntity> getResult() {
        return result;
    }
}
