/*
 * Wraps a product response with a RentProductItemEntity payload, a message, a StatusEntity and a
 * success flag; accessors are plain get, set and is pairs.
 */
package com.zentevo.zhuanzhuan.model.rent;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class RentProductEntity {
    /**
     * Null until setItems runs, so getItems returns null for an envelope that carried no product.
     */
    private RentProductItemEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(RentProductItemEntity items) {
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

    public RentProductItemEntity getItems() {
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
