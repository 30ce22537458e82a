/*
 * A ScrollView subclass that adds no behavior of its own; both constructors pass their arguments
 * straight to ScrollView.
 */
package com.zentevo.zhuanzhuan.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 详情页外层的 ScrollView
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
