/*
 * Opens the invite-reward share screen: it inflates activity_share_coupon, binds views with
 * ButterKnife and sets the title 邀请有奖励. setListener registers nothing and onClick has no cases, so
 * no click does anything.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;

/**
 * Description:分享邀请有礼的分享页面
 */
public class CouponShareActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_coupon);
        ButterKnife.bind(this);
        setTopTitle("邀请有奖励");
        setListener();
    }

    private void setListener() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
