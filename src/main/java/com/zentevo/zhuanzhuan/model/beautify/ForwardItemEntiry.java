/*
 * Pairs an id string with a double price, exposed only through getters.
 */
package com.zentevo.zhuanzhuan.model.beautify;

public class ForwardItemEntiry {
    private String id;
    private double price;

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }
}
