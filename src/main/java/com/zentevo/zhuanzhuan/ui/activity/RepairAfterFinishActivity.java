/*
 * Confirmation screen shown once a repair order succeeds. One text button opens OrderActivity with
 * OrderType 4, and the other opens RepairActivity. Closing the screen starts MainActivity.
 * onCreate binds the views before setListener makes this activity their click handler. onResume
 * and onPause report the page to TCAgent under one shared name.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;

/**
 * 维修订单成功
 */

public class RepairAfterFinishActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_return_order)
    TextView tvReturnOrder;
    @Bind(R.id.tv_check_sale_after)
    TextView tvSaleAfter;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nstru_after_finish);
        ButterKnife.bind(this);
        initEvent();
        this.setIsShowTitle(false);
        setListener();
    }

    /**
     * Every call to finish on this activity also starts MainActivity with SelectIndex 3, after the
     * superclass has begun closing this screen.
     */
    @Override
    public void finish() {
        super.finish();
        Intent intent = new Intent(RepairAfterFinishActivity.this, MainActivity.class);
        intent.putExtra("SelectIndex", 3);
        startActivity(intent);
    }

    private void initEvent() {
    }

    private void setListener() {
        tvReturnOrder.setOnClickListener(this);
        tvSaleAfter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Neither case finishes this activity, so it stays below the screen it opens.
        switch (v.getId()) {
            case R.id.tv_return_order:
                Intent intentBack = new Intent(RepairAfterFinishActivity.this, OrderActivity.class);
                intentBack.putExtra("OrderType", 4);
                startActivity(intentBack);
                break;
            case R.id.tv_check_sale_after:
                Intent intent = new Intent(RepairAfterFinishActivity.this, RepairActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name matches the one in onPause, so TCAgent can pair the start with the end.
        TCAgent.onPageStart(this, "维修-订单成功");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "维修-订单成功");
    }
}
