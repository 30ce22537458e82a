/*
 * Shows a package tracking web page inside the app. A wait dialog opens first, then the WebView
 * loads the tracking page with JavaScript enabled. A WebViewClient keeps link navigation inside
 * this WebView and dismisses the dialog when a page finishes loading.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;

public class CheckLogisticsActivity extends BaseActivity{

    @Bind(R.id.wv_context) WebView wvWuLiuInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialogs.shows(this, "请稍后...");
        setContentView(R.layout.activity_check_wuliu);
        // wvWuLiuInfo is only non-null after this bind, so every settings call has to come after
        // it.
        ButterKnife.bind(this);
        setTopTitle(R.string.check_logistics);
        WebSettings webSettings = wvWuLiuInfo.getSettings();
        webSettings.setJavaScriptEnabled(true);// 使能JavaScript交互
        // Wide viewport together with overview mode scales the page out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        wvWuLiuInfo.loadUrl("http://m.kuaidi100.com/index_all.html");
        wvWuLiuInfo.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);// 不设置的话会调用手机上其它浏览器
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Dialogs.dismis();
                super.onPageFinished(view, url);
            }

        });
    }
}
