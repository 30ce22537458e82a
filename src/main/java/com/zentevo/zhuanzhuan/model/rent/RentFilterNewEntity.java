/*
 * Pairs a category id with a parameter string for a rent filter; both are plain strings, null
 * until set, with no format checks.
 */
package com.zentevo.zhuanzhuan.model.rent;

public class RentFilterNewEntity {
    private String categoryId;
    private String parameter;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }
}
