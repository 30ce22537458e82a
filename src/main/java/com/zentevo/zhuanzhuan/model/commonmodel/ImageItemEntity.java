/*
 * Mutable holder for a single string value, with a getter and a setter.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class ImageItemEntity {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
