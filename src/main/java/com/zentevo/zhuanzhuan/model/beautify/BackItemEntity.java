/*
 * Read-only record with id, name, imgUrl, a double price and a model string; unset strings read as
 * null, and price as 0.0.
 */
package com.zentevo.zhuanzhuan.model.beautify;

public class BackItemEntity {
    private String id;
    private String name;
    private String imgUrl;
    private double price;
    private String model;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getPrice() {
        return price;
    }

    public String getModel() {
        return model;
    }
}
