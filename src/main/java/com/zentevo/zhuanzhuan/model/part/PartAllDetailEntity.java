/*
 * Response wrapper for one part's detail, holding a success flag, a message, a status object and a
 * PartDetailEntity payload. Plain setters and getters with no checks, so unset fields read as null
 * or false.
 */
package com.zentevo.zhuanzhuan.model.part;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

/**
 * 配件详情数据
 */
public class PartAllDetailEntity {

    private PartDetailEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(PartDetailEntity items) {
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

    public PartDetailEntity getItems() {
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
