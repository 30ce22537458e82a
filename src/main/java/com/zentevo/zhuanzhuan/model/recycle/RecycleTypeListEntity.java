/*
 * Wraps a StatusEntity, a success flag, a message and one RecycleTypeTotalCommentItemEntity, which
 * in turn carries a count and a list of RecycleTypeItemEntity.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class RecycleTypeListEntity {
    private StatusEntity status;
    private boolean success;
    private String msg;
    /**
     * Reaching the list takes two calls, getItems().getItems(), and the outer call returns null
     * until setItems is called.
     */
    private RecycleTypeTotalCommentItemEntity items;


    public StatusEntity getStatus() {
        return status;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public RecycleTypeTotalCommentItemEntity getItems() {
        return items;
    }

    public void setItems(RecycleTypeTotalCommentItemEntity items) {
        this.items = items;
    }
}
