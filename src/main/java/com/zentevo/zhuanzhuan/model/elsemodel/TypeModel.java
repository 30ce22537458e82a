/*
 * Names a group and holds its list of type strings; the list passed in is kept as given, not
 * copied.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

import java.util.List;

public class TypeModel {
    private String name;
    private List<String> types;

    public TypeModel(String name, List<String> types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}
