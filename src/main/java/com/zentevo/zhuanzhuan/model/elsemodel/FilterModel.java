package com.zentevo.zhuanzhuan.model.elsemodel;

import java.util.List;

/**
 * Represents one filter group: an id, a display name, whether the whole group is selected, whether
 * it is expanded, and its list of FilterItemModel options. Both flags start false. The
 * two-argument constructor sets only the name and options, leaving id null. Nothing here keeps
 * isSelect in step with the options' own flags, so code that toggles the whole group must update
 * each item itself.
 */
public class FilterModel {//筛选项模型
    private String id;//每项的id
    private String typeName;//项名称
    private boolean isSelect = false;//是否全选
    private boolean isShowMore = false;//是否展开
    private List<FilterItemModel> types;//规格项

    public FilterModel(){

    }

    public FilterModel(String typeName, List<FilterItemModel> types) {
        this.typeName = typeName;
        this.types = types;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setIsShowMore(boolean isShowMore) {
        this.isShowMore = isShowMore;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<FilterItemModel> getTypes() {
        return types;
    }

    public void setTypes(List<FilterItemModel> types) {
        this.types = types;
    }
}
