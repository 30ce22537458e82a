/*
 * Groups a boolean items value with a message, a StatusEntity and a success flag. items and
 * success are separate flags that each default to false.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class AddSugStatusEntity {

	private boolean items;
	private String msg;
	private StatusEntity status;
	private boolean success;

    public void setItems(boolean items) {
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
     * Boolean getter for items, so it is named isItems rather than getItems.
     */
    public boolean isItems() {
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
