/*
 * Data holder that carries a list of CollectionItemEntity beside a message, a StatusEntity and a
 * success flag. The setters store their arguments as given.
 */
package com.zentevo.zhuanzhuan.model.mine;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

import java.util.List;

public class CollectionEntity {

    private String msg;
    private StatusEntity status;
    private boolean success;
    private List<CollectionItemEntity> items;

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
     * The list is kept by reference, so edits the caller makes after this call are visible through
     * getItems. Null is accepted and returned as null.
     */
    public void setItems(List<CollectionItemEntity> items) {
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

    public List<CollectionItemEntity> getItems() {
        return items;
    }
}
