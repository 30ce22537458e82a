/*
 * Holds one rent listing's product fields as a mutable bean with no logic: each getter returns its
 * field and each setter overwrites it without checks. String fields stay null and int fields stay
 * 0 until set, so a reader cannot tell an unset price from a real zero.
 */
package com.zentevo.zhuanzhuan.model.rent;

public class ResultEntity {
    private boolean activity;
    private String brandId;
    /**
     * Stored as a whole int, like rentPrice and safelyPrice; this class applies no unit or scale
     * to any of them.
     */
    private int cashPledge;
    private String pdId;
    private String pdImgPath;
    private String pdKeyWord;
    private String pdName;
    private int pdStatus;
    private int rentPrice;
    /**
     * safelyId and safelyPrice are set separately and nothing keeps them consistent, so a non-zero
     * safelyPrice can sit beside a null safelyId.
     */
    private String safelyId;
    private int safelyPrice;

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public int getCashPledge() {
        return cashPledge;
    }

    public void setCashPledge(int cashPledge) {
        this.cashPledge = cashPledge;
    }

    public String getPdId() {
        return pdId;
    }

    public void setPdId(String pdId) {
        this.pdId = pdId;
    }

    public String getPdImgPath() {
        return pdImgPath;
    }

    public void setPdImgPath(String pdImgPath) {
        this.pdImgPath = pdImgPath;
    }

    public String getPdKeyWord() {
        return pdKeyWord;
    }

    public void setPdKeyWord(String pdKeyWord) {
        this.pdKeyWord = pdKeyWord;
    }

    public String getPdName() {
        return pdName;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    public int getPdStatus() {
        return pdStatus;
    }

    public void setPdStatus(int pdStatus) {
        this.pdStatus = pdStatus;
    }

    public int getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(int rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getSafelyId() {
        return safelyId;
    }

    public void setSafelyId(String safelyId) {
        this.safelyId = safelyId;
    }

    public int getSafelyPrice() {
        return safelyPrice;
    }

    public void setSafelyPrice(int safelyPrice) {
        this.safelyPrice = safelyPrice;
    }
}
