/*
 * Pairs a double price with the buwei string; both are exposed only through getters.
 */
package com.zentevo.zhuanzhuan.model.beautify;

public class ConfirmItemEntity {
    private double price;
    private String buwei;

    public double getPrice() {
        return price;
    }

    public String getBuwei() {
        return buwei;
    }
}
