/*
 * Holds one rental search result across ten private fields: name, id, image address, rent amounts,
 * counts and type codes. Each field has one setter and one getter, and neither checks nor converts
 * the value.
 */
package com.zentevo.zhuanzhuan.model.searchs;

public class RentSearchItemEntity {

    /**
     * Held as a double while oldmrent is an int, so a fractional value fits here but not there.
     */
    private double MRent;
    private int    count;
    private String id;
    private String imgUrl;
    /**
     * Kept as a String, not a boolean, so its value is whatever text is set.
     */
    private String isActivity;
    private String name;
    private int    oldmrent;
    /**
     * Despite its name, this is a plain String and not a nested object.
     */
    private String phoneBrandEntity;
    private int    rentTime;
    private int    type;

    public void setMRent(double MRent) { this.MRent = MRent; }

    public void setCount(int count) { this.count = count; }

    public void setId(String id) { this.id = id; }

    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }

    public void setIsActivity(String isActivity) { this.isActivity = isActivity; }

    public void setName(String name) { this.name = name; }

    public void setOldmrent(int oldmrent) { this.oldmrent = oldmrent; }

    public void setPhoneBrandEntity(String phoneBrandEntity) { this.phoneBrandEntity = phoneBrandEntity; }

    public void setRentTime(int rentTime) { this.rentTime = rentTime; }

    public void setType(int type) { this.type = type; }

    public double getMRent() { return MRent; }

    public int getCount() { return count; }

    public String getId() { return id; }

    public String getImgUrl() { return imgUrl; }

    public String getIsActivity() { return isActivity; }

    public String getName() { return name; }

    public int getOldmrent() { return oldmrent; }

    public String getPhoneBrandEntity() { return phoneBrandEntity; }

    public int getRentTime() { return rentTime; }

    public int getType() { return type; }

}
