/*
 * Wrapper whose result list holds order detail records, with an int state and a message beside it.
 */
package com.zentevo.zhuanzhuan.model.order;

import java.util.List;

public class OrderDetailNewEntity {
    private int state;
    private String message;
    private List<OrderDetailListNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<OrderDetailListNewEntity> getResult() {
        return result;
    }
}
