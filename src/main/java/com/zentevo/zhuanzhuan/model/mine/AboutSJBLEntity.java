/*
 * Mutable data holder that pairs a single AboutSJBLItemEntity payload with a message, a
 * StatusEntity and a success flag. Each field is read and written only through its own getter and
 * setter, with no checks or conversion.
 */
package com.zentevo.zhuanzhuan.model.mine;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class AboutSJBLEntity {

    private AboutSJBLItemEntity items;
    private String msg;
    private StatusEntity status;
    /**
     * Defaults to false, so an instance whose setSuccess was never called reads as unsuccessful.
     */
    private boolean success;

    public void setItems(AboutSJBLItemEntity items) {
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

    public AboutSJBLItemEntity getItems() {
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
