/*
 * Envelope for an order confirmation response: a RentOrderConfirmItemEntity payload, a message, a
 * StatusEntity and a success flag, each read and written through its own accessor with no
 * validation.
 */
package com.zentevo.zhuanzhuan.model.rent;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class RentOrderConfirmEntity {
    /**
     * Null until setItems is called; with no setter calls at all, getItems returns null and
     * isSuccess returns false.
     */
    private RentOrderConfirmItemEntity items;
    private String msg;
    private StatusEntity status;
    private boolean success;

    public void setItems(RentOrderConfirmItemEntity items) {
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

    public RentOrderConfirmItemEntity getItems() {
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
