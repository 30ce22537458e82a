/*
 * Shows the help screen from its layout, with a white title bar, the message entry turned off and
 * the help title.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.os.Bundle;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;

public class SettingHelpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_help_activity);
        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);
        setTopTitle(R.string.setting_help);
    }
}
