/*
 * Lets a wrapping adapter expose the inner RecyclerView adapter.
 */
package com.zentevo.zhuanzhuan.ui.widgets;

import android.support.v7.widget.RecyclerView;

public interface WrapperAdapter {
    public RecyclerView.Adapter getWrappedAdapter();
}
