/*
 * Describes one product for a rent-and-buy detail view as a mutable bean with no logic. Prices
 * come as min/max int pairs for initial, activity and cash-pledge values, alongside comment,
 * inventory and rent counts, a list of detail strings and specification items. Every accessor
 * reads or writes one field directly, so no pair is checked for min <= max and no count for being
 * non-negative.
 */
package com.zentevo.zhuanzhuan.model.rentbuynow;

import java.util.List;

public class ResultEntity {
    /**
     * Not derived from the activity prices: minActivityPrice can be 50 while this flag is still
     * false.
     */
    private boolean activity;
    private String brandId;
    /**
     * commentNum, inventoryNum and rentNum start at 0, which looks the same as a real count of
     * zero.
     */
    private int commentNum;
    private int inventoryNum;
    /**
     * The price pairs are independent ints: minInitPrice 300 with maxInitPrice 200 is accepted as
     * is, so any range display must cope with an inverted pair.
     */
    private int maxActivityPrice;
    private int maxCashPledge;
    private int maxInitPrice;
    private int minActivityPrice;
    private int minCashPledge;
    private int minInitPrice;
    private String pdId;
    private String pdImgPath;
    private String pdKeyWord;
    private String pdName;
    private int pdStatus;
    private int rentNum;
    /**
     * Null until set. setPdDetails keeps the caller's list itself, so the caller's later changes
     * are visible here.
     */
    private List<String> pdDetails;

    /**
     * Uses the same SpecificationItemsEntity element type that SalesDetailItemNewEntity imports,
     * so both product views share one specification shape.
     */
    private List<SpecificationItemsEntity> specificationItems;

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

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(int inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public int getMaxActivityPrice() {
        return maxActivityPrice;
    }

    public void setMaxActivityPrice(int maxActivityPrice) {
        this.maxActivityPrice = maxActivityPrice;
    }

    public int getMaxCashPledge() {
        return maxCashPledge;
    }

    public void setMaxCashPledge(int maxCashPledge) {
        this.maxCashPledge = maxCashPledge;
    }

    public int getMaxInitPrice() {
        return maxInitPrice;
    }

    public void setMaxInitPrice(int maxInitPrice) {
        this.maxInitPrice = maxInitPrice;
    }

    public int getMinActivityPrice() {
        return minActivityPrice;
    }

    public void setMinActivityPrice(int minActivityPrice) {
        this.minActivityPrice = minActivityPrice;
    }

    public int getMinCashPledge() {
        return minCashPledge;
    }

    public void setMinCashPledge(int minCashPledge) {
        this.minCashPledge = minCashPledge;
    }

    public int getMinInitPrice() {
        return minInitPrice;
    }

    public void setMinInitPrice(int minInitPrice) {
        this.minInitPrice = minInitPrice;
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

    public int getRentNum() {
        return rentNum;
    }

    public void setRentNum(int rentNum) {
        this.rentNum = rentNum;
    }

    public List<String> getPdDetails() {
        return pdDetails;
    }

    public void setPdDetails(List<String> pdDetails) {
        this.pdDetails = pdDetails;
    }

    public List<SpecificationItemsEntity> getSpecificationItems() {
        return specificationItems;
    }

    public void setSpecificationItems(List<SpecificationItemsEntity> specificationItems) {
        this.specificationItems = specificationItems;
    }
}
