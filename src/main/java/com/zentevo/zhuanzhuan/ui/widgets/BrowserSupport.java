/*
 * Receives a web page's load progress, title and icon.
 */
package com.zentevo.zhuanzhuan.ui.widgets;

import android.graphics.Bitmap;

public interface BrowserSupport {

    public void onProgressUpdate(int progress);

    public void onReceivedTitle(String title);

    public void onReceivedIcon(Bitmap bitmap);
}
