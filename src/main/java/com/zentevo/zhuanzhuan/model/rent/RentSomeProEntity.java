/*
 * Wraps a response whose payload is a RentSomeProItemEntity, alongside a message, a StatusEntity
 * and a success flag, all exposed through plain accessors.
 */
package com.zentevo.zhuanzhuan.model.rent;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class RentSomeProEntity {
    private RentSomeProItemEntity items;
    private String msg;
    private StatusEntity status;
    /**
     * Primitive, so an envelope whose success was never set reads false through isSuccess.
     */
    private boolean success;

    public void setItems(RentSomeProItemEntity items) {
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

    public RentSomeProItemEntity getItems() {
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
