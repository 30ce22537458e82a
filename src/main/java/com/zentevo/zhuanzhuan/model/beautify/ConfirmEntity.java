/*
 * Wraps a single ConfirmItemEntity in items with a message, a StatusEntity and a success flag, all
 * through unchecked accessors.
 */
package com.zentevo.zhuanzhuan.model.beautify;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class ConfirmEntity {

	/**
	 * Holds one object, not a list, and stays null until setItems is called.
	 */
	private ConfirmItemEntity items;
	private String msg;
	private StatusEntity status;
	private boolean success;

    public void setItems(ConfirmItemEntity items) {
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

    public ConfirmItemEntity getItems() {
        return items;
    }

    public String getMsg() {
        return msg;
    }

    public StatusEntity getStatus() {
        return status;
    }

    /**
     * False by default when setSuccess was never called.
     */
    public boolean isSuccess() {
        return success;
    }
}
