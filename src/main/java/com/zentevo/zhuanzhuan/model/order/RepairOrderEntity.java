/*
 * Wrapper with an int state, a message and a list of repair order items, all read-only here.
 */
package com.zentevo.zhuanzhuan.model.order;

import java.util.List;

public class RepairOrderEntity {
    private int state;
    private String message;
    private List<RepairOrderItemEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RepairOrderItemEntity> getResult() {
        return result;
    }
}
