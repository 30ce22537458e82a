/*
 * Wraps a CommentTotalEntity, which pairs a list of CommentItemEntity with a total count, together
 * with a message, a StatusEntity and a success flag.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class CommentEntity {

    private CommentTotalEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(CommentTotalEntity items) {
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

    /**
     * Returns null when nothing was set, so reaching the comment list needs a null check here and
     * then on the inner list.
     */
    public CommentTotalEntity getItems() {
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
