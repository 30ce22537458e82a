/*
 * Category with an id, a name and a parameter array; getParameter returns that same array, not a
 * copy.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class FilterPraItemNewEntity {
    private String categoryId;
    private String categoryName;
    private String[] parameter;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String[] getParameter() {
        return parameter;
    }
}
