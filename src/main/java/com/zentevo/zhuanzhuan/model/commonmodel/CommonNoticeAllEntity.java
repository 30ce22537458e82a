/*
 * Wraps a CommonTotalEntity, a list of CommonNoticeEntity plus a total count, with a message, a
 * StatusEntity and a success flag.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class CommonNoticeAllEntity {

    /**
     * Null until setItems is called; both the list and its count sit inside this one object.
     */
    private CommonTotalEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(CommonTotalEntity items) {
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

    public CommonTotalEntity getItems() {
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
