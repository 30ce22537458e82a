/*
 * Response wrapper for confirming a parts order, carrying one PartConfirmItemEntity in items
 * together with a success flag, a message and a status object. Plain accessors only, so the
 * payload stays null until set.
 */
package com.zentevo.zhuanzhuan.model.part;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

/**
 * 配件订单确认Entity
 */
public class PartConfirmEntity {

    private PartConfirmItemEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(PartConfirmItemEntity items) {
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

    public PartConfirmItemEntity getItems() {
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
