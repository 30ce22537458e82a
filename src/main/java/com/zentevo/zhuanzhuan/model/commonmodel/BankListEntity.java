/*
 * Carries a list of BankItemEntity with a message, a StatusEntity and a success flag. The list is
 * stored by reference and no count is kept.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class BankListEntity {
	private List<BankItemEntity> items;
	private String msg;
	private StatusEntity status;
	private boolean success;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setItems(List<BankItemEntity> items) {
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

    /**
     * Null when setItems was never called, so iterating it without a check throws
     * NullPointerException.
     */
    public List<BankItemEntity> getItems() {
        return items;
    }
}
