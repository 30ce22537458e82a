/*
 * Shows a recycle inquiry sheet: the price passed in by the launching intent, an address title and
 * text loaded from the server, a confirm button and a customer-service entry. onCreate reads the
 * intent extras, formats the price, starts the address request and creates the presenter that the
 * confirm click uses. Each server reply arrives as a Base64 string that is decoded to UTF-8 and
 * parsed with Gson. A state of 0 means success, and only the first result item is used. Confirm
 * requires a stored login, and the service entry dials a number that is either cached in SPUtils
 * or fetched first.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.AdrInfoItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.AdrInfoNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.model.recycle.SheetEntity;
import com.zentevo.zhuanzhuan.model.recycle.SheetItemEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

/**
 * 回收-生成询价单
 */
public class InquirySheetActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.content_inquiry_sheet_phoneConfirm)
    TextView btnConfirm;

    @Bind(R.id.content_inquiry_sheet_phonePrice)
    TextView tvPhonePrice;

    @Bind(R.id.service)
    TextView service;

    @Bind(R.id.tv_adr_title)
    TextView tvAdrTitle;

    @Bind(R.id.tv_adr_content)
    TextView tvAdrContent;

    private ContentPresenter mPresenter;
	
	/**
	 * The price is sent unchanged with the sheet request and falls back to 0 when the extra is
	 * missing.
	 */
	private double price = 0;
    /**
     * These empty defaults are replaced in onCreate by the "arg1", "arg" and "arg2" extras, and
     * each becomes null if its extra is absent.
     */
    private String brandId = "";
    private String rpdName = "";
    private String rpdId = "";
	
    /**
     * Holds the most recent parsed sheet reply, which is overwritten by every confirm response.
     */
    private SheetEntity sheetEntity;
    private AdrInfoNewEntity adrInfoNewEntity;
    private List<AdrInfoItemNewEntity> adrInfoItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_sheet);
        // Binding must come before initData and setListener, because both use the bound TextViews.
        ButterKnife.bind(this);
        setTopTitle(R.string.title_inquirySheet);
        setTopTitleColor(R.color.color_333333);
        // This loading dialog stays up until the address request's setData or showError calls Dialogs.dismis().
        Dialogs.shows(InquirySheetActivity.this, "请稍后...");
		
        // The same keys "arg", "arg1" and "arg2" are reused, with different meanings, in the
        // intent sent to RecycleConfirmOrderActivity.
        if (getIntent() != null) {
            price = getIntent().getDoubleExtra("price", 0);
            rpdName = getIntent().getStringExtra("arg");
			brandId = getIntent().getStringExtra("arg1");
			rpdId = getIntent().getStringExtra("arg2");
        }
		
        // Runs after the extras are read, so initData formats the received price rather than the
        // default.
        initData();
        initEvent();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This pairs with onPageEnd in onPause under the same label, so TCAgent can measure time
        // on this page.
        TCAgent.onPageStart(this, "回收-询价单");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "回收-询价单");
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();
	}

    private void initData() {
        // A whole number such as 1500.0 prints as "1500.0", and the appended "0" turns it into
        // "1500.00". A value like 12.5 prints as "12.5" unchanged.
        if(price == (int)price){
            tvPhonePrice.setText(price + "0");
        }else {
            tvPhonePrice.setText(price + "");
        }
    }

    private void initEvent() {
        // This one-off presenter loads the address text as soon as the screen opens. Only its
        // setData and error callbacks act; loading callbacks do nothing, and an error dismisses the
        // loading dialog.
        new ContentPresenterImpl(new BaseView() {

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showError(String msg) {
                Dialogs.dismis();
            }

            @Override
            public void setData(String json) {
                Dialogs.dismis();
                if (json != null) {
                    try {
                        // If decoding throws, json keeps the raw reply and Gson parses that text
                        // instead.
                        byte[] decoedBytes = new BASE64Decoder().decodeBuffer(json);
                        json = new String(decoedBytes, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("TXJ_____","json1="+json);
                    adrInfoNewEntity = new Gson().fromJson(json, AdrInfoNewEntity.class);
                    // A state of 0 is success. Any other state shows the server's message, and a
                    // reply that parses to null shows nothing.
                    if (adrInfoNewEntity != null && adrInfoNewEntity.getState() == 0) {
                        adrInfoItems = adrInfoNewEntity.getResult();
                        // Only the first address item is displayed. A null or empty list, or a
                        // null first item, shows a generic data-error toast.
                        if (adrInfoItems != null && adrInfoItems.size() > 0 && adrInfoItems.get(0) != null) {
                            tvAdrTitle.setText(adrInfoItems.get(0).getAdTitle());
                            tvAdrContent.setText(adrInfoItems.get(0).getAdContent());
                        }else{
                            Toast.makeText(InquirySheetActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        if (adrInfoNewEntity != null) {
                            Toast.makeText(InquirySheetActivity.this, adrInfoNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }).getRecycleAdrData(11031);

        // This presenter is kept in mPresenter so that onClick can send the sheet request. Its
        // reply, not onCreate, decides whether the confirm-order screen opens.
        mPresenter = new ContentPresenterImpl(new BaseView() {

            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showError(String msg) {
                Dialogs.dismis();
            }

            @Override
            public void setData(String json) {
                Dialogs.dismis();
                if (json != null) {
                    try {
                        byte[] decoedBytes = new BASE64Decoder().decodeBuffer(json);
                        json = new String(decoedBytes, "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.e("TXJ______","json2="+json);
                    sheetEntity = new Gson().fromJson(json,SheetEntity.class);
                    if(sheetEntity != null){
                        if(sheetEntity.getState() == 0){
                            if (sheetEntity.getResult() != null && sheetEntity.getResult().size() > 0) {
                                // Forwards the first result's name, number, recycle price and
                                // order id to RecycleConfirmOrderActivity. This screen stays
                                // underneath in the back stack.
                                Intent intent = new Intent(getApplicationContext(), RecycleConfirmOrderActivity.class);
                                intent.putExtra("arg",sheetEntity.getResult().get(0).getRpdName());
                                intent.putExtra("arg1",sheetEntity.getResult().get(0).getRpdNum());
                                intent.putExtra("arg2",sheetEntity.getResult().get(0).getRecyclePrice());
                                intent.putExtra("OrderId",sheetEntity.getResult().get(0).getOrderId());
                                startActivity(intent);
                            }else{
                                Toast.makeText(InquirySheetActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(InquirySheetActivity.this, sheetEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    private void setListener() {
        btnConfirm.setOnClickListener(this);
        service.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_inquiry_sheet_phoneConfirm:
                // The loading dialog shown on a logged-in click is dismissed by mPresenter's
                // setData or showError. Users who are not logged in go to LoginActivity, and no
                // request is sent.
                if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
                    Dialogs.shows(InquirySheetActivity.this, "请稍后...");
                    // The user id comes from SPUtils, while brandId, rpdId, rpdName and price are
                    // the values read from the intent in onCreate.
                    mPresenter.getRecycleSheet(11031,SPUtils.getInstance(this).getUserId(),brandId,rpdId,rpdName,price);
                } else {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
                case R.id.service:
                final String tel = SPUtils.getInstance(this).getServiceTel();
                // A non-empty cached number skips the network request. The dialog's
                // refreshPriorityUI callback then dials that number through telService.
                if(!tel.equals("")){
                    WarnDialog warnDialog = new WarnDialog(this, R.style.Common_Dialog, 6, tel, new BaseDialog.PriorityListener() {
                        @Override
                        public void refreshPriorityUI(Object o) {
                            telService(tel);
                        }
                    });
                    warnDialog.show();
                }else{
                    // When nothing is cached, the number is fetched first. This request shows no
                    // loading dialog, and its showError ignores failures.
                    new ContentPresenterImpl(new BaseView() {
                        @Override
                        public void showLoading() {

                        }

                        @Override
                        public void hideLoading() {

                        }

                        @Override
                        public void showError(String s) {

                        }

                        @Override
                        public void setData(String json) {

                            if (json != null) {
                                try {
                                    byte[] decoedBytes = new BASE64Decoder().decodeBuffer(json);
                                    json = new String(decoedBytes, "utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Log.e("TXJ______","json3="+json);
                                ServiceTelNewEntity stn = new Gson().fromJson(json,ServiceTelNewEntity.class);
                                if(stn != null){
                                    if(stn.getState() == 0){
                                        if(stn.getResult() != null && stn.getResult().size() > 0){
                                            // The number is used only when the first result's
                                            // kfType passes this check; otherwise a "客服电话错误" toast
                                            // is shown.
                                            if("1".endsWith(stn.getResult().get(0).getKfType())){
                                                final String tel = stn.getResult().get(0).getKfTel();
                                                // Caching the number means later taps take the
                                                // direct branch and do not query the server again.
                                                SPUtils.getInstance(InquirySheetActivity.this).putServiceTel(tel);
                                                WarnDialog warnDialog = new WarnDialog(InquirySheetActivity.this, R.style.Common_Dialog, 6, tel, new BaseDialog.PriorityListener() {
                                                    @Override
                                                    public void refreshPriorityUI(Object o) {
                                                        telService(tel);
                                                    }
                                                });
                                                warnDialog.show();
                                            }else{
                                                Toast.makeText(InquirySheetActivity.this, "客服电话错误", Toast.LENGTH_SHORT).show();
                                            }
                                        }else{
                                            Toast.makeText(InquirySheetActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                        }
                                    }else{
                                        Toast.makeText(InquirySheetActivity.this,stn.getMessage(),Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                        }
                    }).getServiceTelType(11031,1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * An ACTION_CALL intent with a "tel:" URI places the call at once instead of opening the
     * dialer, and Android requires the CALL_PHONE permission for it.
     */
    private void telService(String tel) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }
}
