/*
 * Shows the activity_activity_message layout, whose only wired control is a back image that closes
 * the screen. It extends AppCompatActivity directly, so it has none of the BaseActivity title-bar
 * setup.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zentevo.zhuanzhuan.R;

public class ActivityMessageActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.act_message_finish)
    ImageView actBackBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_message);
        ButterKnife.bind(this);
        setListener();
    }

    private void setListener() {
        actBackBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click that reaches this listener finishes the activity, since actBackBtn is the only
        // view it is registered on.
        finish();
    }
}
