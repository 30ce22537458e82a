/*
 * Wraps a response whose items is a plain list of BeautifyItemEntity, with no total-count wrapper,
 * next to msg, a StatusEntity and a success flag.
 */
package com.zentevo.zhuanzhuan.model.activity;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

import java.util.List;

public class BeautifyEntity {

    private String msg;
    private StatusEntity status;
    private boolean success;
    /**
     * getItems returns null until setItems runs, so an absent list and an empty one are different
     * cases.
     */
    private List<BeautifyItemEntity> items;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setItems(List<BeautifyItemEntity> items) {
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

    public List<BeautifyItemEntity> getItems() {
        return items;
    }


}
