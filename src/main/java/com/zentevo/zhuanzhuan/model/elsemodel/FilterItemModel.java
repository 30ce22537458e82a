package com.zentevo.zhuanzhuan.model.elsemodel;

/**
 * Represents one selectable option within a filter group: its spec name and whether it is chosen.
 * The chosen flag starts false unless the two-argument constructor sets it, and that constructor
 * takes the flag before the name.
 */
public class FilterItemModel {//筛选项数据模型
    private String typeName;//规格名称
    private boolean isSelect = false;//是否被选中

    public FilterItemModel(){
    }

    public FilterItemModel(boolean isSelect, String typeName) {
        this.isSelect = isSelect;
        this.typeName = typeName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
