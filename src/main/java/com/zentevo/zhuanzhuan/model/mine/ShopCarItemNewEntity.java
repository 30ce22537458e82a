/*
 * One cart line with read-only ids, name, thumbnail, specificationItems text and price, plus num,
 * isSelect and isEditStatus, which callers change through setters.
 */
package com.zentevo.zhuanzhuan.model.mine;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape;
 * adding or removing a field changes it, and forms serialized under the older shape then fail to
 * load.
 */
public class ShopCarItemNewEntity implements Serializable {
    private String scId;
    private String goodsId;
    private String productId;
    private String pdName;
    private String thumbnail;
    private String specificationItems;
    private double price;
    private int num;
    private boolean isSelect;
    private boolean isEditStatus;

    public String getScId() {
        return scId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getProductId() {
        return productId;
    }

    public String getPdName() {
        return pdName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSpecificationItems() {
        return specificationItems;
    }

    public double getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }

    /**
     * Accepts any int, including 0 or negative values, so the caller must keep num within its
     * limits.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isEditStatus() {
        return isEditStatus;
    }

    public void setIsEditStatus(boolean isEditStatus) {
        this.isEditStatus = isEditStatus;
    }
}
