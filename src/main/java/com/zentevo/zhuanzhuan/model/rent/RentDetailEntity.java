/*
 * Carries the detail fields of one rentable item: identity, text, an image reference, stock,
 * prices, deposit, rent time and counters. Each field is private and exposed only through a
 * matching getter and setter, with no checks or derived values, so whatever a caller sets is read
 * back unchanged.
 */
package com.zentevo.zhuanzhuan.model.rent;

public class RentDetailEntity {
    /**
     * The capitalised field name gives the accessors getMRent and setMRent; renaming the field
     * alone does not rename them.
     */
    private double MRent;
    private int commentCount;
    /**
     * Deposit and the int counters below hold whole numbers only and read 0 when never set.
     */
    private int deposit;
    private String desc;
    private String id;
    private String imgUrl;
    private int inventory;
    /**
     * Held as a String rather than a boolean, so callers test its text; it stays null until set.
     */
    private String isActivity;
    /**
     * Read through isIsco, following the is-prefix used for boolean getters; defaults to false.
     */
    private boolean isco;
    private String name;
    /**
     * The price fields are double while oldmrent is int, so 99.5 can be stored here but oldmrent
     * keeps whole numbers only.
     */
    private double oldPrice;
    private int oldmrent;
    private String phoneBrandEntity;
    private double price;
    private int rentTime;
    private int volume;
    /**
     * Its accessors are placed first in the class; like the other String fields it is null until
     * setSurplus runs.
     */
    private String surplus;

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setMRent(double MRent) {
        this.MRent = MRent;
    }
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public void setInventory(int inventory) {
        this.inventory = inventory;
    }
    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }
    public void setIsco(boolean isco) {
        this.isco = isco;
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

    public double getMRent() {
        return MRent;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getDeposit() {
        return deposit;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getInventory() {
        return inventory;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public boolean isIsco() {
        return isco;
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
}
