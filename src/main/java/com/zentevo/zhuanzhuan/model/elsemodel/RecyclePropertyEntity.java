/*
 * Pairs a property name with the RecycleValueItemEntity values offered for it, shaped like
 * PropertyItemsEntity but with a different value type. Both fields start null.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

import java.util.List;

public class RecyclePropertyEntity {
    private String property;
    private List<RecycleValueItemEntity> values;

    public void setProperty(String property) {
        this.property = property;
    }

    public void setValues(List<RecycleValueItemEntity> values) {
        this.values = values;
    }

    public String getProperty() {
        return property;
    }

    public List<RecycleValueItemEntity> getValues() {
        return values;
    }

}
