/*
 * Wraps one text message in a public field set by its only constructor.
 */
package com.zentevo.zhuanzhuan.event;

public class PostEvent {
    private static final String TAG = "RentOrderStatusEnum";

    public String msg;

    public PostEvent(String msg) {
        this.msg = msg;
    }
}
