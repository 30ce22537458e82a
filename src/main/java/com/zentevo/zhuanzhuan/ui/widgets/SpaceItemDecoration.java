/*
 * A RecyclerView decoration that adds the same gap after every item, set once in the constructor.
 */
package com.zentevo.zhuanzhuan.ui.widgets;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向列表中每项右边留出固定间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right edge is offset, so the last item also gets the trailing gap; the value is
        // used as raw pixels.
        outRect.right = space;
    }
}
