/*
 * One option value in a specification group, made of an int id and value text; isSelected is
 * read-only, while isSelectable and bisSelect can be set.
 */
package com.zentevo.zhuanzhuan.model.rentbuynow;

public class EntriesEntity {
    private int id;
    private String value;
    private boolean isSelected;
    private boolean isSelectable;
    /**
     * bisSelect is a separate flag from isSelected, and setting one never changes the other.
     */
    private boolean bisSelect;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSelectable() {
        return isSelectable;
    }

    public void setIsSelectable(boolean isSelectable) {
        this.isSelectable = isSelectable;
    }

    public boolean isBisSelect() {
        return bisSelect;
    }

    public void setBisSelect(boolean bisSelect) {
        this.bisSelect = bisSelect;
    }
}
