/*
 * Holds supplier data shown with a product: a name, a logo URL and three ratings for description
 * match, shipping speed and service attitude. The ratings are boxed Double, so each may be null
 * when absent and must be checked before unboxing. It is Serializable, like the CommodityInfo that
 * holds it.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

/**
 * 供应商信息
 */
public class CommodityInfoStoreObj implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private String name;//名称
    private String logoAbbrUrl;//logo url
    /**
     * Named description, but it holds a numeric rating, not text.
     */
    private Double description;//描述相符
    private Double shipments;//发货速度
    private Double server;//服务态度

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoAbbrUrl() {
        return logoAbbrUrl;
    }

    public void setLogoAbbrUrl(String logoAbbrUrl) {
        this.logoAbbrUrl = logoAbbrUrl;
    }

    public Double getDescription() {
        return description;
    }

    public void setDescription(Double description) {
        this.description = description;
    }

    public Double getShipments() {
        return shipments;
    }

    public void setShipments(Double shipments) {
        this.shipments = shipments;
    }

    public Double getServer() {
        return server;
    }

    public void setServer(Double server) {
        this.server = server;
    }

    public CommodityInfoStoreObj() {
    }

    /**
     * Arguments follow field order; null is accepted for any rating.
     */
    public CommodityInfoStoreObj(String name, String logoAbbrUrl, Double description, Double shipments, Double server) {
        this.name = name;
        this.logoAbbrUrl = logoAbbrUrl;
        this.description = description;
        this.shipments = shipments;
        this.server = server;
    }
}
