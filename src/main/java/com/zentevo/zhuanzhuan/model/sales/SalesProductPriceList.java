/*
 * One product variant made of an int productId, a double price, an int stock and its specification
 * values.
 */
package com.zentevo.zhuanzhuan.model.sales;

import com.zentevo.zhuanzhuan.model.elsemodel.SpecificationValuesEntity;

import java.util.List;

public class SalesProductPriceList {
    /**
     * productId is an int here, while ShopCarItemNewEntity keeps productId as a String, so
     * matching the two requires a conversion.
     */
    private int productId;
    private double price;
    private int stock;
    private List<SpecificationValuesEntity> specificationValues;

    public int getProductId() {
        return productId;
    }

    public double getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public List<SpecificationValuesEntity> getSpecificationValues() {
        return specificationValues;
    }
}
