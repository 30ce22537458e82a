/*
 * Wraps one result made of a StatusEntity, a success flag, a message and a single
 * RecycleConfirmItemEntity, each stored and returned unchanged.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class RecycleConfirmEntity {
    private StatusEntity status;
    private boolean success;
    private String msg;
    /**
     * items is a single object rather than a list, and it stays null until setItems is called, so
     * getItems can return null.
     */
    private RecycleConfirmItemEntity items;
    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setItems(RecycleConfirmItemEntity items) {
        this.items = items;
    }

    public RecycleConfirmItemEntity getItems() {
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
