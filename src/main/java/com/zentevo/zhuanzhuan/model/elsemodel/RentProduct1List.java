/*
 * Rent variant with a double rentPrice, an int stock and a list of SpecificationValuesEntity
 * values. The list getter returns the stored list itself.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

import java.util.List;

public class RentProduct1List {
    private double rentPrice;
    private int stock;
    private List<SpecificationValuesEntity> specificationValues;

    public double getRentPrice() {
        return rentPrice;
    }

    public int getStock() {
        return stock;
    }

    public List<SpecificationValuesEntity> getSpecificationValues() {
        return specificationValues;
    }
}
