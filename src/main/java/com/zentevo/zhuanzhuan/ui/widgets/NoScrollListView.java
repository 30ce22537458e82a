/*
 * A ListView measured against an almost unlimited height, so it lays out every row at full height
 * instead of scrolling on its own inside an outer ScrollView.
 */
package com.zentevo.zhuanzhuan.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 放在 ScrollView 里的 ListView：按全部内容的高度测量，所有行都显示出来
 */
public class NoScrollListView extends ListView {

    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bound is shifted right by two because a MeasureSpec stores its mode in the two
        // highest bits; AT_MOST lets ListView sum the heights of all its rows.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
