/*
 * Groups a list of RecycleBrandTypeItemNewEntity under one brandId, together with a boolean flag.
 */
package com.zentevo.zhuanzhuan.model.recycle;

import java.util.List;

public class RecycleTotalPhoneListEntity {
    /**
     * The boolean getter is named isGet and its setter setIsGet, both matching the field name, and
     * the flag reads false until it is set.
     */
    private boolean isGet;
    private String brandId;
    private List<RecycleBrandTypeItemNewEntity> phoneList;

    public boolean isGet() {
        return isGet;
    }

    public void setIsGet(boolean isGet) {
        this.isGet = isGet;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public List<RecycleBrandTypeItemNewEntity> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<RecycleBrandTypeItemNewEntity> phoneList) {
        this.phoneList = phoneList;
    }
}
