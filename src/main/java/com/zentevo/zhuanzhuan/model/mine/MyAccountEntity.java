/*
 * Data holder that carries a list of MyAccountItemEntity beside a message, a StatusEntity and a
 * success flag. The getters and setters are direct field accesses.
 */
package com.zentevo.zhuanzhuan.model.mine;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

import java.util.List;

public class MyAccountEntity {

    private String msg;
    private StatusEntity status;
    private boolean success;
    private List<MyAccountItemEntity> items;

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
     * The list is neither copied nor checked. Passing null leaves getItems returning null, and
     * passing an empty list leaves it returning that empty list.
     */
    public void setItems(List<MyAccountItemEntity> items) {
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

    public List<MyAccountItemEntity> getItems() {
        return items;
    }
}
