/*
 * Holds an int state, a message and a list of after-sales item entities, each reachable through
 * getters alone.
 */
package com.zentevo.zhuanzhuan.model.sales;

import java.util.List;

/**
 * Reply of app_mb_salesorder/exchangeList and refundList: the order's after-sales records.
 */
public class SalesChangeServiceNewEntity {
    private int state;
    private String message;
    private List<SalesChangeServiceItemEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<SalesChangeServiceItemEntity> getResult() {
        return result;
    }
}
