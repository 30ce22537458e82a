/*
 * Holds a response listing properties: a message, a StatusEntity, a success flag and a list of
 * PropertyItemsEntity, each naming a property with its ValuesEntity options. It is a plain holder,
 * and items stays null until setItems is called.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

import java.util.List;

public class PropertyEntity {
    private String msg;/*内容相当于说明*/
    private StatusEntity status;
    private boolean success;/*是否成功*/
    private List<PropertyItemsEntity> items;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setItems(List<PropertyItemsEntity> items) {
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

    public List<PropertyItemsEntity> getItems() {
        return items;
    }

}
