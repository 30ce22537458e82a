/*
 * Pairs a property name with its list of ValuesEntity choices. The list reference is stored as
 * given, so changes made through getValues affect this object.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

import java.util.List;

public class PropertyItemsEntity {
    private String property;
    private List<ValuesEntity> values;

    public void setProperty(String property) {
        this.property = property;
    }

    public void setValues(List<ValuesEntity> values) {
        this.values = values;
    }

    public String getProperty() {
        return property;
    }

    public List<ValuesEntity> getValues() {
        return values;
    }
}
