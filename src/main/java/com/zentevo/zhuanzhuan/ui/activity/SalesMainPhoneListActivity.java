/*
 * Reuses SalesActivity's list, hiding the phone grid and taking the attribute filter from the
 * "arg" extra, when present, before the first page loads.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.view.View;

/**
 * 商城品牌列表：一个品牌入口的属性（extra "arg"，JSON 数组）筛选出的商品，排序与切换同商城首页
 */
public class SalesMainPhoneListActivity extends SalesActivity {

    @Override
    protected void initEvent() {
        mainPhoneGrid.setVisibility(View.GONE);
        if (getIntent() != null && getIntent().getStringExtra("arg") != null) {
            attributes = getIntent().getStringExtra("arg");
        }
        loadFirstPage();
    }
}
