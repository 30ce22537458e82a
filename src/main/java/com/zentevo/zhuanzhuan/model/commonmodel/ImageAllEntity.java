/*
 * Wraps an ImageTotalEntity, a list of ImageEntity plus a total count, with a message, a
 * StatusEntity and a success flag.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class ImageAllEntity {

    /**
     * Null until setItems is called, so reaching the image list needs a null check first.
     */
    private ImageTotalEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(ImageTotalEntity items) {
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

    public ImageTotalEntity getItems() {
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
