/*
 * Holds one response envelope whose payload is a single RentDetailEntity, alongside a message
 * string, a StatusEntity and a success flag; each field is set and read only through its own
 * accessor pair.
 */
package com.zentevo.zhuanzhuan.model.rent;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class RentAllDetailEntity {
    private RentDetailEntity items;
    private String msg;
    private StatusEntity status;
    /**
     * Primitive flag, so it reads false until setSuccess is called.
     */
    private boolean success;

    public void setItems(RentDetailEntity items) {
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

    public RentDetailEntity getItems() {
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
