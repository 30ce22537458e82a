/*
 * Shows the address, name and phone for mailing a repair item in, and lets the user call customer
 * service. onCreate binds the views and asks ContentPresenterImpl for the mailing details, and
 * setData decodes the reply and fills the three text views from its first result. A click on the
 * store view dials a service number. A number cached through SPUtils is first offered in a
 * WarnDialog; without one, a separate presenter with its own BaseView fetches the number, caches
 * it and dials at once.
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
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairStoreSendEntity;
import com.zentevo.zhuanzhuan.model.repair.RepairStoreSendItemEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

public class RepairStoreSeletSendActivity extends BaseActivity implements BaseView ,View.OnClickListener{
    /**
     * Presenter whose replies arrive in this activity's setData; the service-number lookup in
     * onClick uses a different presenter, so that reply does not pass through setData.
     */
    private ContentPresenter mPresenter;

    @Bind(R.id.repair_store_select_send_Name)
    TextView repairStoreSelectSendName;
    @Bind(R.id.repair_store_select_send_Content)
    TextView repairStoreSelectSendAds;
    @Bind(R.id.repair_store_select_send_Phone)
    TextView repairStoreSelectSendPhone;
    @Bind(R.id.repair_store_select_sendStore)
    TextView repairStorSelectSendStore;


    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_store_select_send);
        setBaseBack(R.mipmap.nstru_left);
        // Wait dialog that setData closes when the mailing-details reply arrives.
        Dialogs.shows(this, "请稍等...");
        // Must come before initListener, which sets a listener on a bound view.
        ButterKnife.bind(this);
        isShowTitle(true);
        setTopTitle("邮寄服务");
        setTopTitleColor(R.color.color_3d0000);
        setBaseBackgroundTitle(R.color.color_FEE300);
        initview();
        initListener();
    }


    private void initview(){
        mPresenter = new ContentPresenterImpl(this);
        mPresenter.getRepairStoreSendAds(11011);
    }


    private  void initListener(){
        // Only this view is registered, so its case is the only one in onClick that runs.
        repairStorSelectSendStore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.repair_store_select_sendStore:
                final String companyTel = SPUtils.getInstance(this).getServiceTel();
                // With a non-empty cached number the dialog's confirm callback dials it; otherwise
                // the else branch asks the server for a number.
                if(!"".equals(companyTel)){
                    WarnDialog warnDialog = new WarnDialog(RepairStoreSeletSendActivity.this,R.style.Common_Dialog, 6, companyTel, new BaseDialog.PriorityListener() {
                        @Override
                        public void refreshPriorityUI(Object obj) {
                            telService(companyTel);
                        }
                    });
                    warnDialog.show();
                }else{
                    // 本地无客服电话时从服务器获取
                    ContentPresenterImpl mPresenter = new ContentPresenterImpl(new BaseView() {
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
                            // Same decode-and-parse steps as the activity's setData, but the
                            // outcome is a toast or a call rather than updated views.
                            byte[] b;
                            if(json!=null){
                                try {
                                    b = new BASE64Decoder().decodeBuffer(json);
                                    json = new String(b,"utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Log.e("TXJ______","json3="+json);
                                Gson gson = new Gson();
                                ServiceTelNewEntity serviceTelNewEntity = gson.fromJson(json,ServiceTelNewEntity.class);
                                if(serviceTelNewEntity!=null){
                                    // A non-zero state shows the server's message; only state 0
                                    // with a non-empty result goes on to the number.
                                    if(serviceTelNewEntity.getState()!=0){
                                        Toast.makeText(RepairStoreSeletSendActivity.this,serviceTelNewEntity.getMessage(),
                                                Toast.LENGTH_SHORT).show();
                                    }else{
                                        if(serviceTelNewEntity.getResult()!=null
                                                &&serviceTelNewEntity.getResult().size()>0){
                                            // The test is "1".endsWith(kfType), so a type of "1"
                                            // passes while types such as "2" or "11" show the
                                            // error toast.
                                            if("1".endsWith(((ServiceTelItemNewEntity) serviceTelNewEntity.getResult().get(0)).getKfType())){
                                                final String companyTel = ((ServiceTelItemNewEntity) serviceTelNewEntity.getResult().get(0)).getKfTel();
                                                // The number is cached before dialing, so the next
                                                // click takes the WarnDialog branch.
                                                SPUtils.getInstance(RepairStoreSeletSendActivity.this).putServiceTel(companyTel);
                                                 telService(companyTel);
                                            }else{
                                                Toast.makeText(RepairStoreSeletSendActivity.this,"客服电话错误",
                                                        Toast.LENGTH_SHORT).show();
                                            }
                                        }else{
                                            Toast.makeText(RepairStoreSeletSendActivity.this,"服务器返回数据异常",
                                                    Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        }
                    });
                    // The reply reaches the anonymous BaseView above, not the activity's setData.
                    mPresenter.getServiceTelType(11031,1);
                }

                break;
            default:
                break;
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
        // Dismissed first so the wait dialog closes even when the body is null or cannot be
        // parsed.
        Dialogs.dismis();
        byte[] b;
        if(json!=null){
            // 返回数据为Base64编码
            try {
                // On IOException json stays as received and Gson parses it undecoded.
                b = new BASE64Decoder().decodeBuffer(json);
                json = new String(b,"utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("TXJ______","companyJson="+json);
            Gson gson = new Gson();
            // A null result from Gson is skipped, as the state check would throw.
            RepairStoreSendEntity repairStoreSendEntity = gson.fromJson(json,RepairStoreSendEntity.class);
            if(repairStoreSendEntity==null){
                return;
            }
            if(repairStoreSendEntity.getState()==0){
                if(repairStoreSendEntity.getResult()!=null&&repairStoreSendEntity.getResult().size()!=0){
                    // Only the first result entry is shown, and the cast requires getResult() to
                    // hold RepairStoreSendItemEntity objects.
                    RepairStoreSendItemEntity repairStoreSendItemEntity  =  (RepairStoreSendItemEntity) repairStoreSendEntity.getResult().get(0);
                    repairStoreSelectSendAds.setText(repairStoreSendItemEntity.getMailAddress());
                    repairStoreSelectSendName.setText(repairStoreSendItemEntity.getSellerName());
                    repairStoreSelectSendPhone.setText(repairStoreSendItemEntity.getMailPhone());

                }else{
                    Toast.makeText(this, "数据异常", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(this, repairStoreSendEntity.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void telService(String tel){
        Intent intent = new Intent();
        // ACTION_CALL places the call directly rather than opening the dialer, which on Android
        // needs the CALL_PHONE permission.
        intent.setAction("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" +tel));
        startActivity(intent);
    }




    @Override
    protected void onResume() {
        super.onResume();
        // The TCAgent page start here and the page end in onPause use the same label, so the two
        // calls pair up around the time this screen is in front.
        TCAgent.onPageStart(this, "维修-邮寄服务");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "维修-邮寄服务");
    }
}
