/*
 * Carries a list of BackItemEntity with a message, a StatusEntity and a success flag. Unlike the
 * paged holders it keeps no total count, so callers see only the list.
 */
package com.zentevo.zhuanzhuan.model.beautify;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

import java.util.List;

public class BackEntity {

	private String msg;
	private StatusEntity status;
	private boolean success;
	/**
	 * Null until setItems runs; the setter keeps the given list reference, so later changes to
	 * that list show through getItems.
	 */
	private List<BackItemEntity> items;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setItems(List<BackItemEntity> items) {
        this.items = items;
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

    public List<BackItemEntity> getItems() {
        return items;
    }
}
