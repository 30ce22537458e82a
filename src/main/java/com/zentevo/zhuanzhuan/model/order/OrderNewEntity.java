/*
 * Wrapper holding an int state, a message and a list of order list entries, all exposed through
 * getters alone.
 */
package com.zentevo.zhuanzhuan.model.order;

import java.util.List;

public class OrderNewEntity {
    private int state;
    private String message;
    private List<OrderListNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<OrderListNewEntity> getResult() {
        return result;
    }
}
