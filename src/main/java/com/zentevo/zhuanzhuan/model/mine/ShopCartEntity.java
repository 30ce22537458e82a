/*
 * Data holder that pairs a list of ShopCartItemEntity with a message, a StatusEntity and a success
 * flag. Every method passes a value straight through to or from its field.
 */
package com.zentevo.zhuanzhuan.model.mine;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

import java.util.List;

public class ShopCartEntity {

    private String msg;
    private StatusEntity status;
    private boolean success;
    private List<ShopCartItemEntity> items;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Keeps the caller's list reference, so the list getItems returns is the same one passed here,
     * and later edits to it show through.
     */
    public void setItems(List<ShopCartItemEntity> items) {
        this.items = items;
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

    public List<ShopCartItemEntity> getItems() {
        return items;
    }
}
