package com.zentevo.zhuanzhuan.model.elsemodel;

import java.util.List;

/**
 * Describes one sub-category of phone options: a description, whether it allows one choice (true)
 * or several (false), a sort number and its PhoneItemData entries. orderNum and the item list are
 * public fields as well as having accessors, so code can change them without going through the
 * setters. The constructor takes all four values at once.
 */
public class PhoneData {
    private String desc;//子分类描述
    private boolean singleOption;//是否单选,单选为true,多选为false
    public int orderNum;//排序号
    public List<PhoneItemData> phoneItemDatas;

    public PhoneData(String desc, boolean singleOption, int orderNum, List<PhoneItemData> phoneItemDatas) {
        this.desc = desc;
        this.singleOption = singleOption;
        this.orderNum = orderNum;
        this.phoneItemDatas = phoneItemDatas;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSingleOption() {
        return singleOption;
    }

    public void setSingleOption(boolean singleOption) {
        this.singleOption = singleOption;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public List<PhoneItemData> getPhoneItemDatas() {
        return phoneItemDatas;
    }

    public void setPhoneItemDatas(List<PhoneItemData> phoneItemDatas) {
        this.phoneItemDatas = phoneItemDatas;
    }



}
