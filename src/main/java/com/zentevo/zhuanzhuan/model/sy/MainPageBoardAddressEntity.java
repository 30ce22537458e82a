/*
 * Holds one board entry's image URL and link, exposed only through getters.
 */
package com.zentevo.zhuanzhuan.model.sy;

public class MainPageBoardAddressEntity {
    private String imgUrl;
    private String link;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }
}
