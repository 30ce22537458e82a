/*
 * Wraps a response made of a success flag, msg text and a StatusEntity, with the payload under
 * items as an ActivityRentTotalEntity. Fields stay null or false until set.
 */
package com.zentevo.zhuanzhuan.model.activity;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class ActivityRentAllEntity {
    /**
     * Nested object holding the total count and the list of ActivityRentAllItemEntity rows.
     */
    private ActivityRentTotalEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(ActivityRentTotalEntity items) {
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

    public ActivityRentTotalEntity getItems() {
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
