/*
 * Wraps a single NoticeItemEntity in items with a message, a StatusEntity and a success flag.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class NoticeEntity {

    /**
     * One object holding one notice string; null until setItems is called.
     */
    private NoticeItemEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(NoticeItemEntity items) {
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

    public NoticeItemEntity getItems() {
        return items;
    }

    public String getMsg() {
        return msg;
    }

    public StatusEntity getStatus() {
        return status;
    }

    /**
     * False by default when setSuccess was never called.
     */
    public boolean isSuccess() {
        return success;
    }
}
