/*
 * Message record with an int type plus title, content, imgUrl, link and addTime strings. addTime
 * is held as text, not as a date type, and every field is read-only.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class ActiveMessageItemEntity {
    private int type;
    private String title;
    private String content;
    private String imgUrl;
    private String link;
    private String addTime;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getAddTime() {
        return addTime;
    }
}
