/*
 * Shows the goods flow layout, where tapping the finish image closes the screen.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class GoodsFlowActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.goodsFlow_message_finish)
    ImageView goodsFlowBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_flow);
        // Binding must follow setContentView and come before setListener, because goodsFlowBtn
        // stays null until ButterKnife fills it.
        ButterKnife.bind(this);
        setListener();
    }

    private void setListener() {
        goodsFlowBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any click routed here closes the activity.
        finish();
    }
}
