/*
 * Holds one product entry of a sales goods list. The pageSum and pageNum paging values are carried
 * on each item, and a toString prints all twelve fields. The accessors read or write single
 * fields, and nothing is validated.
 */
package com.zentevo.zhuanzhuan.model.sales;

public class SalesGoodsItemNewEntity {
    private String pdId;
    private String pdName;
    private String pdKeyWord;
    private int pdStatus;
    private String pdImgPath;
    private int salesNum;
    private int commentNum;
    private double minInitPrice;
    private double minActivityPrice;
    private boolean activity;
    /**
     * The paging values sit on every item rather than on a list wrapper, so each item carries its
     * own copy of them.
     */
    private int pageSum;
    private int pageNum;

    @Override
    public String toString() {
        // Concatenates the fields in declaration order, putting the four String fields in single
        // quotes and leaving numbers and the flag bare. A null String prints as pdName='null'. A
        // double prints with a fraction, so minInitPrice 99 shows as minInitPrice=99.0. Adding or
        // renaming fields means editing this method by hand.
        return "SalesGoodsItemNewEntity{" +
                "pdId='" + pdId + '\'' +
                ", pdName='" + pdName + '\'' +
                ", pdKeyWord='" + pdKeyWord + '\'' +
                ", pdStatus=" + pdStatus +
                ", pdImgPath='" + pdImgPath + '\'' +
                ", salesNum=" + salesNum +
                ", commentNum=" + commentNum +
                ", minInitPrice=" + minInitPrice +
                ", minActivityPrice=" + minActivityPrice +
                ", activity=" + activity +
                ", pageSum=" + pageSum +
                ", pageNum=" + pageNum +
                '}';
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

    public String getPdImgPath() {
        return pdImgPath;
    }

    public void setPdImgPath(String pdImgPath) {
        this.pdImgPath = pdImgPath;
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

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
    }
}
