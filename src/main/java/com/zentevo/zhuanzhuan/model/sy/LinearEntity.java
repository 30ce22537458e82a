/*
 * Wraps a reply whose items field is a list of LinearItemEntity held directly, along with a
 * message, a status object and a success flag. Sibling replies such as SyImageEntity instead nest
 * a count-and-list object.
 */
package com.zentevo.zhuanzhuan.model.sy;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

import java.util.List;

public class LinearEntity {

    private String                    msg;
    private StatusEntity              status;
    private boolean                   success;
    /**
     * Null until setItems is called.
     */
    private List<LinearItemEntity> items;

    public void setMsg(String msg) { this.msg = msg; }

    public void setStatus(StatusEntity status) { this.status = status; }

    public void setSuccess(boolean success) { this.success = success; }

    public void setItems(List<LinearItemEntity> items) { this.items = items; }

    public String getMsg() { return msg; }

    public StatusEntity getStatus() { return status; }

    public boolean isSuccess() { return success; }

    public List<LinearItemEntity> getItems() { return items; }

}
