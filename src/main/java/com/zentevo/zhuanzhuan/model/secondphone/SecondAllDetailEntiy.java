/*
 * Wraps one reply whose items field holds a single SecondDetailEntity, alongside a message, a
 * status object and a success flag. Each is set and read through plain accessors that keep the
 * given reference.
 */
package com.zentevo.zhuanzhuan.model.secondphone;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class SecondAllDetailEntiy {

    private SecondDetailEntity items;
    private String             msg;
    private StatusEntity status;
    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean              success;

    public void setItems(SecondDetailEntity items) { this.items = items; }

    public void setMsg(String msg) { this.msg = msg; }

    public void setStatus(StatusEntity status) { this.status = status; }

    public void setSuccess(boolean success) { this.success = success; }

    public SecondDetailEntity getItems() { return items; }

    public String getMsg() { return msg; }

    public StatusEntity getStatus() { return status; }

    public boolean isSuccess() { return success; }

}
