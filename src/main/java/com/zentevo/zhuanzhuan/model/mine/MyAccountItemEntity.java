/*
 * One account record holding a name, a double total, an int type and an addTime that is kept as
 * text rather than as a parsed date.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class MyAccountItemEntity {
    private String name;
    private double total;
    private int type;
    private String addTime;

    public String getName() {
        return name;
    }

    public double getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public String getAddTime() {
        return addTime;
    }
}
