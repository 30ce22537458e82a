/*
 * Shows the message settings screen by loading its layout and styling the BaseActivity title bar
 * with an indigo background, a white title, a left-arrow back icon and a message image. It also
 * passes false to both isShowMessage and isShowView.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.os.Bundle;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;

public class SettingMessageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_message_activity);
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryRecycle);
        isShowMessage(false);
        setTopTitle(R.string.setting_message);
        setBaseBack(R.mipmap.ic_back_left02);
        setTopTitleColor(R.color.white);
        setMsgImage(R.mipmap.ic_base_msg);
        isShowView(false);
    }
}
