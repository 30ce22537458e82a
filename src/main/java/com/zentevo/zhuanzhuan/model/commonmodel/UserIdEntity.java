/*
 * Holds a user name and a picture url string, read through getters.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class UserIdEntity {
    private String userName;
    private String picUrl;

    public String getUserName() {
        return userName;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
