/*
 * Key/value pair fixed at construction, with no setters. Neither part is checked, so nulls are
 * stored as given.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class FormFieldKeyValuePair {
    private String key;
    private String value;

    public FormFieldKeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
