/*
 * Holds the items for TagFlowLayout and the positions to show as selected. When attached, setting
 * a new selection makes the layout rebuild all its tags. Subclasses supply getView to build one
 * tag view per item.
 */
package com.zentevo.zhuanzhuan.ui.widgets.flow;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout 的数据源：每项由 getView 生成一个标签，setSelectedList 给出预先选中的位置
 */
public abstract class TagAdapter<T> {

    private List<T> datas;
    private final Set<Integer> selectedList = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(T[] datas) {
        // Arrays.asList gives a fixed-size list backed by the array, so the item count is fixed
        // when the adapter is made.
        this.datas = Arrays.asList(datas);
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * The set is copied, and null clears the selection; positions outside 0..getCount()-1 are kept
     * but match no tag. Once attached, the layout rebuilds all its tags at once.
     */
    public void setSelectedList(Set<Integer> set) {
        selectedList.clear();
        if (set != null) {
            selectedList.addAll(set);
        }
        if (layout != null) {
            layout.changeAdapter();
        }
    }

    /**
     * Returns the live set, not a copy; TagFlowLayout only copies from it, so clicks on tags never
     * change it.
     */
    Set<Integer> getSelectedList() {
        return selectedList;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
