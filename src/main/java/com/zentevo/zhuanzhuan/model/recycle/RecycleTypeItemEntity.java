/*
 * One recycle type entry made of a string id, name and imgUrl, each read-only and null until set.
 */
package com.zentevo.zhuanzhuan.model.recycle;

public class RecycleTypeItemEntity {
    private String id;
    private String name;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
