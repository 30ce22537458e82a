/*
 * Plain holder for an ActiveMessageTotalEntity payload, together with a message text, a
 * StatusEntity and a boolean success flag. The setters store values as given, and the getters
 * return them unchanged.
 */
package com.zentevo.zhuanzhuan.model.mine;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class ActiveMessageEntity {

    /**
     * Stays null until setItems is called, so callers must check it before reaching the count or
     * list inside.
     */
    private ActiveMessageTotalEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(ActiveMessageTotalEntity items) {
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

    public ActiveMessageTotalEntity getItems() {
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
