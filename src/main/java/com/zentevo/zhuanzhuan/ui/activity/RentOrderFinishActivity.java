/*
 * Shows one order's id, image, name, price and the arg and arg1 extras taken from the starting
 * Intent, and offers two actions. One opens OrderActivity; the other calls customer service. For
 * the call, a number cached in SPUtils is dialled at once; without one, the number is fetched
 * through ContentPresenterImpl, then Base64-decoded and parsed into ServiceTelNewEntity before
 * dialling. Overriding finish makes every exit from this screen open RentActivity, and
 * onResume/onPause bracket the visit with TCAgent page tracking.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * The activity is itself the click listener for both action views, and onClick tells them apart by
 * view id.
 */
public class RentOrderFinishActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_order_id)
    TextView tvOrderId;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_phone_name)
    TextView tvPhoneName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_dec)
    TextView tvDesc;
    @Bind(R.id.tv_recycle_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_back_order)
    TextView tvBackOrder;
    @Bind(R.id.tv_contact_sf)
    TextView tvContactService;

    /**
     * Order matters: the layout must be set before ButterKnife.bind, or findRequiredView throws.
     * Binding must come before initEvent and setListener, which dereference the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_order_finish);
        ButterKnife.bind(this);
        setTopTitle(R.string.title_order_status);
        initEvent();
        setListener();
    }

    /**
     * super.finish runs first, then a fresh RentActivity is started, so any finish of this screen
     * lands on RentActivity.
     */
    @Override
    public void finish() {
        super.finish();
        Intent intent = new Intent(RentOrderFinishActivity.this, RentActivity.class);
        startActivity(intent);
    }

    /**
     * With no Intent or no extras, every view keeps its layout default.
     */
    private void initEvent() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // A missing OrderId is concatenated as the text null after the prefix.
                tvOrderId.setText("订单编号："+bundle.getString("OrderId"));
                // Glide loads the Image string into ivImage in the background, showing
                // loading_icon until it arrives.
                Glide.with(this).load(bundle.getString("Image")).placeholder(R.drawable.loading_icon).into(ivImage);
                tvPhoneName.setText(bundle.getString("UserPhone"));
                tvDesc.setText(bundle.getString("arg"));
                // A missing price becomes 0 before Constants.getPrice formats it.
                tvMoney.setText(Constants.getPrice(bundle.getDouble("price", 0)));
                // Prepending "" turns the int into a String, so setText(CharSequence) is chosen;
                // setText(int) would treat the number as a string resource id. A missing arg1
                // shows 1.
                tvPhoneNum.setText("" + bundle.getInt("arg1", 1));
            }
        }
    }

    private void setListener() {
        tvBackOrder.setOnClickListener(this);
        tvContactService.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_order:
                Intent intentBack = new Intent(RentOrderFinishActivity.this, OrderActivity.class);
                // OrderActivity receives OrderType 2.
                intentBack.putExtra("OrderType", 2);
                startActivity(intentBack);
                break;
            case R.id.tv_contact_sf:
                // A non-empty cached number is dialled directly, with no network request.
                final String tel=SPUtils.getInstance(this).getServiceTel();
                if (!tel.equals(""))
                {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    // ACTION_CALL places the call itself rather than opening the dialer.
                    intent.setData(Uri.parse("tel:" + tel));
                    startActivity(intent);
                }else {
                    // Only setData reacts here; the loading and error callbacks are left empty.
                    new ContentPresenterImpl(new BaseView() {
                        @Override
                        public void showLoading() {

                        }

                        @Override
                        public void hideLoading() {

                        }

                        @Override
                        public void showError(String msg) {

                        }

                        @Override
                        public void setData(String json) {
                            if (json!=null)
                            {
                                // If decoding throws IOException, json keeps the raw response and
                                // Gson parses that instead.
                                try {
                                    BASE64Decoder decoder = new BASE64Decoder();
                                    byte[]b=decoder.decodeBuffer(json);
                                    json=new String(b,"utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Log.e("TXJ______","json3="+json);

                                Gson gson = new Gson();
                                // A null result from Gson falls through every branch and shows
                                // nothing.
                                ServiceTelNewEntity serviceTelNewEntity = gson.fromJson(json, ServiceTelNewEntity.class);

                                if (serviceTelNewEntity!=null)
                                {
                                    // State 0 goes on to check the first result item; any other
                                    // state toasts the server's message.
                                    if (serviceTelNewEntity.getState()==0)
                                    {
                                        // "2".endsWith(x) is true when x is "2" or the empty
                                        // string, so an empty kfType also dials. An empty result
                                        // list shows the error toast instead.
                                        if (!serviceTelNewEntity.getResult().isEmpty() && "2".endsWith(serviceTelNewEntity.getResult().get(0).getKfType()))
                                        {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_CALL);
                                            // Dials kfTel of the first result item, the same item
                                            // whose kfType was checked.
                                            intent.setData(Uri.parse("tel:" + serviceTelNewEntity.getResult().get(0).getKfTel()));
                                            startActivity(intent);
                                        }else
                                        {
                                            Toast.makeText(RentOrderFinishActivity.this, "顺丰电话错误", Toast.LENGTH_SHORT).show();
                                        }

                                    }else
                                    {
                                        Toast.makeText(RentOrderFinishActivity.this, serviceTelNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }


                            }
                        }
                    }).getServiceTelType(11051,2);
                }



        break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label passed here must equal the one in onPause so TCAgent pairs the page start with
        // its end.
        TCAgent.onPageStart(this, "租赁-订单提交成功");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "租赁-订单提交成功");
    }
}
