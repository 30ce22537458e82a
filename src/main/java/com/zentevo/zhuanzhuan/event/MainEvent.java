/*
 * Carries a text message plus an int code, what. Neither constructor sets obj, so it stays 0
 * unless assigned.
 */
package com.zentevo.zhuanzhuan.event;

public class MainEvent {
    private static final String TAG = "MainEvent";

    public String msg;
    public int what;
    public int obj;

    public MainEvent(String msg) {
        this.msg = msg;
    }
    public MainEvent(int what, String msg) {
        this.what = what;
        this.msg = msg;
    }
}
