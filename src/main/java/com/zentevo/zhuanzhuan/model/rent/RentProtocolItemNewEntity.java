/*
 * Holds one content string, read through getContent, which stays null until set.
 */
package com.zentevo.zhuanzhuan.model.rent;

public class RentProtocolItemNewEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
