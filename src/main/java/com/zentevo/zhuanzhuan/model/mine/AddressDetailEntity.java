/*
 * Plain data holder that wraps one AddressDetailItemEntity with a message, a StatusEntity and a
 * success flag. Every accessor is a direct field read or write.
 */
package com.zentevo.zhuanzhuan.model.mine;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class AddressDetailEntity {

    /**
     * Holds a single object rather than a list, and stays null until setItems is called.
     */
    private AddressDetailItemEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(AddressDetailItemEntity items) {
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

    public AddressDetailItemEntity getItems() {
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
