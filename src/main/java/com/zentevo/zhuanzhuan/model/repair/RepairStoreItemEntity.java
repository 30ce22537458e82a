/*
 * One repair store in a list: rsId, sellerName, address, image, an int star, a double longitude
 * and latitude, the juli string and pageSum, all read-only.
 */
package com.zentevo.zhuanzhuan.model.repair;

public class RepairStoreItemEntity {
    private String rsId;
    private String sellerName;
    private String address;
    private String image;
    private int star;
    private double longitude;
    private double latitude;
    /**
     * juli is a String rather than a number, so sorting by it requires parsing it first.
     */
    private String juli;
    private int pageSum;

    public String getRsId() {
        return rsId;
    }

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

    public String getJuli() {
        return juli;
    }

    public int getPageSum() {
        return pageSum;
    }
}
