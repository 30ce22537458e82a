/*
 * Displays the activity_refund_goods layout when created and adds no other logic of its own.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zentevo.zhuanzhuan.R;

public class RefundGoodsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_goods);
    }
}
