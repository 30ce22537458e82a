/*
 * Wraps one result made of a StatusEntity, a success flag, a message and a single
 * RecycleTotalEntity. Each is stored and returned unchanged, and nothing checks that success and
 * status agree.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class RecycleCommentEntity {
    private StatusEntity status;
    /**
     * Reads as false until setSuccess is called, because that is the default for a boolean field.
     */
    private boolean success;
    private String msg;
    private RecycleTotalEntity items;
    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setItems(RecycleTotalEntity items) {
        this.items = items;
    }


    public RecycleTotalEntity getItems() {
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
