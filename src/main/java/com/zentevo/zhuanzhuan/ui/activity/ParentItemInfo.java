/*
 * Holds one nickname and email pair, readable only through getters.
 */
package com.zentevo.zhuanzhuan.ui.activity;

public class ParentItemInfo {
    private String nickName;
    private String email;

    public String getNickName() {
        return nickName;
    }

    public String getEmail() {
        return email;
    }
}
