/*
 * Wraps a StatusEntity, a success flag, a message and a list of RecyclePropertyItemEntity, each
 * stored and returned unchanged.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

import java.util.List;

public class RecyclePropertyEntity {
    private StatusEntity status;
    private boolean success;
    private String msg;
    private List<RecyclePropertyItemEntity> items;
    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The list reference is kept as passed, not copied. A caller that later edits its list
     * therefore changes what getItems returns, and a null list stays null.
     */
    public void setItems(List<RecyclePropertyItemEntity> items) {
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

    public List<RecyclePropertyItemEntity> getItems() {
        return items;
    }
}
