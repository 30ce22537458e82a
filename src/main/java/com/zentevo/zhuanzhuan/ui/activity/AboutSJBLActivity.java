/*
 * Shows the about screen: onCreate binds views, sets the title and a version label of "v" plus
 * Constants.getVersion, then asks AccountPresenterImpl for the about data. setData takes a reply
 * string, Base64-decodes it as UTF-8 text and parses it with Gson.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.AboutSJBLEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * 关于页面
 */
public class AboutSJBLActivity extends BaseActivity implements BaseView{

    @Bind(R.id.about_icon)
    ImageView aboutIcon;
    @Bind(R.id.about_word_icon)
    TextView wordIcon;
    @Bind(R.id.about_company)
    TextView company;
    @Bind(R.id.about_verSion)
    TextView verSion;
    @Bind(R.id.about_link)
    TextView link;

    private AccountPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_sjbl);
        // Views must be bound before the verSion label is set two lines below.
        ButterKnife.bind(this);
        setTopTitle(R.string.title_about);
        verSion.setText("v"+Constants.getVersion(this));
        initEvent();
    }

    private void initEvent() {
        mPresenter = new AccountPresenterImpl(this);
        mPresenter.getAboutSjbl();
    }

    /**
     * Loading and error callbacks do nothing on this screen.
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
    public void setData(String data) {
        // A null reply is ignored; if decoding fails, the trace is printed and the undecoded
        // string goes to Gson.
        if (data != null) {
            try {
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] bytes;
                bytes = decoder.decodeBuffer(data);
                data = new String(bytes, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        AboutSJBLEntity entity = new Gson().fromJson(data, AboutSJBLEntity.class);
            // The company label is set to a fixed text.
            company.setText("示例企业");
    }
    }
}
