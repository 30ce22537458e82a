/*
 * One message entry with an int type, the abs text and an addTime string, all read-only here.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class MessageItemEntity {
    private int type;
    private String abs;
    private String addTime;

    public int getType() {
        return type;
    }

    public String getAbs() {
        return abs;
    }

    public String getAddTime() {
        return addTime;
    }
}
