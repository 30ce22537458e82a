/*
 * Shows the result of a submitted recycling order and lets the user act on it. It fills in the
 * order number, device, price and count from the launching intent, and requests the receiving
 * company address, whose reply arrives in setData. Courier contact uses a number cached in
 * SPUtils, or fetches it through a second presenter whose own anonymous BaseView keeps that reply
 * out of this activity's setData. Confirming shipment opens the logistics form for result, and a
 * successful return hides both courier buttons. Finishing in any way opens another screen chosen
 * by Constants.RecycOrderFinishChannel.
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
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.CompanyAdrItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.CompanyAdrNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.QuickOrderAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

public class GenerateOrderActivity extends BaseActivity implements View.OnClickListener, BaseView {
    @Bind(R.id.tv_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_recycle_phone_name)
    TextView tvPhoneName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_recycle_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_back_order)
    TextView tvBackOrder;
    @Bind(R.id.tv_contact_sf)
    TextView tvContactSF;
    @Bind(R.id.tv_express_sent)
    TextView tvExpressSent;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_name)
    TextView tvSenderName;
    @Bind(R.id.tv_tel_no)
    TextView tvTelNo;
    private ContentPresenter mPresenter;
    /**
     * Holds the order number from the "time" extra and is passed on to the logistics form; it
     * keeps its initial value when the activity starts without extras.
     */
    private String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_order);
        ButterKnife.bind(this);
        setTopTitle(R.string.title_order_status);
        // Shown before initEvent fires the address request, and dismissed in setData when the
        // reply comes.
        Dialogs.shows(this,"请稍后...");
        initEvent();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd under the same page name in onPause.
        TCAgent.onPageStart(this,"回收-提交订单成功");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"回收-提交订单成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every finish, including the one from the back button, starts a follow-up screen: the
        // search screen when the channel equals 2, otherwise the recycle screen.
        super.finish();
        Intent intent;
        if(2==Constants.RecycOrderFinishChannel){
            intent = new Intent(GenerateOrderActivity.this, MainSearchActivity.class);
        }else{
            intent = new Intent(GenerateOrderActivity.this,RecycleActivity.class);
        }
        startActivity(intent);
    }

    private void initEvent() {
        QuickOrderAdapter.setListingRefreshType(2);
        // The presenter reports to this activity, so the address request sent just below (action
        // 11051) comes back through setData.
        mPresenter = new ContentPresenterImpl(this);
        //获取公司地址
        mPresenter.getCompanyAddress(11051);
        if(getIntent() != null){
            Bundle bundle = getIntent().getExtras();
            if(bundle != null){
                orderId = bundle.getString("time");
                tvOrderTime.setText("订单编号："+orderId);
                tvPhoneName.setText(bundle.getString("arg"));
                // An order already marked "sended" hides the shipping button, a "created" one
                // relabels it, and any other status keeps the layout's text.
                if("sended".equals(bundle.getString("OrderStatus"))){
                    tvExpressSent.setVisibility(View.GONE);
                }else if("created".equals(bundle.getString("OrderStatus"))){
                    tvExpressSent.setText("确认寄件");
                }
                double price = bundle.getDouble("arg1",0);
                // Whole prices get an extra 0 so they show two decimals: 1200.0 prints as
                // ¥1200.00, while 99.5 prints as ¥99.5.
                if (price == (int) price) {
                    tvMoney.setText("¥"+price+"0");
                }else {
                    tvMoney.setText("¥"+price);
                }
                // The count defaults to 1 when the "arg2" extra is absent.
                tvPhoneNum.setText(bundle.getInt("arg2",1)+"");
            }
        }
    }

    private void setListener() {
        tvBackOrder.setOnClickListener(this);
        tvContactSF.setOnClickListener(this);
        tvExpressSent.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back_order:
                //返回我的订单
                Intent intentBack = new Intent(this, MainActivity.class);
                intentBack.putExtra("SelectIndex", 3);
                // Opens MainActivity on top without finishing this one, so finish and its redirect
                // do not run here.
                startActivity(intentBack);
                break;
            case R.id.tv_contact_sf:
                // A non-empty cached number skips the network request and goes straight to the
                // dialog, whose callback places the call.
                final String sfTel = SPUtils.getInstance(this).getSFTel();
                if(!sfTel.equals("")){
                    WarnDialog warnDialog = new WarnDialog(GenerateOrderActivity.this,R.style.Common_Dialog,6,sfTel,new BaseDialog.PriorityListener(){

                        @Override
                        public void refreshPriorityUI(Object o) {
                            telService(sfTel);
                        }
                    });
                    warnDialog.show();
                }else{
                    // A separate presenter with its own view handles this request, so the reply is
                    // read as a service-phone list instead of reaching the activity's
                    // company-address parser.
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
                            if(json != null){
                                try {
                                    BASE64Decoder decoder = new BASE64Decoder();
                                    byte[] b = decoder.decodeBuffer(json);
                                    json = new String(b,"utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Log.e("TXJ______","json3="+json);
                                ServiceTelNewEntity serviceTelEntity = new Gson().fromJson(json,ServiceTelNewEntity.class);
                                if(serviceTelEntity != null){
                                    // A non-zero state shows the server message, and nothing is
                                    // cached.
                                    if(serviceTelEntity.getState() !=0){
                                        Toast.makeText(GenerateOrderActivity.this,serviceTelEntity.getMessage(),Toast.LENGTH_SHORT).show();
                                    }else{
                                        // Only the first result entry is checked;
                                        // "2".endsWith(...) is true when the type is "2" or empty.
                                        if("2".endsWith(serviceTelEntity.getResult().get(0).getKfType())){
                                            final String sfTel = serviceTelEntity.getResult().get(0).getKfTel();
                                            // Caching the number lets later clicks take the quick
                                            // branch above.
                                            SPUtils.getInstance(GenerateOrderActivity.this).putSFTel(sfTel);
                                            WarnDialog warnDialog = new WarnDialog(GenerateOrderActivity.this,R.style.Common_Dialog,6,sfTel,new BaseDialog.PriorityListener(){

                                                @Override
                                                public void refreshPriorityUI(Object o) {
                                                    telService(sfTel);
                                                }
                                            });
                                            warnDialog.show();
                                        }else{
                                            Toast.makeText(GenerateOrderActivity.this,"顺丰电话错误",Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        }
                    }).getServiceTelType(11051, 2);
                }
                break;
            case R.id.tv_express_sent:
                //确认发件
                Intent intentSent = new Intent(this, WriteLogisticsInfoActivity.class);
                intentSent.putExtra("OrderId",orderId);
                intentSent.putExtra("tag",1);
                // Request code 1 is what onActivityResult matches before hiding the courier
                // buttons.
                startActivityForResult(intentSent,1);
                break;
        }
    }

    private void telService(String sfTel) {
        Intent intent = new Intent();
        // ACTION_CALL dials the number directly instead of opening the dialer, which Android
        // allows only with the CALL_PHONE permission.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+sfTel));
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once shipping details are saved, both courier actions are hidden.
        if(requestCode==1 && resultCode==RESULT_OK){
            tvExpressSent.setVisibility(View.GONE);
            tvContactSF.setVisibility(View.GONE);
        }
    }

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
        // Dismisses the dialog from onCreate before parsing, so it closes even when json is null.
        Dialogs.dismis();
        if(json != null){
            // The reply is Base64 text decoded as UTF-8 JSON; if decoding throws, the raw string
            // is parsed instead.
            BASE64Decoder decoder = new BASE64Decoder();
            try {
                byte[] b = decoder.decodeBuffer(json);
                json = new String(b,"utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("TXJ______","companyJson="+json);
            CompanyAdrNewEntity companyAdrNewEntity = new Gson().fromJson(json,CompanyAdrNewEntity.class);
            if(companyAdrNewEntity == null){
                // A null parse result returns without any message.
                return;
            }
            if(companyAdrNewEntity.getState()==0){
                // Only the first address entry is shown; a null or empty result list, or a null
                // first entry, leaves the fields as laid out.
                if(companyAdrNewEntity.getResult()!=null && !companyAdrNewEntity.getResult().isEmpty()){
                    if(companyAdrNewEntity.getResult().get(0) != null){
                        CompanyAdrItemNewEntity companyAdr = companyAdrNewEntity.getResult().get(0);
                        tvAddress.setText(companyAdr.getReceiverAddress());
                        tvSenderName.setText(companyAdr.getReceiverName());
                        tvTelNo.setText(companyAdr.getReceiverTel());
                    }
                }

            }else{
                Toast.makeText(this,companyAdrNewEntity.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }
    }
}
