/*
 * Holds one order line in the newer list form: product name, image path, quantity, prices, rent
 * period, rent end date and the reviewed and rent-again flags. Fields are only set and read
 * through plain accessors. Nothing is computed or checked, so unset numbers read as zero and unset
 * strings as null.
 */
package com.zentevo.zhuanzhuan.model.order;

/**
 * 包装的订单条目实体类
 */
public class OrderItemNewEntity {
    /**
     * itemPrice : 3499.0
     * monthPrice
     * pdName : Apple iPhone 5（16G)-黑色
     * pdNum : 1
     * rentTime : 6
     * specificationItems : {"isCash":"false","deposit":"0"}
     */

    private double itemPrice;
    /**
     * monthPrice is kept apart from itemPrice and newPrice, and nothing here derives one price
     * from another, so each must be filled on its own.
     */
    private double monthPrice;
    private String pdImgPath;
    private String pdName;
    private int pdNum;
    private int rentTime;
    /**
     * Kept as raw text; as the sample above shows, it can hold an object such as
     * {"isCash":"false","deposit":"0"}, which readers must parse themselves.
     */
    private String specificationItems;
    /**
     * The getter is isReview() and the setter is setIsReview(), so bean introspection sees
     * different property names for the two, "review" and "isReview"; renaming either can change
     * how reflective mapping fills or reads this flag.
     */
    private boolean isReview;
    private double newPrice;
    private String productId;
    private int productType;
    /**
     * A plain String, so no date format is enforced here.
     */
    private String rentEndDate;
    private boolean rentAgain;

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public double getMonthPrice() {
        return monthPrice;
    }

    public void setMonthPrice(double monthPrice) {
        this.monthPrice = monthPrice;
    }

    public String getPdImgPath() {
        return pdImgPath;
    }

    public void setPdImgPath(String pdImgPath) {
        this.pdImgPath = pdImgPath;
    }

    public String getPdName() {
        return pdName;
    }

    public void setPdName(String pdName) {
        this.pdName = pdName;
    }

    public int getPdNum() {
        return pdNum;
    }

    public void setPdNum(int pdNum) {
        this.pdNum = pdNum;
    }

    public int getRentTime() {
        return rentTime;
    }

    public void setRentTime(int rentTime) {
        this.rentTime = rentTime;
    }

    public String getSpecificationItems() {
        return specificationItems;
    }

    public void setSpecificationItems(String specificationItems) {
        this.specificationItems = specificationItems;
    }

    public boolean isReview() {
        return isReview;
    }

    public void setIsReview(boolean isReview) {
        this.isReview = isReview;
    }

    public double getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(double newPrice) {
        this.newPrice = newPrice;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getRentEndDate() {
        return rentEndDate;
    }

    public void setRentEndDate(String rentEndDate) {
        this.rentEndDate = rentEndDate;
    }

    public boolean isRentAgain() {
        return rentAgain;
    }

    public void setRentAgain(boolean rentAgain) {
        this.rentAgain = rentAgain;
    }
}
