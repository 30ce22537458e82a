/*
 * Data holder that carries a list of AddressItemEntity beside a message, a StatusEntity and a
 * success flag. No field is validated or copied on the way in or out.
 */
package com.zentevo.zhuanzhuan.model.mine;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

import java.util.List;

public class AddressEntity {

    private String msg;
    private StatusEntity status;
    private boolean success;
    private List<AddressItemEntity> items;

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
     * Stores the caller's list reference as is, and getItems hands back that same list, so later
     * changes to it show through here.
     */
    public void setItems(List<AddressItemEntity> items) {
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

    public List<AddressItemEntity> getItems() {
        return items;
    }
}
