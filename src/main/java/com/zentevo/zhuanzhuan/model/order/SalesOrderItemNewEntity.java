/*
 * Holds one product line from the detail of a non-rental order: sub-order id, image path, name,
 * quantity, price, specification text, and the default and reviewed flags. The class is
 * Serializable, so it can be passed whole where Java serialization is used. toString builds a
 * readable dump from the fields by hand.
 */
package com.zentevo.zhuanzhuan.model.order;

import java.io.Serializable;

/**
 * 新：订单详情商品列表信息条目实体类(非租赁订单Item)
 */

public class SalesOrderItemNewEntity implements Serializable{
    /**
     * itemId : 1611x00xxxx
     * pdName : Apple iPhone 5（16G)-黑色
     * pdNum : 1
     * specificationItems : {"isCash":"false","deposit":"0"}
     */

    private String itemId;//是子单号
    private String pdImgPath;
    private String pdName;
    private int pdNum;
    /**
     * A double, so amounts are held as binary floating point with no fixed decimal scale.
     */
    private double itemPrice;
    /**
     * Raw text; the sample above shows an object such as {"isCash":"false","deposit":"0"} that
     * readers must parse themselves.
     */
    private String specificationItems;
    /**
     * The getter is isDefault() and the setter is setIsDefault(), so bean introspection sees the
     * names "default" and "isDefault" for this one flag.
     */
    private boolean isDefault;
    private boolean isReview;//true代表已经评价

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The fields are concatenated one by one, so a field added to the class does not appear in
     * this output until it is also added here.
     */
    @Override
    public String toString() {
        return "SalesOrderItemNewEntity{" +
                "itemId='" + itemId + '\'' +
                ", pdImgPath='" + pdImgPath + '\'' +
                ", pdName='" + pdName + '\'' +
                ", pdNum=" + pdNum +
                ", itemPrice=" + itemPrice +
                ", specificationItems='" + specificationItems + '\'' +
                ", isReview=" + isReview +
                '}';
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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

    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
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
}
