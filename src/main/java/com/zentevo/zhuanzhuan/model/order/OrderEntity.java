/*
 * Holds one rental order list response: a success flag, a message, a status object and an
 * OrderTotalEntity payload that carries the count and the order items. Each field has a plain
 * setter and getter with no checks, so unset fields stay null or false.
 */
package com.zentevo.zhuanzhuan.model.order;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

/**
 * 租赁订单列表实体类
 */
public class OrderEntity {

    private OrderTotalEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(OrderTotalEntity items) {
        this.items = items;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public OrderTotalEntity getItems() {
        return items;
    }

    public String getMsg() {
        return msg;
    }

    public StatusEntity getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

}
