/*
 * Holds a brandId and brandName pair, both strings and both read-only here.
 */
package com.zentevo.zhuanzhuan.model.recycle;

public class RecycleBrandNameItemNewEntity {
    private String brandId;
    private String brandName;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }
}
