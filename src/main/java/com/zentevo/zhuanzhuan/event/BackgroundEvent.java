/*
 * Wraps one text message in a public mutable field set by the constructor.
 */
package com.zentevo.zhuanzhuan.event;

public class BackgroundEvent {

    private static final String TAG = "RentOrderStatusEnum";

    public String msg;

    public BackgroundEvent(String msg) {
        this.msg = msg;
    }
}
