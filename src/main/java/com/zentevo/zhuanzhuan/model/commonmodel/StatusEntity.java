/*
 * Status record with an int code, a message and a details string, all read-only.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class StatusEntity {
    private int code;
    private String message;
    private String details;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }
}
