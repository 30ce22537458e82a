/*
 * Plain holder that wraps a single CoinSearchItemEntity with a message, a StatusEntity and a
 * success flag. Every method is a plain getter or setter with no checks.
 */
package com.zentevo.zhuanzhuan.model.mine;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class CoinSearchEntity {

    /**
     * One object, not a list. It stays null until setItems runs.
     */
    private CoinSearchItemEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(CoinSearchItemEntity items) {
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

    public CoinSearchItemEntity getItems() {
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
