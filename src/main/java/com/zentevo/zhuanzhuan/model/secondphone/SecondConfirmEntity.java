/*
 * Wraps one reply whose items field is a single SecondConfirmItemEntity rather than a list,
 * together with a message, a status object and a success flag. All are kept behind plain setters
 * and getters.
 */
package com.zentevo.zhuanzhuan.model.secondphone;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class SecondConfirmEntity {

    private SecondConfirmItemEntity items;
    private String                  msg;
    private StatusEntity status;
    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean                   success;

    public void setItems(SecondConfirmItemEntity items) { this.items = items; }

    public void setMsg(String msg) { this.msg = msg; }

    public void setStatus(StatusEntity status) { this.status = status; }

    public void setSuccess(boolean success) { this.success = success; }

    public SecondConfirmItemEntity getItems() { return items; }

    public String getMsg() { return msg; }

    public StatusEntity getStatus() { return status; }

    public boolean isSuccess() { return success; }

}
