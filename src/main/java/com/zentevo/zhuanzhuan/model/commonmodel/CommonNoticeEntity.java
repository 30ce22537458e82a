/*
 * Wraps one title string; nothing in the class assigns it.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class CommonNoticeEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
