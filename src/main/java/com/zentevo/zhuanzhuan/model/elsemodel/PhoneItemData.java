/*
 * One selectable option with an id, a name and a selection flag. Only the flag can change, through
 * setIsSelect, and it starts false.
 */
package com.zentevo.zhuanzhuan.model.elsemodel;

/* 评估选项: itemId 作为 itemIdList 的一项提交 */
public class PhoneItemData {
    private String itemId;
    private String itemName;
    private boolean isSelect;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
