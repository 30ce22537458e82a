/*
 * Holds one password-recovery response: a UserIdEntity payload, a message, a StatusEntity and a
 * success flag. Each is set and read through plain accessors with no checks.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

/*找回密码*/
public class RetriveAuthCodeEntity {
    private UserIdEntity items;
    private String msg;
    private StatusEntity status;
    /**
     * Primitive boolean, so it reads false until setSuccess is called.
     */
    private boolean success;

    public void setItems(UserIdEntity items) {
        this.items = items;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public UserIdEntity getItems() {
        return items;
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
}
