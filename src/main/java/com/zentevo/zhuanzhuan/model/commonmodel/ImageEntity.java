/*
 * Pairs an image url with a second url string, exposed only through getters.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class ImageEntity {
    private String imgUrl;
    private String url;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
