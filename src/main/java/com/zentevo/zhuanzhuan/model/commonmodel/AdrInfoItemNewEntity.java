/*
 * Read-only record of five strings: adImgPath, adUrl, adType, adContent and adTitle. Every field
 * is a String, so any unset value reads as null.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class AdrInfoItemNewEntity {
    private String adImgPath;
    private String adUrl;
    private String adType;
    private String adContent;
    private String adTitle;

    public String getAdImgPath() {
        return adImgPath;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdContent() {
        return adContent;
    }

    public String getAdTitle() {
        return adTitle;
    }
}
