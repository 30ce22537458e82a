/*
 * Reply envelope whose result is a single string rather than a list; unset fields read as null,
 * and state as 0.
 */
package com.zentevo.zhuanzhuan.model.activity;

public class ActivityFragmentSpecTitle {
    private int state;
    private String message;
    private String result;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
