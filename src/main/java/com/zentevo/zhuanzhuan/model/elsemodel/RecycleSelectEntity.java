/*
 * Holds a response for recycle selection options: a message, a StatusEntity, a success flag and a
 * list of RecyclePropertyEntity groups. success is a primitive, so it reads false when never set,
 * while the other three fields read null.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

import java.util.List;

public class RecycleSelectEntity {
    private String msg;
    private StatusEntity status;
    private boolean success;
    private List<RecyclePropertyEntity> items;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setItems(List<RecyclePropertyEntity> items) {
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

    public List<RecyclePropertyEntity> getItems() {
        return items;
    }

}
