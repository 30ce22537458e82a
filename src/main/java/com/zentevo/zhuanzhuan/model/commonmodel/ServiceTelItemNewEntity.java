/*
 * Pairs a customer-service type with its phone number as two strings, stored and returned
 * unchanged; both stay null until set.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

/*服务电话*/
public class ServiceTelItemNewEntity {
    private String kfType;//客服
    private String kfTel;//客服电话

    public String getKfType() {
        return kfType;
    }

    public void setKfType(String kfType) {
        this.kfType = kfType;
    }

    public String getKfTel() {
        return kfTel;
    }

    public void setKfTel(String kfTel) {
        this.kfTel = kfTel;
    }

}
