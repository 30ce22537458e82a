/*
 * Holds one result: an AppStoreTotalEntity payload in items, a text message, a StatusEntity and a
 * success flag. Each is set and read through plain accessors with no checks.
 */
package com.zentevo.zhuanzhuan.model.appstore;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class AppStoreEntity {

    /**
     * Null until setItems is called; the item list and its count live inside the
     * AppStoreTotalEntity.
     */
    private AppStoreTotalEntity items;
	private String msg;
	private StatusEntity status;
	private boolean success;

    public void setItems(AppStoreTotalEntity items) {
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

    public AppStoreTotalEntity getItems() {
        return items;
    }

    public String getMsg() {
        return msg;
    }

    public StatusEntity getStatus() {
        return status;
    }

    /**
     * Reads false when setSuccess was never called, since that is the boolean default.
     */
    public boolean isSuccess() {
        return success;
    }
}
