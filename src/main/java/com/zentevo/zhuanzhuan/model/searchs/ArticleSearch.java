/*
 * Holds one article search reply: an ArticleSearchTotalEntity with the results, a message, a
 * status object and a success flag. Each has a plain setter and getter that store and return the
 * given value with no checks.
 */
package com.zentevo.zhuanzhuan.model.searchs;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class ArticleSearch {

    private ArticleSearchTotalEntity items;
    private String                   msg;
    private StatusEntity             status;
    /**
     * Defaults to false until setSuccess is called.
     */
    private boolean                  success;

    public void setItems(ArticleSearchTotalEntity items) { this.items = items; }

    public void setMsg(String msg) { this.msg = msg; }

    public void setStatus(StatusEntity status) { this.status = status; }

    public void setSuccess(boolean success) { this.success = success; }

    public ArticleSearchTotalEntity getItems() { return items; }

    public String getMsg() { return msg; }

    public StatusEntity getStatus() { return status; }

    public boolean isSuccess() { return success; }

    public static class ItemsEntity {
    }
}
