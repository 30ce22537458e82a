/*
 * Pairs a name with an int resource id; both are set once in the constructor and never changed.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

public class EightModel {
    private String name;
    private int resId;

    public EightModel(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
