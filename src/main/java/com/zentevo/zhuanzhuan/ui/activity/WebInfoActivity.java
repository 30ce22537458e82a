/*
 * Shows an HTML agreement or policy text in a WebView. onCreate reads "ProductId" and "type" from
 * the intent, then initEvent shows a waiting dialog and picks the title and the
 * ContentPresenterImpl request from type. When setData receives the response string, it
 * Base64-decodes it as UTF-8, parses it with Gson into RentProtocolNewEntity, and on state 0
 * stores the first result's content and renders it through initData. The same type also picks the
 * TCAgent page name started in onResume and ended in onPause.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.rent.RentProtocolItemNewEntity;
import com.zentevo.zhuanzhuan.model.rent.RentProtocolNewEntity;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * 用于加载带有html的内容文本
 */

public class WebInfoActivity extends BaseActivity implements BaseView {
    @Bind(R.id.wv_context)
    WebView wvContext;
    /**
     * Sent with the type 0 and type 1 requests; getStringExtra returns null for a missing extra,
     * so this "" default is replaced by null in that case.
     */
    private String pdId = "";
    /**
     * HTML taken from the first result item in setData and loaded by initData.
     */
    private String content = "";
    private ContentPresenterImpl mPresenter;
    /**
     * Chooses the title, the request and the analytics page name; it is 0 when the "type" extra is
     * absent.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_info);
        // Must run before anything uses wvContext, which stays null until bound.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            pdId = getIntent().getStringExtra("ProductId");
            //标记位
            type = getIntent().getIntExtra("type", 0);
        }
        mPresenter = new ContentPresenterImpl(this);
        // Called after mPresenter is created because every branch that sends a request uses it.
        initEvent();
    }
    private void initEvent() {
        // The dialog is dismissed at the start of setData.
        Dialogs.shows(this,"请稍后...");
        // A type outside 0 to 4 sets no title and sends no request, so the dialog stays up.
        switch (type) {
            case 0:
                setTopTitle("免赔服务协议");
                mPresenter.getRentProtocol(12031, pdId, SPUtils.getInstance(this).getUserId(), 2);
                break;
            case 1:
                // These defaults are overwritten by getStringExtra, which yields null for any
                // extra the intent lacks, so nulls can reach the presenter.
                String addressId = "";
                String qq = "";
                String price = "";
                String price1 = "";
                String safePrice = "";
                String brandId = "";
                String specification = "";
                String workNum = "";
                int rentTime = 0;
                setTopTitle("租赁协议");
                if (getIntent() != null) {
                    addressId = getIntent().getStringExtra("AddressId");
                    qq = getIntent().getStringExtra("ServiceTel");
                    price = getIntent().getStringExtra("arg");
                    price1 = getIntent().getStringExtra("arg1");
                    safePrice = getIntent().getStringExtra("arg2");
                    brandId = getIntent().getStringExtra("BrandId");
                    specification = getIntent().getStringExtra("tag");
                    workNum = getIntent().getStringExtra("GoodId");
                    rentTime = getIntent().getIntExtra("time",0);
                }
                // Forwards every extra read above, plus pdId after workNum and the rental time
                // last.
                mPresenter.getRentProtocolNew(12031, SPUtils.getInstance(this).getUserId(), addressId, qq, price,
                        price1, safePrice, brandId, specification, workNum, pdId, rentTime);
                break;
            case 2:
                setTopTitle("用户服务协议");
                mPresenter.getRentProtocol(12031, "", "", 3);
                break;
            case 3:
                setTopTitle("阅读换货政策");
                mPresenter.getRentProtocol(12031, "", "", 4);
                break;
            case 4:
                setTopTitle("阅读退货政策");
                mPresenter.getRentProtocol(12031, "", "", 4);
                break;
        }
    }

    /**
     * Applies the WebView settings before loading, because settings such as JavaScript only affect
     * content loaded after they are set.
     */
    public void initData() {
        //允许使用js
        wvContext.getSettings().setJavaScriptEnabled(true);
        wvContext.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //不允许访问本地文件
        wvContext.getSettings().setAllowFileAccess(false);
        wvContext.getSettings().setAllowFileAccessFromFileURLs(false);
        wvContext.getSettings().setAllowUniversalAccessFromFileURLs(false);
        //开启插件
        wvContext.getSettings().setPluginState(WebSettings.PluginState.ON);
        //使用该标记文本字符串作为数据内容展现到该WebView数据
        wvContext.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    //各种视图的显示
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void setData(String protocolJson) {
        // Closing the dialog first means it is gone whatever the response holds.
        Dialogs.dismis();
        // If decoding throws IOException, protocolJson keeps the raw string and Gson parses that
        // instead.
        try {
            BASE64Decoder decoder = new BASE64Decoder();
            byte[] b = decoder.decodeBuffer(protocolJson);
            protocolJson = new String(b, "utf-8");
            Log.e("TXJ------", "protocolJson=" + protocolJson);
        } catch (IOException e) {
            e.printStackTrace();
        }
        RentProtocolNewEntity rentPro = new Gson().fromJson(protocolJson, RentProtocolNewEntity.class);
        // State 0 with a null or empty result list leaves the WebView unchanged; any other state
        // shows the response message in a toast.
        if (rentPro.getState() == 0) {
            if (rentPro.getResult() != null && rentPro.getResult().size() > 0) {
                // Only the first item is shown; any further items are ignored.
                RentProtocolItemNewEntity item = rentPro.getResult().get(0);
                content = item.getContent();
                initData();
            }
        } else {
            Toast.makeText(WebInfoActivity.this, rentPro.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only types 0 and 1 are tracked; onPause uses the same branches, so each onPageStart has
        // a matching onPageEnd with the same name.
        if (type == 0) {
            TCAgent.onPageStart(this,"租赁-免赔服务协议");
        } else if (1==type){
            TCAgent.onPageStart(this,"租赁-租赁协议");
        }else if (2==type){

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume exactly so the page names pair up.
        if (type == 0) {
            TCAgent.onPageEnd(this,"租赁-免赔服务协议");
        } else if (1==type){
            TCAgent.onPageEnd(this,"租赁-租赁协议");
        }else if (2==type){

        }
    }
}
