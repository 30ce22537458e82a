/*
 * Wrapper carrying an int state, a message and a list of sales orders, with no setters.
 */
package com.zentevo.zhuanzhuan.model.order;

import java.util.List;

public class SalesOrderNewEntity {
    private int state;
    private String message;
    private List<SalesOrderListNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<SalesOrderListNewEntity> getResult() {
        return result;
    }
}
