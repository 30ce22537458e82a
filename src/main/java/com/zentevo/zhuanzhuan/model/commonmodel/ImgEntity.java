/*
 * Billboard item that carries only a url. The constructor never sets title, so getTitle always
 * returns null, and image loaders receive a null title.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

import com.allevia.billboardview.billboard.BillBoardInterface;

public class ImgEntity implements BillBoardInterface {
    private String title;
    private String url;

    public ImgEntity(String url) {
        this.url = url;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
