/*
 * Pairs a title with a resource id, both set at construction; only the title has a getter.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class ShowMoreModelEntity {
    private String title;
    private int resId;

    public ShowMoreModelEntity(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }
}
