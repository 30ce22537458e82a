/*
 * Wrapper whose result list holds sales order detail records, alongside an int state and a
 * message.
 */
package com.zentevo.zhuanzhuan.model.order;

import java.util.List;

public class SalesOrderDetailNewEntity {
    private int state;
    private String message;
    private List<SalesOrderDetailListNewEntity> result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public List<SalesOrderDetailListNewEntity> getResult() {
        return result;
    }
}
