/*
 * Groups an untyped items value with a message, a StatusEntity and a success flag, each stored and
 * returned unchanged.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class RegisterStatusEntity {

	/**
	 * Declared as Object, so any type can be stored here. Callers must cast after getItems, and a
	 * wrong cast throws ClassCastException.
	 */
	private Object items;
	private String msg;
	private StatusEntity status;
	private boolean success;

    public void setItems(Object items) {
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

    public Object getItems() {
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
