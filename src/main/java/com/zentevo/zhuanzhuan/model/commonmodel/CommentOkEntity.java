/*
 * Wraps a single CommentItemEntity in items with a message, a StatusEntity and a success flag.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class CommentOkEntity {

	/**
	 * One comment, not a list; null until setItems is called.
	 */
	private CommentItemEntity items;
	private String msg;
	private StatusEntity status;
	private boolean success;

    public CommentItemEntity getItems() {
        return items;
    }

    public void setItems(CommentItemEntity items) {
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


    public String getMsg() {
        return msg;
    }

    public StatusEntity getStatus() {
        return status;
    }

    /**
     * False unless setSuccess(true) was called.
     */
    public boolean isSuccess() {
        return success;
    }
}
