/*
 * Carries a list of ImageItemEntity with a message, a success flag and a StatusEntity. It holds no
 * total count, and its element type differs from the ImageEntity used by ImageTotalEntity.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import java.util.List;

public class ProductImageDetailEntity {

	private String msg;
	private boolean success;
	/**
	 * Stored by reference and null until setItems runs, so iterating it without a check throws
	 * NullPointerException.
	 */
	private List<ImageItemEntity> items;
	private StatusEntity status;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setItems(List<ImageItemEntity> items) {
        this.items = items;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<ImageItemEntity> getItems() {
        return items;
    }

    public StatusEntity getStatus() {
        return status;
    }
}
