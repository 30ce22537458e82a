/*
 * Holds the fields of one rental listing, with plain getters and setters and no checks. Numeric
 * fields default to zero and strings to null.
 */
package com.zentevo.zhuanzhuan.model.activity;

public class ActivityRentAllItemEntity {
    /**
     * A double, while oldmrent is an int, so the two rent values are kept at different precision.
     */
    private double MRent;
    private int count;
    private String id;
    private String imgUrl;
    /**
     * A String rather than a boolean, so callers compare its text. Likewise, phoneBrandEntity
     * holds text, not an object.
     */
    private String isActivity;
    private String name;
    private int oldmrent;
    private String phoneBrandEntity;
    /**
     * rentTime and type are plain ints; no range is checked here.
     */
    private int rentTime;
    private int type;

    public void setMRent(double MRent) {
        this.MRent = MRent;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldmrent(int oldmrent) {
        this.oldmrent = oldmrent;
    }

    public void setPhoneBrandEntity(String phoneBrandEntity) {
        this.phoneBrandEntity = phoneBrandEntity;
    }

    public void setRentTime(int rentTime) {
        this.rentTime = rentTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getMRent() {
        return MRent;
    }

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public String getName() {
        return name;
    }

    public int getOldmrent() {
        return oldmrent;
    }

    public String getPhoneBrandEntity() {
        return phoneBrandEntity;
    }

    public int getRentTime() {
        return rentTime;
    }

    public int getType() {
        return type;
    }
}
