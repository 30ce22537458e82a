/*
 * Receiver address record. The id, name, telephone, province, city, county, street address and zip
 * code are strings, and isDefault is a flag. Only the flag can change after the object is filled,
 * through setIsDefault. That lets a list move the default mark between entries without rebuilding
 * them.
 */
package com.zentevo.zhuanzhuan.model.mine;

public class AddressItemNewEntity {
    private String receiverDataId;
    private String receiverName;
    private String receiverTel;
    private String receiverProvince;
    private String receiverCity;
    private String receiverCounty;
    private String receiverAddress;
    private String zipCode;
    private boolean isDefault;

    public String getReceiverDataId() {
        return receiverDataId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public String getReceiverProvince() {
        return receiverProvince;
    }

    public String getReceiverCity() {
        return receiverCity;
    }

    public String getReceiverCounty() {
        return receiverCounty;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
