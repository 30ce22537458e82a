/*
 * Holds the full detail of one part: id, name, description, image path, current and old price, an
 * old rent value, stock-related counts, a comment count and two flags. Only setters and getters,
 * with no derived values and no checks between fields.
 */
package com.zentevo.zhuanzhuan.model.part;

public class PartDetailEntity {
    /**
     * commentCount : 0
     * desc : 工具1
     * id : 329
     * imgUrl : /image/admin/20161012133610_4152.png
     * isActivity : true
     * isco : true
     * name : 工具1
     * price : 9.9
     * stock : 50
     * volume : 50
     */

    private int commentCount;
    private String desc;
    /**
     * A String, even though the sample shows the numeric-looking value 329.
     */
    private String id;
    private String imgUrl;
    /**
     * isActivity is text while isco is a boolean, though the sample shows true for both, so any
     * test on isActivity must compare strings.
     */
    private String isActivity;
    /**
     * The getter for this flag is isIsco(), which is the name bean introspection reads.
     */
    private boolean isco;
    private String name;
    private double oldPrice;
    /**
     * An int, unlike the double price fields beside it.
     */
    private int oldmrent;
    private double price;
    /**
     * stock, volume and inventory are three separate counts; the sample gives stock 50 and volume
     * 50, and nothing here ties them together.
     */
    private int stock;
    private int volume;
    private int inventory;
    /**
     * Text rather than a number, so readers must parse it before doing any arithmetic.
     */
    private String surplus;
    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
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

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getCommentCount() {
        return commentCount;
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

    public double getPrice() {
        return price;
    }

    public int getStock() {
        return stock;
    }

    public int getVolume() {
        return volume;
    }
}
