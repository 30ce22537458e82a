/*
 * Settings screen that opens the message, help and about screens and logs the user out. onCreate
 * makes this activity the single click listener for four rows, and onClick routes each click by
 * view id. On logout it writes a logged-out state through SPUtils, updates the JPush alias, and
 * returns to MainActivity before finishing.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;

/**
 * 设置：消息中心、帮助、关于，退出登录
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setBaseBack(R.mipmap.icon_back);
        isShowMessage(false);
        setTopTitle(R.string.title_setting);
        // All four rows share this activity as listener, so a new row needs a listener here and a
        // matching case in onClick.
        findViewById(R.id.tv_setting_message).setOnClickListener(this);
        findViewById(R.id.tv_setting_help).setOnClickListener(this);
        findViewById(R.id.tv_setting_about).setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_setting_message:
                startActivity(new Intent(this, SettingMessageActivity.class));
                break;
            case R.id.tv_setting_help:
                startActivity(new Intent(this, SettingHelpActivity.class));
                break;
            case R.id.tv_setting_about:
                startActivity(new Intent(this, AboutSJBLActivity.class));
                break;
            case R.id.tv_logout:
                //退出登录，回到首页
                SPUtils.getInstance(getApplicationContext()).putIsLogin(false);
                // The user id is overwritten with "-1" next to the false login flag, so the last
                // user's id is not left stored.
                SPUtils.getInstance(getApplicationContext()).putUserId("-1");
                JPushInterface.setAlias(this, "", null);
                Intent intent = new Intent(this, MainActivity.class);
                // MainActivity is started with SelectIndex set to 1; finish() then removes
                // settings, so Back does not return here after logout.
                intent.putExtra("SelectIndex", 1);
                startActivity(intent);
                finish();
                break;
        }
    }
}
