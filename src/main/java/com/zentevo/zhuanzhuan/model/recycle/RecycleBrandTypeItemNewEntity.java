/*
 * Holds seven values for one brand type entry, each with a getter and setter that return or store
 * it unchanged. The last five fields are declared after the accessors, which Java allows because
 * the order of members within a class does not affect access.
 */
package com.zentevo.zhuanzhuan.model.recycle;

public class RecycleBrandTypeItemNewEntity {
    private String rpdId;
    private String rpdName;

    public String getRpdId() {
        return rpdId;
    }

    public void setRpdId(String rpdId) {
        this.rpdId = rpdId;
    }

    public String getRpdName() {
        return rpdName;
    }

    public void setRpdName(String rpdName) {
        this.rpdName = rpdName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getRpdImgPath() {
        return rpdImgPath;
    }

    public void setRpdImgPath(String rpdImgPath) {
        this.rpdImgPath = rpdImgPath;
    }

    /**
     * rpdPrice is a double, so it carries binary floating-point rounding, and a value such as 0.1
     * is not held exactly.
     */
    public double getRpdPrice() {
        return rpdPrice;
    }

    public void setRpdPrice(double rpdPrice) {
        this.rpdPrice = rpdPrice;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * serialNumber reads as 0 until setSerialNumber is called.
     */
    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    private String brandId;
    private String rpdImgPath;
    private double rpdPrice;
    private String introduction;
    private int serialNumber;
}
