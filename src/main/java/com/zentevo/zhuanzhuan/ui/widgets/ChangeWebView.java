/*
 * WebView that forwards every onScrollChanged to one optional ScrollInterface set through
 * setOnCustomScrollChangeListener. A new listener replaces the previous one, and null stops the
 * forwarding.
 */
package com.zentevo.zhuanzhuan.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 可以监听滚动位置的 WebView
 */
public class ChangeWebView extends WebView {

    private ScrollInterface scrollInterface;

    public interface ScrollInterface {
        void onSChanged(int l, int t, int oldl, int oldt);
    }

    public ChangeWebView(Context context) {
        super(context);
    }

    public ChangeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCustomScrollChangeListener(ScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the WebView's own scroll handling is done before the listener
        // receives the new offsets l and t and the previous offsets oldl and oldt.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollInterface != null) {
            scrollInterface.onSChanged(l, t, oldl, oldt);
        }
    }
}
