/*
 * Carries one product's rent-and-buy summary as a mutable bean: getters return fields, setters
 * overwrite them, and nothing is validated or derived. Unlike the ResultEntity in the same
 * package, it has coverCharge and a category list but no brand, counts or min/max price pairs.
 */
package com.zentevo.zhuanzhuan.model.rentbuynow;

import java.util.List;

public class ResultBean {
    private boolean activity;
    private int cashPledge;
    /**
     * A whole int like cashPledge and rentPrice; no unit or scale is applied here, and 0 is also
     * the value before any set.
     */
    private int coverCharge;
    private String pdId;
    private String pdImgPath;
    private String pdKeyWord;
    private String pdName;
    private int pdStatus;
    private int rentPrice;
    /**
     * Null until setPdCategoryList runs. The setter keeps the caller's list reference, so later
     * changes the caller makes to that list show through getPdCategoryList.
     */
    private List<PdCategoryListBean> pdCategoryList;

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public int getCashPledge() {
        return cashPledge;
    }

    public void setCashPledge(int cashPledge) {
        this.cashPledge = cashPledge;
    }

    public int getCoverCharge() {
        return coverCharge;
    }

    public void setCoverCharge(int coverCharge) {
        this.coverCharge = coverCharge;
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

    public List<PdCategoryListBean> getPdCategoryList() {
        return pdCategoryList;
    }

    public void setPdCategoryList(List<PdCategoryListBean> pdCategoryList) {
        this.pdCategoryList = pdCategoryList;
    }
}
