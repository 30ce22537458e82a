/*
 * A selectable entry made of recId, recName and an int type; every field has a setter, so callers
 * can build the entry directly.
 */
package com.zentevo.zhuanzhuan.model.repair;

public class RepairConfirmEvaluateListNewEntity {
    private String recId;
    private String recName;
    private int type;
    private boolean isSelect;

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getRecName() {
        return recName;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Changes only this entry's flag, since selecting one entry does not clear the others, so
     * enforcing a single choice is up to the caller.
     */
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
