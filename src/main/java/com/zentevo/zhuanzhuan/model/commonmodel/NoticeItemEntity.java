/*
 * Holds a single notice string, stored and returned unchanged and null until set.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class NoticeItemEntity {

    private String notice;

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getNotice() {
        return notice;
    }
}
