/*
 * Record with a time string, a content string and an int userNum, all read-only.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class CoinInOutItemEntity {
    private String time;
    private String content;
    private int userNum;

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public int getUserNum() {
        return userNum;
    }
}
