/*
 * Shows one template received from the list page: its name, its price with a yen sign, and an
 * image loaded by Glide with a placeholder. Commit returns the template's id and price. The views
 * are bound before initData fills them. The result uses code 2 with the extras BackId and price,
 * the pair the list page reads in onActivityResult.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;

public class BeautifyBackInfoTemplateActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.back_template_name)
    TextView nameTv;
    @Bind(R.id.back_template_iamge)
    ImageView imageView;
    @Bind(R.id.content_beautify_back_info_template_price)
    TextView pricTv;
    @Bind(R.id.content_beautify_back_info_template_commit)
    TextView btnCommit;

    private String modeId;
    private String name;
    private double price;
    private String image;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautify_back_info_template);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryBeautify);
        isShowMessage(false);
        setBaseBack(R.mipmap.icon_back);
        setTopTitleColor(R.color.white);
        setTopTitle(R.string.title_beautify_phoneType);
        initData();
        setListener();
    }

    private void initData() {
        if (getIntent() != null){
            name = getIntent().getStringExtra("Name");
            // A missing extra gives 0, which the list page's commit then treats as no selection.
            price = getIntent().getDoubleExtra("price",0);
            image = getIntent().getStringExtra("Image");
            modeId = getIntent().getStringExtra("BackId");
            nameTv.setText(name);
            // The price is a double, so 12 shows as ¥12.0 and 12.5 as ¥12.5.
            pricTv.setText("\u00a5"+price);
            Glide.with(getApplicationContext())
                    .load(image)//load the pic
                    .placeholder(R.drawable.loading_icon)//shown while loading
                    .into(imageView);
        }
    }

    private void setListener() {
        btnCommit.setOnClickListener(this);
    }

    /**
     * Only the commit button is registered, so any click returns the result and closes the page.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("BackId",modeId);
        intent.putExtra("price",price);
        setResult(2,intent);
        finish();
    }
}
