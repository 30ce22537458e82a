/*
 * Receiver details: name, telephone and address. All three are strings with getters only, so each
 * reads as null until it is set.
 */
package com.zentevo.zhuanzhuan.model.commonmodel;

public class CompanyAdrItemNewEntity {
    private String receiverName;
    private String receiverTel;
    private String receiverAddress;

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }
}
