/*
 * Shows an ad passed in the starting intent, either as a picture or as a web page, under a title
 * bar that carries the ad title. Every resume reads the URL and title extras and picks the
 * display. Picture URLs go to Glide; any other URL goes to the web view, whose page progress comes
 * back through onProgressUpdate by way of the chrome client. The back button closes the screen.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.widgets.BrowserSupport;
import com.zentevo.zhuanzhuan.ui.widgets.ChangeWebView;
import com.zentevo.zhuanzhuan.ui.widgets.MyWebChromeClient;
import com.zentevo.zhuanzhuan.utils.ShareUtil;

public class ShowAdActivity extends BaseActivity implements BaseActivity.OnBackListener,BrowserSupport {
    @Bind(R.id.show_ad_web)
    ChangeWebView webView;
    @Bind(R.id.showAd_progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.image_show_ad)
    ImageView imageView;

    private ShareUtil shareUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_ad);
        ButterKnife.bind(this);

        setBaseBackgroundTitle(R.color.Info_Detail);
        setBaseBack(R.mipmap.icon_back);
        isShowTitle(true);
        isShowDownMsg(false);
        isShowMessage(false);
        isShowBaiSeMsg(false);
        isShowShareMsg(false);
        setTopTitleColor(R.color.white);
        setTopTitle("");

        setOnBackListener(this);
        shareUtil = new ShareUtil();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen reloads the ad.
        initEvent();
        initListener();
    }

    private void initListener() {

    }

    private void initEvent() {
        if (getIntent() != null){
            String adUrl = getIntent().getStringExtra("AdUrl");
            String adTitle = getIntent().getStringExtra("AdTitle");
            setTopTitle(adTitle);
            // The check is case-sensitive and matches only .jpg; for example, banner.png or
            // banner.JPG still loads in the web view.
            if (adUrl.endsWith(".jpg")){
                // The progress bar and web view are hidden because Glide fills the image view
                // directly, showing the loading drawable until the picture arrives and cropping
                // the picture to fill.
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).load(adUrl).centerCrop().placeholder(R.drawable.loading_icon).into(imageView);
            }else{
                initWebView(adUrl);
            }
        }
    }

    @Override
    public void onReceivedTitle(String title) {

    }

    @Override
    public void onProgressUpdate(int newProgress) {
        // Progress below 100 moves the bar; reaching 100 hides it, and nothing here shows it
        // again.
        if (newProgress != 100){
            progressBar.setProgress(newProgress);
        }else{
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedIcon(Bitmap icon) {

    }

    private void initWebView(String url) {
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // JavaScript and DOM storage are turned on for the page, while every form of file access
        // from the page is turned off.
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true);
        //设置点击链接仍在应用内跳转
        webView.setWebViewClient(new webViewClient());
        //视图滚动监听事件
        webView.setOnCustomScrollChangeListener(new ChangeWebView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {

            }
        });
        //进度监听
        webView.setWebChromeClient(new MyWebChromeClient(this));
        //载入
        webView.loadUrl(url);
    }

    private class webViewClient extends WebViewClient {
        /**
         * Loads each clicked link in this same view and returns true, so navigation stays inside
         * the app instead of opening an external browser.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView = null;
    }

    @Override
    public void onBack() {
        finish();
    }
}
