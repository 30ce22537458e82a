/*
 * Holds a message, a success flag, an int items value and a StatusEntity, each stored and returned
 * unchanged.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class CommitStatusEntity {

	private String msg;
	private boolean success;
	/**
	 * A primitive int, so it reads 0 rather than null when never set.
	 */
	private int items;
	private StatusEntity status;

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setItems(int items) {
		this.items = items;
	}

	public void setStatus(StatusEntity status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public boolean isSuccess() {
		return success;
	}

	/**
	 * Returns the int items as stored, 0 if never set.
	 */
	public int isItems() {
		return items;
	}

	public StatusEntity getStatus() {
		return status;
	}
}
