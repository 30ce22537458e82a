/*
 * Plain holder that pairs one BeforeGetBalanceItemEntity with a message, a StatusEntity and a
 * success flag. Its getters and setters are direct field accesses with no checks.
 */
package com.zentevo.zhuanzhuan.model.mine;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class BeforeGetBalanceEntity {

    /**
     * Null until setItems is called. Reading the nested entity without a null check fails on an
     * instance that was never filled.
     */
    private BeforeGetBalanceItemEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(BeforeGetBalanceItemEntity items) {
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

    public BeforeGetBalanceItemEntity getItems() {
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
