/*
 * Describes one product for a sales detail view: identity and text fields, counts, min/max initial
 * and activity prices, detail lines, price entries, specification items and a thumbnail. It reuses
 * SpecificationItemsEntity from the rentbuynow package, the element type rentbuynow ResultEntity
 * also holds. Every accessor reads or writes a single field, and nothing is checked or computed.
 */
package com.zentevo.zhuanzhuan.model.sales;

import com.zentevo.zhuanzhuan.model.rentbuynow.SpecificationItemsEntity;

import java.util.List;

public class SalesDetailItemNewEntity {
    private String pdId;
    private String pdName;
    private String pdKeyWord;
    private int pdStatus;
    private String brandId;
    private String pdImgPath;
    /**
     * salesNum, commentNum and inventoryNum start at 0, which is indistinguishable from a real
     * count of zero.
     */
    private int salesNum;
    private int commentNum;
    private int inventoryNum;
    /**
     * These prices are doubles, while rentbuynow ResultEntity holds the same-named min/max prices
     * as ints. Copying from here to there needs a conversion; a plain cast drops the fraction, so
     * 99.9 becomes 99.
     */
    private double minInitPrice;
    private double maxInitPrice;
    private double minActivityPrice;
    private double maxActivityPrice;
    /**
     * Not derived from the activity prices; it stays false unless setActivity(true) is called.
     */
    private boolean activity;
    /**
     * An array here, not a List as in rentbuynow ResultEntity. The getter and setter hand over the
     * array itself, so writing into the returned array changes this object's contents.
     */
    private String[] pdDetails;
    /**
     * Null until set; stores the caller's list reference of SalesProductPriceList elements.
     */
    private List<SalesProductPriceList> salesProductList;
    private List<SpecificationItemsEntity> specificationItems;
    /**
     * Separate from pdImgPath; setting one leaves the other null.
     */
    private String thumbnail;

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

    public int getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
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

    public double getMinInitPrice() {
        return minInitPrice;
    }

    public void setMinInitPrice(double minInitPrice) {
        this.minInitPrice = minInitPrice;
    }

    public double getMaxInitPrice() {
        return maxInitPrice;
    }

    public void setMaxInitPrice(double maxInitPrice) {
        this.maxInitPrice = maxInitPrice;
    }

    public double getMinActivityPrice() {
        return minActivityPrice;
    }

    public void setMinActivityPrice(double minActivityPrice) {
        this.minActivityPrice = minActivityPrice;
    }

    public double getMaxActivityPrice() {
        return maxActivityPrice;
    }

    public void setMaxActivityPrice(double maxActivityPrice) {
        this.maxActivityPrice = maxActivityPrice;
    }

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public String[] getPdDetails() {
        return pdDetails;
    }

    public void setPdDetails(String[] pdDetails) {
        this.pdDetails = pdDetails;
    }

    public List<SalesProductPriceList> getSalesProductList() {
        return salesProductList;
    }

    public void setSalesProductList(List<SalesProductPriceList> salesProductList) {
        this.salesProductList = salesProductList;
    }

    public List<SpecificationItemsEntity> getSpecificationItems() {
        return specificationItems;
    }

    public void setSpecificationItems(List<SpecificationItemsEntity> specificationItems) {
        this.specificationItems = specificationItems;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
