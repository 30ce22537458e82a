/*
 * Wraps one rental search reply: results in a RentSearchTotalEntity, plus a message, a status
 * object and a success flag. Plain setters fill these fields and getters return them unchanged.
 */
package com.zentevo.zhuanzhuan.model.searchs;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class RentSearchEntity {

    private RentSearchTotalEntity items;
    private String                msg;
    private StatusEntity          status;
    /**
     * False unless setSuccess(true) is called.
     */
    private boolean               success;
    public void setItems(RentSearchTotalEntity items) { this.items = items; }

    public void setMsg(String msg) { this.msg = msg; }

    public void setStatus(StatusEntity status) { this.status = status; }

    public void setSuccess(boolean success) { this.success = success; }

    public RentSearchTotalEntity getItems() { return items; }

    public String getMsg() { return msg; }

    public StatusEntity getStatus() { return status; }

    public boolean isSuccess() { return success; }

}
