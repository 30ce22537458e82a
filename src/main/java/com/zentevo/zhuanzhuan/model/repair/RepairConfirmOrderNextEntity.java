/*
 * Wrapper whose result list holds items that each carry just an orderId, beside an int state and a
 * message.
 */
package com.zentevo.zhuanzhuan.model.repair;

import java.util.List;

public class RepairConfirmOrderNextEntity {
    private int state;
    private String message;
    private List<RepairConfirmOrderNextItemEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<RepairConfirmOrderNextItemEntity> getResult() {
        return result;
    }
}
