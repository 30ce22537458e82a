/*
 * Plain holder that wraps one UploadImageItemEntity with a message, a StatusEntity and a success
 * flag. The setters store values as given, and the getters return them unchanged.
 */
package com.zentevo.zhuanzhuan.model.mine;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class UploadHeadEntity {

    /**
     * A single UploadImageItemEntity that stays null until setItems is called, so check it before
     * reading its field.
     */
    private UploadImageItemEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(UploadImageItemEntity items) {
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

    public UploadImageItemEntity getItems() {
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
