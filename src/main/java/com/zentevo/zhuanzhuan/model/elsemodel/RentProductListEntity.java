/*
 * Links a list of SpecificationValuesEntity entries to one rent price.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

import java.util.List;

public class RentProductListEntity {
    private List<SpecificationValuesEntity> specificationValues;
    /**
     * Primitive int, so it defaults to 0 and holds only whole values. This class does not define
     * the price's unit.
     */
    private int rentPrice;

    public void setSpecificationValues(List<SpecificationValuesEntity> specificationValues) {
        this.specificationValues = specificationValues;
    }

    public List<SpecificationValuesEntity> getSpecificationValues() {
        return specificationValues;
    }

    public int getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(int rentPrice) {
        this.rentPrice = rentPrice;
    }

}
