/*
 * Pairs a String key with a double rate; both accessors read or write the field directly, and
 * priceRates is 0.0 until set.
 */
package com.zentevo.zhuanzhuan.model.repair;

public class RepairConfirmRecListNewEntity {
    private String rpRecKey;
    private double priceRates;

    public String getRpRecKey() {
        return rpRecKey;
    }

    public void setRpRecKey(String rpRecKey) {
        this.rpRecKey = rpRecKey;
    }

    public double getPriceRates() {
        return priceRates;
    }

    public void setPriceRates(double priceRates) {
        this.priceRates = priceRates;
    }
}
