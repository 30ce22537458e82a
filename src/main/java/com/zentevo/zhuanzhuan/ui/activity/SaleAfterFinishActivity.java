/*
 * Confirmation screen shown after an after-sale request, whose kind comes from the "FLAG" extra: 1
 * exchange, 2 return, 3 refund, going by the page names. The flag sets the title and whether the
 * check-request button shows, decides which service screen that button opens with the "OrderId"
 * extra, and picks the TCAgent page name. Every finish opens MainActivity on tab index 3.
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
 * 申请售后成功返回
 */
public class SaleAfterFinishActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Any value other than 1, 2 or 3, including the default 0, matches no branch, so the title is
     * left unset and no tracking runs.
     */
    private int flag = 0;
    private String orderId;
    @Bind(R.id.tv_return_order)
    TextView tvReturnOrder;
    @Bind(R.id.tv_check_sale_after)
    TextView tvSaleAfter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_after_finish);
        ButterKnife.bind(this);
        initEvent();
        setListener();
    }

    @Override
    public void finish() {
        super.finish();
        Intent intent = new Intent(SaleAfterFinishActivity.this, MainActivity.class);
        intent.putExtra("SelectIndex", 3);
        startActivity(intent);
    }

    private void initEvent() {
        if (getIntent() != null) {
            flag = getIntent().getIntExtra("FLAG", 0);
            orderId = getIntent().getStringExtra("OrderId");
        }
        // Both exchange and return offer the check-request button; refund hides it.
        if (1 == flag || 2 == flag) {
            setTopTitle("申请售后");
            tvSaleAfter.setVisibility(View.VISIBLE);
        } else if (3 == flag) {
            setTopTitle("申请退款");
            tvSaleAfter.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        tvReturnOrder.setOnClickListener(this);
        tvSaleAfter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_return_order:
                // Opens the order list with OrderType 3.
                Intent intentBack = new Intent(SaleAfterFinishActivity.this, OrderActivity.class);
                intentBack.putExtra("OrderType", 3);
                startActivity(intentBack);
                break;
            case R.id.tv_check_sale_after:
                // With flag 3 the button is hidden, and with any other flag the click does
                // nothing.
                if (1 == flag) {
                    Intent intent = new Intent(SaleAfterFinishActivity.this, SalesChangeServiceActivity.class);
                    intent.putExtra("OrderId", orderId);
                    startActivity(intent);
                } else if (2 == flag) {
                    Intent intent = new Intent(SaleAfterFinishActivity.this, SalesReturnServiceActivity.class);
                    intent.putExtra("OrderId", orderId);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause uses the same labels, so each page start is paired with its matching end.
        if (1 == flag) {
            TCAgent.onPageStart(this, "商城-换货申请成功");
        } else if (2 == flag) {
            TCAgent.onPageStart(this, "商城-退货申请成功");
        } else if (3 == flag) {
            TCAgent.onPageStart(this, "商城-退款申请成功");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (1 == flag) {
            TCAgent.onPageEnd(this, "商城-换货申请成功");
        } else if (2 == flag) {
            TCAgent.onPageEnd(this, "商城-退货申请成功");
        } else if (3 == flag) {
            TCAgent.onPageEnd(this, "商城-退款申请成功");
        }
    }
}
