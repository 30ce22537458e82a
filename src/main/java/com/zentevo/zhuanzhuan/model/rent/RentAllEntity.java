/*
 * Wraps one response whose payload is a RentTotalEntity, which holds a count and a list of rows,
 * beside a message, a StatusEntity and a success flag, each reached through a plain accessor.
 */
package com.zentevo.zhuanzhuan.model.rent;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class RentAllEntity {
    /**
     * Stays null until setItems is called, so readers of getItems must handle a missing payload.
     */
    private RentTotalEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(RentTotalEntity items) {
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

    public RentTotalEntity getItems() {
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
