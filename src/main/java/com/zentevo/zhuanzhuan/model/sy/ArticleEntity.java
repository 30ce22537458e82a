/*
 * Wraps an article list reply whose items field is an ArticleSumEntity holding a count and a list.
 * toString builds a one-line summary of all four fields.
 */
package com.zentevo.zhuanzhuan.model.sy;

import com.zentevo.zhuanzhuan.model.commonmodel.StatusEntity;

public class ArticleEntity {


    /**
     * ArticleSumEntity declares no toString, so items prints in Object's default
     * class-name-and-hash form rather than showing its contents.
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

    private StatusEntity  status;
    private String        msg;
    private ArticleSumEntity items;
    private boolean       success;

    public void setStatus(StatusEntity status) { this.status = status; }

    public void setMsg(String msg) { this.msg = msg; }

    public void setItems(ArticleSumEntity items) { this.items = items; }

    public void setSuccess(boolean success) { this.success = success; }

    public StatusEntity getStatus() { return status; }

    public String getMsg() { return msg; }

    public ArticleSumEntity getItems() { return items; }

    public boolean isSuccess() { return success; }

}
