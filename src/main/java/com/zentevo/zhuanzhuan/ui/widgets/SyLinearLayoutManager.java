/*
 * A LinearLayoutManager with no changes; its only constructor forwards context, orientation and
 * reverse flag as they are.
 */
package com.zentevo.zhuanzhuan.ui.widgets;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 首页专题横向列表的 LayoutManager
 */
public class SyLinearLayoutManager extends LinearLayoutManager {

    public SyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
