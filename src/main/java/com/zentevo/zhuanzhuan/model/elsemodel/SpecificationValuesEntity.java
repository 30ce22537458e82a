/*
 * Pairs an int id with a value string, exposed only through getters.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

public class SpecificationValuesEntity {
    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
