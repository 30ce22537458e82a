/*
 * Holds the mailing details of one repair store, keyed by rsId, as five String fields with plain
 * getters and setters. All start null and none is checked, so code reading them must handle a
 * missing address, consignee or phone itself.
 */
package com.zentevo.zhuanzhuan.model.repair;

public class RepairStoreSendItemEntity {
    private String rsId;
    private String sellerName;
    private String mailAddress;
    private String mailConsignee;
    private String mailPhone;

    public String getRsId() {
        return rsId;
    }

    public void setRsId(String rsId) {
        this.rsId = rsId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public String getMailConsignee() {
        return mailConsignee;
    }

    public void setMailConsignee(String mailConsignee) {
        this.mailConsignee = mailConsignee;
    }

    public String getMailPhone() {
        return mailPhone;
    }

    public void setMailPhone(String mailPhone) {
        this.mailPhone = mailPhone;
    }
}
