/*
 * Read-only holder for one article entry, with id, title, image URL, remark and add time all kept
 * as strings and exposed only through getters.
 */
package com.zentevo.zhuanzhuan.model.sy;

public class ArticleItemNewEntity {
    private String id;
    private String title;
    private String imgUrl;
    private String remark;
    private String addTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getAddTime() {
        return addTime;
    }
}
