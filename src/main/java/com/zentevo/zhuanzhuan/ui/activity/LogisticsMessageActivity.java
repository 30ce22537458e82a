/*
 * Shows the logistics message screen with a white title background and the logistics_msg title,
 * and calls isShowMessage(false).
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.os.Bundle;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;

public class LogisticsMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logistics_message_activity);

        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);

        setTopTitle(R.string.logistics_msg);

    }

}
