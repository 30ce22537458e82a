/*
 * A brand pair made of a string id and a name, both read-only.
 */
package com.zentevo.zhuanzhuan.model.recycle;

public class RecycleBrandItemEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
