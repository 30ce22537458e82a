/*
 * Describes a product by its name, image URLs, lowest price, intro, HTML description link, sold
 * count and publish status, plus a list of CommodityInfoFormatList variants and a
 * CommodityInfoStoreObj supplier. The same object also carries shopping cart data: a cart entry
 * id, a quantity and a commodityId kept apart from id. It implements Serializable with a fixed
 * version id. Whole instances serialize only when the List held in formatList is itself a
 * serializable implementation, since the List interface does not require it.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

import java.util.List;

/**
 * 商品信息
 */
public class CommodityInfo implements java.io.Serializable {
    /**
     * Kept at 1L; changing it makes copies serialized under the old value fail to deserialize with
     * an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private String commodityName;//商品名
    private String commodityImgFullUrl;//商品大图url
    private String commodityImgAbbrUrl;//商品缩略图url
    /**
     * Primitive double, so it defaults to 0.0 and cannot be null, unlike the boxed Integer and
     * Long fields.
     */
    private double commodityLowestPrice; // 商品最低价
    private String commodityIntro; //商品简介
    private String commodityHtmlUrl; //网页版描述
    private Integer soldNum;//已经售出件数
    private Integer commodityPublishStatus;//商品上架状态
    private List<CommodityInfoFormatList> formatList;
    private CommodityInfoStoreObj store;
    /*购物车字段*/
    private Long shoppingCartId;
    /**
     * Neither constructor sets the cart fields; they stay null until their setters are called.
     */
    private Integer commodityNum;
    /**
     * Stored apart from id. Nothing here copies one into the other, so a cart row may have
     * commodityId set while id stays null or differs.
     */
    private Long commodityId;

    public CommodityInfo() {
    }

    /**
     * Sets every product field but leaves the three cart fields null. The list and store object
     * are kept as the same references that were passed in.
     */
    public CommodityInfo(Long id, String commodityName, String commodityImgFullUrl, String commodityImgAbbrUrl, double commodityLowestPrice, String commodityIntro, String commodityHtmlUrl, Integer soldNum, Integer commodityPublishStatus, List<CommodityInfoFormatList> formatList, CommodityInfoStoreObj store) {
        this.id = id;
        this.commodityName = commodityName;
        this.commodityImgFullUrl = commodityImgFullUrl;
        this.commodityImgAbbrUrl = commodityImgAbbrUrl;
        this.commodityLowestPrice = commodityLowestPrice;
        this.commodityIntro = commodityIntro;
        this.commodityHtmlUrl = commodityHtmlUrl;
        this.soldNum = soldNum;
        this.commodityPublishStatus = commodityPublishStatus;
        this.formatList = formatList;
        this.store = store;
    }

    /**
     * Builds a placeholder holding only id; every other reference field is null and the price is
     * 0.0.
     */
    public CommodityInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(Integer soldNum) {
        this.soldNum = soldNum;
    }

    public Integer getCommodityPublishStatus() {
        return commodityPublishStatus;
    }

    public void setCommodityPublishStatus(Integer commodityPublishStatus) {
        this.commodityPublishStatus = commodityPublishStatus;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getCommodityImgFullUrl() {
        return commodityImgFullUrl;
    }

    public void setCommodityImgFullUrl(String commodityImgFullUrl) {
        this.commodityImgFullUrl = commodityImgFullUrl;
    }

    public String getCommodityIntro() {
        return commodityIntro;
    }

    public void setCommodityIntro(String commodityIntro) {
        this.commodityIntro = commodityIntro;
    }

    public String getCommodityHtmlUrl() {
        return commodityHtmlUrl;
    }

    public void setCommodityHtmlUrl(String commodityHtmlUrl) {
        this.commodityHtmlUrl = commodityHtmlUrl;
    }

    public CommodityInfoStoreObj getStore() {
        return store;
    }

    public void setStore(CommodityInfoStoreObj store) {
        this.store = store;
    }

    public List<CommodityInfoFormatList> getFormatList() {
        return formatList;
    }

    public void setFormatList(List<CommodityInfoFormatList> formatList) {
        this.formatList = formatList;
    }

    public String getCommodityImgAbbrUrl() {
        return commodityImgAbbrUrl;
    }

    public void setCommodityImgAbbrUrl(String commodityImgAbbrUrl) {
        this.commodityImgAbbrUrl = commodityImgAbbrUrl;
    }

    public double getCommodityLowestPrice() {
        return commodityLowestPrice;
    }

    public void setCommodityLowestPrice(double commodityLowestPrice) {
        this.commodityLowestPrice = commodityLowestPrice;
    }

    public Long getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(Long shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public Integer getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(Integer commodityNum) {
        this.commodityNum = commodityNum;
    }

    public void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
    }

    public Long getCommodityId() {
        return commodityId;
    }
}
