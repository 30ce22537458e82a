/*
 * Holds one row of an exchange list: a default flag plus image path, phone name, content, price
 * and number, all Strings except the flag.
 */
package com.zentevo.zhuanzhuan.model.sales;

public class SalesExChangeListViewItemEntity {

    private boolean isDefault;

    private String imagePath;

    private String phoneName;

    private String phoneContent;

    /**
     * phonePrice is a String, so no arithmetic or numeric check applies; "12.50" and "abc" are
     * stored alike.
     */
    private String phonePrice;

    private String phoneNum;

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The setter is named setIsDefault while the getter is isDefault(); callers must use these
     * exact names.
     */
    public void setIsDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public String getPhoneContent() {
        return phoneContent;
    }

    public void setPhoneContent(String phoneContent) {
        this.phoneContent = phoneContent;
    }

    public String getPhonePrice() {
        return phonePrice;
    }

    public void setPhonePrice(String phonePrice) {
        this.phonePrice = phonePrice;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
