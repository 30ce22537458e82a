/*
 * Carries the fields of one rentable product: MRent, comment count, deposit, description, id,
 * image, stock, activity marker, isco flag, name, oldmrent, brand string and rent time. It has the
 * same fields as RentDetailEntity except price, oldPrice, volume and surplus, and every accessor
 * stores or returns its field unchanged.
 */
package com.zentevo.zhuanzhuan.model.rent;

public class RentProductItemEntity {
    /**
     * MRent is a double while oldmrent is an int, so 99.5 can be stored here but oldmrent holds
     * whole numbers only.
     */
    private double MRent;
    private int commentCount;
    private int deposit;
    private String desc;
    private String id;
    private String imgUrl;
    private int inventory;
    /**
     * Held as text, not a boolean, so callers compare strings; null when unset.
     */
    private String isActivity;
    /**
     * Read through isIsco; false by default.
     */
    private boolean isco;
    private String name;
    private int oldmrent;
    private String phoneBrandEntity;
    /**
     * Whole-number rent time; 0 when never set.
     */
    private int rentTime;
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
