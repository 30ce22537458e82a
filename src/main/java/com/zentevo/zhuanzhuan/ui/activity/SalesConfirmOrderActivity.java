package com.zentevo.zhuanzhuan.ui.activity;

import com.zentevo.zhuanzhuan.ui.base.BaseActivity;

public class SalesConfirmOrderActivity extends BaseActivity {
}
