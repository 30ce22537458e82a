/*
 * Describes one product entry in a rent goods listing: identifiers, name and keyword, status,
 * image path, rent and comment counters, the lowest normal and activity prices, an activity flag
 * and a page total. Accessors only store and return, so every value comes from whoever fills the
 * object.
 */
package com.zentevo.zhuanzhuan.model.rent;

public class RentGoodsItemNewEntity {
    private String pdId;
    private String pdName;
    private String pdKeyWord;
    private int pdStatus;
    private String pdImgPath;
    private int rentNum;
    private int commentNum;
    /**
     * Only minimum prices are kept, one double each, with no maximum counterpart in this class.
     */
    private double minInitPrice;
    private double minActivityPrice;
    private boolean activity;
    /**
     * Carried on each entry rather than on a list wrapper, so every item holds its own page total;
     * 0 when unset.
     */
    private int pageSum;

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

    public double getMinInitPrice() {
        return minInitPrice;
    }

    public void setMinInitPrice(double minInitPrice) {
        this.minInitPrice = minInitPrice;
    }

    public double getMinActivityPrice() {
        return minActivityPrice;
    }

    public void setMinActivityPrice(double minActivityPrice) {
        this.minActivityPrice = minActivityPrice;
    }

    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public int getPageSum() {
        return pageSum;
    }

    public void setPageSum(int pageSum) {
        this.pageSum = pageSum;
    }
}
