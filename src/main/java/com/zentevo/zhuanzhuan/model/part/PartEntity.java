/*
 * Response wrapper for a parts list, holding a success flag, a message, a status object and a
 * PartTotalEntity payload with the count and items. Plain accessors only, so unset fields read as
 * null or false.
 */
package com.zentevo.zhuanzhuan.model.part;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

/**
 * 配件信息列表对象
 */
public class PartEntity {

    private PartTotalEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(PartTotalEntity items) {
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

    public PartTotalEntity getItems() {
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
