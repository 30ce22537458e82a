/*
 * Gathers the full detail of one rentable product: its rent options and specification items as
 * lists, identifiers and text, stock and usage counters, price and pledge ranges as min/max pairs,
 * an activity flag and detail strings. Accessors store and return values as given. Nothing here
 * checks that a min stays at or below its max or that the two lists agree with each other, so
 * those rules rest with whoever fills the object.
 */
package com.zentevo.zhuanzhuan.model.rent;

import com.zentevo.zhuanzhuan.model.elsemodel.RentProduct1List;
import com.zentevo.zhuanzhuan.model.rentbuynow.SpecificationItemsEntity;

import java.util.List;

public class RentDetailItemNewEntity {
    /**
     * The getter returns the same list instance the setter received, so adding to or clearing it
     * through one reference changes what every holder sees; null until set.
     */
    private List<RentProduct1List>rentProduct1List;
    /**
     * Same sharing rule as rentProduct1List: the stored list is the caller's own instance.
     */
    private List<SpecificationItemsEntity>specificationItems;
    private String pdId;
    private String pdName;
    private String pdKeyWord;
    /**
     * Status is held as a bare int; it reads 0 when never set, which cannot be told apart here
     * from an explicit 0.
     */
    private int pdStatus;
    private String brandId;
    private String pdImgPath;
    /**
     * Counters default to 0 when absent.
     */
    private int rentNum;
    private int commentNum;
    private int inventoryNum;
    /**
     * Each range is two independent doubles; for a range from 99.0 to 199.0 a filler sets min to
     * 99.0 and max to 199.0, and nothing here swaps them if they are given reversed.
     */
    private double minInitPrice;
    private double maxInitPrice;
    private double minActivityPrice;
    private double maxActivityPrice;
    /**
     * Primitive flag read through isActivity; false unless setActivity(true) runs.
     */
    private boolean activity;
    private double minCashPledge;
    private double maxCashPledge;
    /**
     * The array is stored by reference, so writing pdDetails[0] through the getter alters this
     * object's content; it is null, not empty, when unset.
     */
    private String[] pdDetails;
    private String thumbnail;

    public List<RentProduct1List> getRentProduct1List() {
        return rentProduct1List;
    }

    public void setRentProduct1List(List<RentProduct1List> rentProduct1List) {
        this.rentProduct1List = rentProduct1List;
    }

    public List<SpecificationItemsEntity> getSpecificationItems() {
        return specificationItems;
    }

    public void setSpecificationItems(List<SpecificationItemsEntity> specificationItems) {
        this.specificationItems = specificationItems;
    }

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

    public int getRentNum() {
        return rentNum;
    }

    public void setRentNum(int rentNum) {
        this.rentNum = rentNum;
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

    public double getMinCashPledge() {
        return minCashPledge;
    }

    public void setMinCashPledge(double minCashPledge) {
        this.minCashPledge = minCashPledge;
    }

    public double getMaxCashPledge() {
        return maxCashPledge;
    }

    public void setMaxCashPledge(double maxCashPledge) {
        this.maxCashPledge = maxCashPledge;
    }

    public String[] getPdDetails() {
        return pdDetails;
    }

    public void setPdDetails(String[] pdDetails) {
        this.pdDetails = pdDetails;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
