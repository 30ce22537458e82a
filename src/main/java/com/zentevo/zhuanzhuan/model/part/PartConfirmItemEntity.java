/*
 * Holds one part on an order confirmation: goods id and name, image path, chosen property and its
 * id, a count, a unit price and a total. Every value is stored exactly as set, with nothing
 * computed or checked.
 */
package com.zentevo.zhuanzhuan.model.part;

public class PartConfirmItemEntity {
    /**
     * count : 1
     * goodsId : herlkj80d28eq3k1r31qr6494tcsdfghf
     * goodsName : 牙套
     * imgUrl : /image/admin/20161110133259_7663.jpg
     * price : 15
     * prop : 512G
     * propId : hargba8uslie53jo7g6hqgj6jv00042g
     * total : 2
     */

    private int count;
    private String goodsId;
    private String goodsName;
    /**
     * In the sample this is a relative path with no host.
     */
    private String imgUrl;
    /**
     * price and total are ints, unlike the double prices in PartDetailEntity, so a value such as
     * 9.9 cannot be held here.
     */
    private int price;
    private String prop;
    private String propId;
    /**
     * total is set directly, not computed from count and price; the sample above pairs count 1 and
     * price 15 with total 2, so it need not equal count times price.
     */
    private int total;

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getPrice() {
        return price;
    }

    public String getProp() {
        return prop;
    }

    public String getPropId() {
        return propId;
    }

    public int getTotal() {
        return total;
    }
}
