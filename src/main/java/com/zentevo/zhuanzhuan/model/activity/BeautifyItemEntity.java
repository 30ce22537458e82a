/*
 * Holds imgUrl, the int vloum and the String surplus, the same three fields AllActivityItemEntity
 * carries.
 */
package com.zentevo.zhuanzhuan.model.activity;

public class BeautifyItemEntity {
    private String imgUrl;
    private int vloum;
    private String surplus;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getVloum() {
        return vloum;
    }

    public String getSurplus() {
        return surplus;
    }
}
