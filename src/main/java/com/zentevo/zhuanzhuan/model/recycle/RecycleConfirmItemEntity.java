/*
 * Holds ten values for one item, together with a user name, phone and location. All of them are
 * strings except price, and the setters and getters store and return the values unchanged.
 */
package com.zentevo.zhuanzhuan.model.recycle;

public class RecycleConfirmItemEntity {
    private String partsId;
    private String propId;
    private String prop;
    private String goodsName;
    /**
     * price is the only numeric field, and as a double it defaults to 0.0, so an unset price
     * cannot be told apart from one set to zero.
     */
    private double price;
    private String imgUrl;
    private String adeId;
    private String userName;
    /**
     * phone is kept as a String, so leading zeros and symbols such as a plus sign are kept, and no
     * format check is made.
     */
    private String phone;
    private String location;
    /**
     * The setters accept null and empty values without any validation, and the getters then return
     * them as given.
     */
    public void setPartsId(String partsId) {
        this.partsId = partsId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setAdeId(String adeId) {
        this.adeId = adeId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAdeId() {
        return adeId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getPartsId() {
        return partsId;
    }

    public String getPhone() {
        return phone;
    }

    public double getPrice() {
        return price;
    }

    public String getPropId() {
        return propId;
    }

    public String getProp() {
        return prop;
    }

    public String getUserName() {
        return userName;
    }
}
