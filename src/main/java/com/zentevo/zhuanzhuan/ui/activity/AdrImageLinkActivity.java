/*
 * Shows an ad link in a WebView and turns specially tagged links clicked inside it into native
 * screens. onCreate shows a wait dialog, configures the WebView (JavaScript on, wide viewport, no
 * cache) and loads the URL passed in the "Link" extra. The dialog is dismissed when a page
 * finishes. Each clicked URL is parsed by imageUrlMake into the shared imageUrlLink list. If its
 * query carries a goto key, gotoByType picks which activity to start from the webPage, module and
 * goodsId parameters instead of loading the page.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * 广告图片链接跳转
 */

public class AdrImageLinkActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @Bind(R.id.wv_link)
    WebView wvLink;

    /**
     * Rebuilt for each clicked URL by imageUrlMake; it holds at most one map and stays empty when
     * the URL has no query part.
     */
    private LinkedList<HashMap<String, String>> imageUrlLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closed in onPageFinished below, once a page has loaded.
        Dialogs.shows(this, "请稍后...");
        setContentView(R.layout.sy_adr_image_link);
        // Must come after setContentView so wvLink can be found; the WebView settings below
        // dereference it.
        ButterKnife.bind(this);
        setBaseBack(R.mipmap.icon_back);
        setTopTitle("活动");
        WebSettings webSettings = wvLink.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // No caching, so each visit fetches the ad page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvLink.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the click was handled natively; for ordinary
                // links the URL is loaded into this same view and false is returned.
                boolean b = false;
                imageUrlMake(url);
                // 无查询参数的链接按普通页面加载
                HashMap<String ,String> itemData = imageUrlLink.isEmpty() ? new HashMap<String, String>() : imageUrlLink.get(0);
                // Only the presence of goto matters; its value is never read. For example,
                // ...?goto=1&module=rent&goodsId=7 opens the rent detail for goods 7, while
                // ...?id=3 is loaded as a page.
                String gotoStr = itemData.get("goto");
                if (gotoStr != null) {
                    gotoByType(itemData);
                    b = true;
                } else {
                    view.loadUrl(url);
                }
                return b;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for every finished page, not only the first, so the dismiss call repeats
                // on later navigations.
                Dialogs.dismis();
                super.onPageFinished(view, url);

            }
        });
        // The caller must put the start URL in the Link extra.
        wvLink.loadUrl(getIntent().getStringExtra("Link"));
    }

    private void imageUrlMake(String url){
        imageUrlLink = new LinkedList<>();
        HashMap<String,String> hashMap = new HashMap<>();
        String[] linkUrl1 = url.split("\\?");
        if(linkUrl1.length >= 2){
            String responseLink1[] = linkUrl1[linkUrl1.length - 1].split("&");
            for(int i=0;i<responseLink1.length;i++){
                String keyValue[] = responseLink1[i].split("=");
                if (keyValue.length >= 2) {
                    hashMap.put(keyValue[0],keyValue[1]);
                }
            }
            imageUrlLink.add(hashMap);
        }

    }

    /**
     * There are two routing modes. With webPage set, it opens a list screen chosen by module, or
     * by webPage when module is absent. Without webPage, module selects a detail screen that needs
     * ids. Values that match no case start nothing.
     */
    private void gotoByType(HashMap itemData){
        if(itemData.get("webPage")!=null){
            if(itemData.get("module")!=null){
                // module wins over webPage here, so ?webPage=x&module=rent still opens
                // RentActivity.
                switch ((String) itemData.get("module")){
                    case "sale":
                        Intent intent = new Intent(this, SalesActivity.class);
                        startActivity(intent);
                        break;
                    case "rent":
                        Intent intent1 = new Intent(this, RentActivity.class);
                        startActivity(intent1);
                        break;
                    case "recycle":
                        Intent intent2 = new Intent(this, RecycleActivity.class);
                        startActivity(intent2);
                        break;
                }
            } else {
                switch ((String) itemData.get("webPage")) {
                    case "saleIndex":
                        Intent intent = new Intent(this, SalesActivity.class);
                        startActivity(intent);
                        break;
                    case "rentIndex":
                        Intent intent1 = new Intent(this, RentActivity.class);
                        startActivity(intent1);
                        break;
                    case "recycleIndex":
                        Intent intent2 = new Intent(this, RecycleActivity.class);
                        startActivity(intent2);
                        break;
                }
            }
        }else {
            // Each detail screen is started only when every id it passes is present.
            switch ((String) itemData.get("module")){
                case "sale":
                    String goodId = (String) itemData.get("goodsId");
                    if(goodId != null) {
                        Intent intent = new Intent(this, SalesDetailActivity.class);
                        // Sale and rent detail receive the goods id under the BaseUrl key,
                        // alongside tag1 set to 1.
                        intent.putExtra("tag1", 1);
                        intent.putExtra("BaseUrl", goodId);
                        startActivity(intent);
                    }
                    break;
                case "rent":
                    String goodId1 = (String) itemData.get("goodsId");
                    if(goodId1 != null) {
                        Intent intent1 = new Intent(this, DetailActivity.class);
                        intent1.putExtra("tag1", 1);
                        intent1.putExtra("BaseUrl", goodId1);
                        startActivity(intent1);
                    }
                    break;
                case "recycle":
                    String goodsIdStr = (String) itemData.get("goodsId");
                    String rpdName = (String) itemData.get("rpdName");
                    String brandId = (String) itemData.get("brandId");
                    // Recycle needs goodsId, rpdName and brandId together; they are passed as
                    // BaseUrl, title and arg.
                    if (goodsIdStr != null && rpdName != null && brandId != null) {
                        Intent intent2 = new Intent(this, SelectRecyclePhoneTypeActivity.class);
                        intent2.putExtra("BaseUrl", goodsIdStr);
                        intent2.putExtra("title", rpdName);
                        intent2.putExtra("arg", brandId);
                        startActivity(intent2);
                    }
                    break;
            }
        }
    }
}
