/*
 * Shows the support flow page and fills tvCount with the count returned by getRecycleCount(11011).
 * onCreate styles the title bar and sends the request; setData closes the wait dialog, decodes the
 * Base64 response as UTF-8, parses it with Gson and writes the first result's count into the view,
 * or shows a toast instead.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCountListNewEntity;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * 说明:   回收——流程保障页面
 */
public class RecycleSupportFlowActivity extends BaseActivity implements BaseView {

    @Bind(R.id.tv_recycle_count)
    TextView tvCount;

    private final String TAG = "RecycleSupportFlowActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_support_flow);
        ButterKnife.bind(this);

        // Styles the title bar with a white background, a back icon and dark title text before the
        // request is sent.
        this.setBaseBackgroundTitle(R.color.white);
        setBaseBack(R.mipmap.icon_back);
        isShowTitle(true);
        setTopTitle(R.string.Support_flow_title);
        setTopTitleColor(R.color.color_333333);
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "回收-流程保障");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "回收-流程保障");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initEvent() {
        // setData dismisses this dialog on its first line, so it closes for any response,
        // including null.
        Dialogs.shows(this, "请稍等...");
        new ContentPresenterImpl(this).getRecycleCount(11011);
    }

    /**
     * Apart from setData, the BaseView hooks are no-ops here.
     */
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
    public void setData(String json) {
        Dialogs.dismis();
        if (json != null) {
            // If Base64 decoding throws, the undecoded text is passed to Gson instead.
            try {
                BASE64Decoder decode = new BASE64Decoder();
                byte[] data = decode.decodeBuffer(json);
                json = new String(data,"utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            RecycleCountListNewEntity recycleCount = new Gson().fromJson(json, RecycleCountListNewEntity.class);
            if (recycleCount != null && recycleCount.getState() == 0) {
                if (recycleCount.getResult() != null && recycleCount.getResult().size() > 0){
                    // Only the first result item is read; concatenating with "" makes the argument
                    // a String, so setText shows the count as text.
                    tvCount.setText("" + recycleCount.getResult().get(0).getRecycleCount());
                }else{
                    Toast.makeText(this,"服务器返回数据异常",Toast.LENGTH_SHORT).show();
                }
            }else if (recycleCount != null) {
                Toast.makeText(this,recycleCount.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }

    }

}
