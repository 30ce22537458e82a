/*
 * Shows one repair order whose details arrive as extras on the launching Intent, and lets the user
 * call customer service or open the store's detail screen. onCreate sets up the layout and title
 * bar, binds the views with ButterKnife, then calls initview, which fills the text views, loads
 * the order image with Glide and attaches the two click listeners. The service number is read from
 * SPUtils; when it is empty a ContentPresenter request fetches it, the reply is Base64-decoded and
 * parsed with Gson, and the number is cached before dialing. onResume and onPause mark the start
 * and end of the page for TCAgent.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

public class RepairOrderDetailActivity extends BaseActivity {
    @Bind(R.id.nstru_order_finish_img)
    LinearLayout NstruOrderFinishImg;
    @Bind(R.id.nstru_order_finish_rigth)
    LinearLayout NstruOrderFinishRigth;
    @Bind(R.id.nstruorderfinish_image)
    ImageView NstruOrderFinishImage;
    @Bind(R.id.nstru_order_finish_store)
    TextView NstruOrderFinishStore;
    @Bind(R.id.nstruorderfinish_storename)
    TextView NstruOrderFinishStoreName;
    @Bind(R.id.nstruorderfinish_number)
    TextView NstruOrderFinishNumber;
    @Bind(R.id.nstruorderfinish_name)
    TextView NstruOrderFinishName;
    @Bind(R.id.nstruorderfinish_content)
    TextView NstruOrderFinishContent;
    @Bind(R.id.nstruorderfinish_where)
    TextView NstruOrderFinishWhere;
    @Bind(R.id.nstruorderfinish_ParentName)
    TextView tvParentName;
    @Bind(R.id.nstruorderfinish_ParentPhone)
    TextView tvParentTel;
    @Bind(R.id.nstruorderfinish_Time)
    TextView tvTime;
    @Bind(R.id.view_gone)
    View NstruOrderFinish;
    /**
     * Both are read from the "Image" and "idsStr" extras in initview; rsId is later forwarded to
     * the store detail screen as its "arg" extra.
     */
    private String imagePath,rsId;
    /**
     * Set from the "isShow" extra, defaulting to false when the extra is missing; when true, two
     * views are made visible, otherwise their visibility stays as the layout sets it.
     */
    private boolean isShow = false;
    private ContentPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nstrument_order_detail);
        setBaseBack(R.mipmap.nstru_left);
        // Must come after setContentView, because the views are looked up in the inflated layout,
        // and before initview, which reads the bound fields.
        ButterKnife.bind(this);
        isShowTitle(true);
        setTopTitle(R.string.OrderDetail_title);
        setTopTitleColor(R.color.color_3d0000);
        setBaseBackgroundTitle(R.color.color_FEE300);
        initview();
    }

    protected void initview() {
        if (getIntent() != null) {
            NstruOrderFinishStoreName.setText(getIntent().getStringExtra("NiceName"));
            NstruOrderFinishNumber.setText(getIntent().getStringExtra("OrderId"));
            NstruOrderFinishName.setText(getIntent().getStringExtra("BaseUrl"));
            NstruOrderFinishContent.setText(getIntent().getStringExtra("arg1"));
            NstruOrderFinishWhere.setText(getIntent().getStringExtra("arg"));
            tvParentName.setText(getIntent().getStringExtra("UserName"));
            tvParentTel.setText(getIntent().getStringExtra("ServiceTel"));
            tvTime.setText(getIntent().getStringExtra("time"));
            imagePath = getIntent().getStringExtra("Image");
            rsId = getIntent().getStringExtra("idsStr");
            isShow = getIntent().getBooleanExtra("isShow", false);
        }
        NstruOrderFinishImage.setTag(R.id.imageload_url, getIntent().getStringExtra("Image"));
        // When the URL is missing or the load fails, repair_store_img is shown in its place.
        Glide.with(this).load(getIntent().getStringExtra("Image")).error(R.mipmap.repair_store_img).into(NstruOrderFinishImage);
        if (isShow) {
            NstruOrderFinishImg.setVisibility(View.VISIBLE);
            NstruOrderFinish.setVisibility(View.VISIBLE);
        }
        // With a cached number, a WarnDialog is shown and dialing happens from its listener
        // callback; with an empty cached number, the number is fetched from the server first.
        NstruOrderFinishStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String companyTel;
                companyTel = SPUtils.getInstance(RepairOrderDetailActivity.this).getServiceTel();
                // Any non-empty cached value skips the network request entirely.
                if (!"".equals(companyTel)) {
                    WarnDialog warnDialog = new WarnDialog(RepairOrderDetailActivity.this, R.style.Common_Dialog, 6, companyTel, new BaseDialog.PriorityListener() {
                        @Override
                        public void refreshPriorityUI(Object obj) {
                            // Called back by the dialog through its listener; companyTel is never
                            // reassigned, so the inner class may capture it.
                            telService(companyTel);
                        }
                    });
                    warnDialog.show();
                } else {
                    // No cached service number: fetch it from the server, cache it, then call
                    ContentPresenter presenter = new ContentPresenterImpl(new BaseView() {
                        @Override
                        public void showLoading() {

                        }

                        @Override
                        public void hideLoading() {

                        }

                        // Errors are ignored here and the loading callbacks do nothing, so a
                        // failed request gives the user no feedback.
                        @Override
                        public void showError(String msg) {

                        }

                        // The reply arrives as Base64 text and is decoded to bytes, then read as
                        // UTF-8 before parsing; if decoding throws, json keeps the raw string and
                        // Gson parses that instead.
                        @Override
                        public void setData(String json) {
                            if (json != null) {
                                try {
                                    BASE64Decoder decoder = new BASE64Decoder();
                                    byte[] result = decoder.decodeBuffer(json);
                                    json = new String(result, "utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Log.e("TXJ______", "json3=" + json);
                                ServiceTelNewEntity serviceTelNewEntity = new Gson().fromJson(json, ServiceTelNewEntity.class);
                                if (serviceTelNewEntity != null) {
                                    // A nonzero state counts as failure, and the server's message
                                    // is shown as a toast.
                                    if (serviceTelNewEntity.getState() != 0) {
                                        Toast.makeText(RepairOrderDetailActivity.this, serviceTelNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // Only the first entry of the result list is used; a
                                        // missing or empty list shows an error toast instead.
                                        if (serviceTelNewEntity.getResult() != null && serviceTelNewEntity.getResult().size() > 0) {
                                            // endsWith is called on the literal "1", so the check
                                            // holds when getKfType() returns "1" or an empty
                                            // string.
                                            if ("1".endsWith(serviceTelNewEntity.getResult().get(0).getKfType())) {
                                                String phone = serviceTelNewEntity.getResult().get(0).getKfTel();
                                                // Cached before dialing so that the next click finds
                                                // a number and goes straight to the dialog branch.
                                                SPUtils.getInstance(RepairOrderDetailActivity.this).putServiceTel(phone);
                                                telService(phone);
                                            } else {
                                                Toast.makeText(RepairOrderDetailActivity.this, "客服电话错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(RepairOrderDetailActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        }
                    });
                    presenter.getServiceTelType(11031, 1);
                }
            }
        });
        NstruOrderFinishRigth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rsId was read inside the null check in initview; if the "idsStr" extra was
                // absent, the store screen receives null as "arg".
                Intent intent = new Intent(RepairOrderDetailActivity.this, RepairStoreDetailActivity.class);
                intent.putExtra("arg1", 0);
                intent.putExtra("isSend", true);
                intent.putExtra("arg", rsId);
                startActivity(intent);
            }
        });
    }
    /**
     * Uses the CALL action, which dials telNo at once instead of opening the dialer, so the app
     * needs the CALL_PHONE permission at runtime for startActivity to succeed.
     */
    private void telService(String telNo) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:"+telNo));
        startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name string, so the time spent on
        // this screen is recorded between the two calls.
        TCAgent.onPageStart(this,"维修-订单详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "维修-订单详情");
    }
}
