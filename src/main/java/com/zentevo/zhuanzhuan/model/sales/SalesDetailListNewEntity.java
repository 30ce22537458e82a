/*
 * Wrapper with an int state, a message and a list of sales detail items, all read-only here.
 */
package com.zentevo.zhuanzhuan.model.sales;

import java.util.List;

public class SalesDetailListNewEntity {
    private int state;
    private String message;
    private List<SalesDetailItemNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<SalesDetailItemNewEntity> getResult() {
        return result;
    }
}
