/*
 * Wraps one article detail reply: an ArticleContentEntity in items, with a status object, a
 * message and a success flag. All are set and read through plain accessors that keep references as
 * given.
 */
package com.zentevo.zhuanzhuan.model.sy;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class ArticleDetailEntity {

    private StatusEntity status;
    private String            msg;
    private ArticleContentEntity items;
    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean              success;

    public void setStatus(StatusEntity status) { this.status = status; }

    public void setMsg(String msg) { this.msg = msg; }

    public void setItems(ArticleContentEntity items) { this.items = items; }

    public void setSuccess(boolean success) { this.success = success; }

    public StatusEntity getStatus() { return status; }

    public String getMsg() { return msg; }

    public ArticleContentEntity getItems() { return items; }

    public boolean isSuccess() { return success; }

}
