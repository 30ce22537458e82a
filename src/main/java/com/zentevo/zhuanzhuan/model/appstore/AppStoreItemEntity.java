/*
 * Read-only listing row. name, imgUrl, label, edition, mB and frequency are strings, and coin is
 * an int. The getter for mB is named getMB, and coin reads 0 when unset.
 */
package com.zentevo.zhuanzhuan.model.appstore;

public class AppStoreItemEntity {
    private String name;
    private String imgUrl;
    private String label;
    private String edition;
    private String mB;
    private String frequency;
    private int coin;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getEdition() {
        return edition;
    }

    public String getMB() {
        return mB;
    }

    public String getFrequency() {
        return frequency;
    }

    public int getCoin() {
        return coin;
    }
}
