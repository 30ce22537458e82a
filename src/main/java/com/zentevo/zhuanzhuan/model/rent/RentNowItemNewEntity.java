/*
 * Holds the values for renting one product right away: its identifiers, name, keyword, status and
 * image path, a single rent price, a cash pledge, a safely option given by id and price, and an
 * activity flag. Fields are set and read back unchanged; nothing here adds the prices together, so
 * any total is worked out by the caller.
 */
package com.zentevo.zhuanzhuan.model.rent;

public class RentNowItemNewEntity {
    private String pdId;
    private String pdName;
    private String pdKeyWord;
    private int pdStatus;
    private String brandId;
    private String pdImgPath;
    /**
     * A single rent price, not a range; a caller summing rent, pledge and safely price, say 99.0 +
     * 500.0 + 20.0, gets 619.0.
     */
    private double rentPrice;
    private double cashPledge;
    /**
     * Id and price travel together for the safely option; setting one does not touch the other.
     */
    private String safelyId;
    private double safelyPrice;
    private boolean activity;

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public String getPdName() {
        return pdName;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    public String getPdKeyWord() {
        return pdKeyWord;
    }

    public void setPdKeyWord(String pdKeyWord) {
        this.pdKeyWord = pdKeyWord;
    }

    public int getPdStatus() {
        return pdStatus;
    }

    public void setPdStatus(int pdStatus) {
        this.pdStatus = pdStatus;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getPdImgPath() {
        return pdImgPath;
    }

    public void setPdImgPath(String pdImgPath) {
        this.pdImgPath = pdImgPath;
    }

    public double getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(double rentPrice) {
        this.rentPrice = rentPrice;
    }

    public double getCashPledge() {
        return cashPledge;
    }

    public void setCashPledge(double cashPledge) {
        this.cashPledge = cashPledge;
    }

    public String getSafelyId() {
        return safelyId;
    }

    public void setSafelyId(String safelyId) {
        this.safelyId = safelyId;
    }

    public double getSafelyPrice() {
        return safelyPrice;
    }

    public void setSafelyPrice(double safelyPrice) {
        this.safelyPrice = safelyPrice;
    }

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }
}
