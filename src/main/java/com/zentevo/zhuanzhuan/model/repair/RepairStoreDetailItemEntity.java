/*
 * Details of one repair store: a read-only sellerName, address and image, an int star, and a
 * double longitude and latitude.
 */
package com.zentevo.zhuanzhuan.model.repair;

public class RepairStoreDetailItemEntity {
    private String sellerName;
    private String address;
    private String image;
    /**
     * star is an int, so it cannot hold a fractional rating such as 4.5.
     */
    private int star;
    private double longitude;
    private double latitude;

    public String getSellerName() {
        return sellerName;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public int getStar() {
        return star;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
