/*
 * Mutable holder for the four values handed to a share action: title, text, link URL and image
 * path. CouponShareCodeActivity fills one from the server reply through Gson, then builds another
 * with these setters before calling ShareUtil.showShare.
 */
package com.zentevo.zhuanzhuan.model.sy;

public class ShareSDKEntity {
    private String title;
    private String text;
    private String linkUrl;
    private String imagePath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
