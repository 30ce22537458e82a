/*
 * Holds a reply whose items field is plain text rather than a nested object, together with a
 * status object, a message and a success flag. toString joins all four fields into one line.
 */
package com.zentevo.zhuanzhuan.model.sy;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class ArticleClickEntity {


    /**
     * Null fields print as the word null through string concatenation. msg is wrapped in single
     * quotes, while items is not.
     */
    @Override
    public String toString() {
        return "ArticleEntity{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", items=" + items +
                ", success=" + success +
                '}';
    }

    private StatusEntity status;
    private String       msg;
    private String items;
    private boolean      success;

    public void setStatus(StatusEntity status) { this.status = status; }

    public void setMsg(String msg) { this.msg = msg; }

    public void setItems(String items) { this.items = items; }

    public void setSuccess(boolean success) { this.success = success; }

    public StatusEntity getStatus() { return status; }

    public String getMsg() { return msg; }

    public String getItems() { return items; }

    public boolean isSuccess() { return success; }

}
