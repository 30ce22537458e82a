/*
 * Describes one variant row of a product: two attributes, each a name and value pair, plus
 * formatValue for the matching stock count. All five fields are strings, so the count is kept as
 * text and must be parsed before it is used as a number. It is Serializable, in line with
 * CommodityInfo, which holds a list of these.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

/**
 * 商品信息参数列表
 */
public class CommodityInfoFormatList implements java.io.Serializable {
    private static final long serialVersionUID = 1L;
    private String formatFirstPropName;//属性1名称
    private String formatFirstProp;//属性1值
    private String formatSecondPropName;//属性2名称
    private String formatSecondProp;//属性2值
    /**
     * A String, not a number: a value such as "12" must be parsed before arithmetic, and a null or
     * non-numeric value fails that parse.
     */
    private String formatValue;//属性对应的商品数量

    public CommodityInfoFormatList() {
    }

    /**
     * Takes its arguments in field order: first name, first value, second name, second value, then
     * count.
     */
    public CommodityInfoFormatList(String formatFirstPropName, String formatFirstProp, String formatSecondPropName, String formatSecondProp, String formatValue) {
        this.formatFirstPropName = formatFirstPropName;
        this.formatFirstProp = formatFirstProp;
        this.formatSecondPropName = formatSecondPropName;
        this.formatSecondProp = formatSecondProp;
        this.formatValue = formatValue;
    }

    public String getFormatFirstPropName() {
        return formatFirstPropName;
    }

    public void setFormatFirstPropName(String formatFirstPropName) {
        this.formatFirstPropName = formatFirstPropName;
    }

    public String getFormatFirstProp() {
        return formatFirstProp;
    }

    public void setFormatFirstProp(String formatFirstProp) {
        this.formatFirstProp = formatFirstProp;
    }

    public String getFormatSecondPropName() {
        return formatSecondPropName;
    }

    public void setFormatSecondPropName(String formatSecondPropName) {
        this.formatSecondPropName = formatSecondPropName;
    }

    public String getFormatSecondProp() {
        return formatSecondProp;
    }

    public void setFormatSecondProp(String formatSecondProp) {
        this.formatSecondProp = formatSecondProp;
    }

    public String getFormatValue() {
        return formatValue;
    }

    public void setFormatValue(String formatValue) {
        this.formatValue = formatValue;
    }
}
