/*
 * Wraps one string field, tem, behind a plain setter and getter.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class UploadImageItemEntity {

    private String tem;

    public void setTem(String tem) {
        this.tem = tem;
    }

    public String getTem() {
        return tem;
    }
}
