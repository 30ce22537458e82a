/*
 * Wraps a reply whose items field is a SyImageTotalEntity, which carries a count and a list of
 * SyImageItemEntity. It also holds a message, a status object and a success flag, all behind plain
 * setters and getters.
 */
package com.zentevo.zhuanzhuan.model.sy;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class SyImageEntity {

    private SyImageTotalEntity items;
    private String             msg;
    private StatusEntity       status;
    private boolean            success;

    public void setItems(SyImageTotalEntity items) { this.items = items; }

    public void setMsg(String msg) { this.msg = msg; }

    public void setStatus(StatusEntity status) { this.status = status; }

    public void setSuccess(boolean success) { this.success = success; }

    public SyImageTotalEntity getItems() { return items; }

    public String getMsg() { return msg; }

    public StatusEntity getStatus() { return status; }

    public boolean isSuccess() { return success; }

}
