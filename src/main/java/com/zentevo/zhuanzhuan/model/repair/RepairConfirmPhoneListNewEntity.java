/*
 * A selectable phone entry made of rpId, productName, brandId and an int type, with a setter for
 * every field so callers can fill or edit it.
 */
package com.zentevo.zhuanzhuan.model.repair;

public class RepairConfirmPhoneListNewEntity {
    private String rpId;
    private String productName;
    private String brandId;
    private int type;
    private boolean isSelect;

    public String getRpId() {
        return rpId;
    }

    public void setRpId(String rpId) {
        this.rpId = rpId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Sets only this entry's flag, so keeping a single selected phone across a list falls to the
     * caller.
     */
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
