/*
 * Wrapper holding an int state, a message and a list of repair confirm order items, all read-only.
 */
package com.zentevo.zhuanzhuan.model.repair;

import java.util.List;

public class RepairConfirmOrderNewEntity {
    private int state;
    private String message;
    private List<RepairConfirmOrderItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RepairConfirmOrderItemNewEntity> getResult() {
        return result;
    }
}
