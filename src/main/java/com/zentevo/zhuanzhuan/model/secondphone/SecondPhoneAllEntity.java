/*
 * Wraps one reply whose items field is a SecondPhoneTotalEntity carrying a count and a list of
 * items, plus a message, a status object and a success flag. Plain setters and getters keep each
 * value as given.
 */
package com.zentevo.zhuanzhuan.model.secondphone;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class SecondPhoneAllEntity {

    private SecondPhoneTotalEntity items;
    private String                 msg;
    private StatusEntity status;
    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean                  success;

    public void setItems(SecondPhoneTotalEntity items) { this.items = items; }

    public void setMsg(String msg) { this.msg = msg; }

    public void setStatus(StatusEntity status) { this.status = status; }

    public void setSuccess(boolean success) { this.success = success; }

    public SecondPhoneTotalEntity getItems() { return items; }

    public String getMsg() { return msg; }

    public StatusEntity getStatus() { return status; }

    public boolean isSuccess() { return success; }

}
