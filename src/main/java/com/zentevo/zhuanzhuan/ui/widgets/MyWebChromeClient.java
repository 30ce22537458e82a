/*
 * Hands WebView progress, title and icon on to a BrowserSupport. Every callback checks for null
 * first, so a client built with null silently drops the events.
 */
package com.zentevo.zhuanzhuan.ui.widgets;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 自定义WebChromeClient，将WebView的加载进度、标题和图标转交给BrowserSupport
 */
public class MyWebChromeClient extends WebChromeClient {

    /**
     * Receiver of the forwarded events. It may be null.
     */
    private BrowserSupport browserSupport;

    public MyWebChromeClient(BrowserSupport browserSupport) {
        this.browserSupport = browserSupport;
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (browserSupport != null) {
            browserSupport.onReceivedIcon(icon);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The value is passed on unchanged, in WebView's 0 to 100 range.
        if (browserSupport != null) {
            browserSupport.onProgressUpdate(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (browserSupport != null) {
            browserSupport.onReceivedTitle(title);
        }
    }
}
