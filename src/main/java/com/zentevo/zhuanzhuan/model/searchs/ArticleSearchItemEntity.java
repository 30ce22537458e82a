/*
 * One article search hit: a string id, title, imgUrl and addTime, plus int clickCount and
 * commentCount, all read-only and null or 0 until set.
 */
package com.zentevo.zhuanzhuan.model.searchs;

public class ArticleSearchItemEntity {
    private String id;
    private String title;
    private String imgUrl;
    private String addTime;
    private int clickCount;
    private int commentCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAddTime() {
        return addTime;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getCommentCount() {
        return commentCount;
    }
}
