/*
 * Builds one tag view per adapter item and toggles each tag's selected state on click.
 * changeAdapter is the only build path: it clears the views, copies the adapter's preset positions
 * into its own set and creates the tags again. Clicks change only that set and report a copy of it
 * to the listener.
 */
package com.zentevo.zhuanzhuan.ui.widgets.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局：标签由 TagAdapter 生成，点击切换选中（可多选），选中的标签 isSelected() 为 true
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter tagAdapter;
    private OnSelectListener onSelectListener;
    /**
     * The layout's own selection; it starts as a copy of the adapter's preset list and is replaced
     * on every rebuild, so earlier clicks are lost then.
     */
    private final Set<Integer> selected = new HashSet<>();

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        adapter.attach(this);
        // The adapter must not be null, as attach is called on it before anything else; attaching
        // first lets later setSelectedList calls reach this layout.
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        // Every rebuild inflates all tags again through getView, so the cost grows with the item
        // count.
        removeAllViews();
        selected.clear();
        selected.addAll(tagAdapter.getSelectedList());
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            final int position = i;
            tag.setSelected(selected.contains(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set.remove returns true if the position was selected, so one call tells the
                    // two cases apart: selected positions are removed, others are added.
                    if (!selected.remove(position)) {
                        selected.add(position);
                    }
                    v.setSelected(selected.contains(position));
                    if (onSelectListener != null) {
                        // The listener gets a copy, so changing the set it receives does not touch
                        // the layout's selection.
                        onSelectListener.onSelected(new HashSet<>(selected));
                    }
                }
            });
            addView(tag);
        }
    }
}
