/*
 * Lets the user pick a delivery address and returns it to the calling activity as result extras.
 * On each onResume it shows a progress dialog and asks AccountPresenterImpl for the address list.
 * The reply arrives in setData as Base64 text, is decoded to UTF-8 JSON, parsed with Gson and
 * shown through AddressAdapter. Tapping a row returns that row's fields and finishes. Both the
 * title-bar back and the system back key return the first listed address when the adapter reports
 * the current one deleted or the current ID is empty.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.AddressItemNewEntity;
import com.zentevo.zhuanzhuan.model.mine.AddressNewEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.AddressAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class ChoiceAddressActivity extends BaseActivity implements View.OnClickListener, BaseView {

    private static final String TAG = "ChoiceAddressActivity";
    private AccountPresenter mPresenter;
    private AddressNewEntity addressEntity;
    /**
     * Static, so one adapter is shared by every instance of this activity; both back handlers read
     * isCurAdrDel from it.
     */
    public static AddressAdapter adapter;
    /**
     * After setData assigns it, this is the list the adapter was built from, so a clicked position
     * picks the row that is shown.
     */
    private List<AddressItemNewEntity> addressItems;
    private String curAdrId="";//当前收货地址ID,若ID为空表示没有地址提交过
    @Bind(R.id.address_list)
    ListView addressList;
    @Bind(R.id.bt_add_address)
    Button btAddAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_address_activity);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);
        setTopTitle(R.string.choice_address);
        // initView runs before any load and gives addressItems an empty list, so the size checks
        // in the back handlers never see null.
        initView();
        // getStringExtra returns null when the caller sent no AddressId, replacing the "" default;
        // a null ID makes both back handlers finish without setting a result.
        curAdrId=getIntent().getStringExtra("AddressId");
        Log.e(TAG, "curAdrId="+curAdrId);
        btAddAddress.setOnClickListener(this);
        // Title-bar back path; it builds the same result bundle as onBackPressed and then
        // finishes.
        setOnBackListener(new OnBackListener() {
            @Override
            public void onBack() {
                if (adapter!=null&&curAdrId!=null){
                    Log.e(TAG, "TXJ_____DEL_BACK_isCurDel="+adapter.isCurAdrDel());
                    // For example, with three addresses loaded and the current one deleted, the
                    // result carries item 0's id, province, city, county, location, name and phone
                    // with isAdrNullData false; with none loaded it carries only isAdrNullData
                    // true.
                    if(adapter.isCurAdrDel()||curAdrId.equals("")){//当前收货地址被删除或为空时,返回列表中的第一个地址
                        Intent intent=new Intent();
                        Bundle bundle=new Bundle();
                        if (addressItems.size()>0){
                            bundle.putBoolean("isAdrNullData", false);
                            bundle.putString("id", addressItems.get(0).getReceiverDataId());
                            bundle.putString("province", addressItems.get(0).getReceiverProvince());
                            bundle.putString("city",addressItems.get(0).getReceiverCity());
                            bundle.putString("county",addressItems.get(0).getReceiverCounty());
                            bundle.putString("location",addressItems.get(0).getReceiverAddress());
                            bundle.putString("name",addressItems.get(0).getReceiverName());
                            bundle.putString("phone",addressItems.get(0).getReceiverTel());
                        }else {
                            bundle.putBoolean("isAdrNullData", true);

                        }
                        intent.putExtras(bundle);
                        setResult(RESULT_OK,intent);
                    }
                    // Also reached when the condition is false; with no setResult call the caller
                    // gets the default RESULT_CANCELED.
                    finish();
                }else {
                    finish();
                }
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the TCAgent page timing under the same page name that onResume starts it with.
        TCAgent.onPageEnd(this,"收货地址管理");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this,"收货地址管理");
        // Reloading on every resume refreshes the list after returning from NewAddressActivity,
        // which this screen starts without waiting for a result.
        initEvent();
    }

    @Override
    public void onBackPressed() {
        // System back key path; the result has to be set before super.onBackPressed, which
        // finishes the activity.
        if (adapter!=null&&curAdrId!=null){
            Log.e(TAG, "TXJ_____DEL_BACK_isCurDel="+adapter.isCurAdrDel());
            if(adapter.isCurAdrDel()||curAdrId.equals("")){//当前收货地址被删除或为空时,返回列表中的第一个地址
                Intent intent=new Intent();
                Bundle bundle=new Bundle();
                if (addressItems.size()>0){
                    bundle.putBoolean("isAdrNullData", false);
                    bundle.putString("id", addressItems.get(0).getReceiverDataId());
                    bundle.putString("province", addressItems.get(0).getReceiverProvince());
                    bundle.putString("city",addressItems.get(0).getReceiverCity());
                    bundle.putString("county",addressItems.get(0).getReceiverCounty());
                    bundle.putString("location",addressItems.get(0).getReceiverAddress());
                    bundle.putString("name",addressItems.get(0).getReceiverName());
                    bundle.putString("phone",addressItems.get(0).getReceiverTel());
                }else {
                    bundle.putBoolean("isAdrNullData", true);

                }
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
            }

        }
        super.onBackPressed();
    }
    private void initView() {
        addressItems= new LinkedList<>();
        if (addressList != null){
            addressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", addressItems.get(position).getReceiverDataId());
                    bundle.putString("province", addressItems.get(position).getReceiverProvince());
                    bundle.putString("city",addressItems.get(position).getReceiverCity());
                    bundle.putString("county",addressItems.get(position).getReceiverCounty());
                    bundle.putString("location",addressItems.get(position).getReceiverAddress());
                    bundle.putString("name",addressItems.get(position).getReceiverName());
                    bundle.putString("phone",addressItems.get(position).getReceiverTel());
                    intent.putExtras(bundle);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }

    }


    private void initEvent() {
        mPresenter = new AccountPresenterImpl(this);
        Dialogs.shows(this, "请稍后...");
        // Request code 30011 with the stored user ID and phone; the reply comes back through
        // setData, which dismisses the dialog shown above.
        mPresenter.getAddressList(30011, SPUtils.getInstance(getApplicationContext()).getUserId(), SPUtils.getInstance(getApplicationContext()).getUserPhone(), true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_add_address:
                // AddressOpertion 1 is sent with a plain startActivity, so nothing comes back
                // here; onResume reloads the list instead.
                Intent intent = new Intent(getApplicationContext(), NewAddressActivity.class);
                intent.putExtra("AddressOpertion", 1);
                startActivity(intent);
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

    /**
     * Called by the presenter with the raw reply; a null reply only dismisses the dialog and
     * leaves the list as it is.
     */
    @Override
    public void setData(String msg) {
        Dialogs.dismis();
        if (msg != null) {
            try {
                // If Base64 decoding throws, the trace is printed and msg keeps the raw reply,
                // which is then parsed as JSON unchanged.
                byte[] r = new BASE64Decoder().decodeBuffer(msg);
                msg = new String(r, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

            Log.i("info", "*******************11111" + msg);
            addressEntity = new Gson().fromJson(msg, AddressNewEntity.class);
            List<AddressItemNewEntity> result = addressEntity.getResult();
            // A null result keeps the previous adapter and the previous addressItems together.
            if (result!=null){
                addressItems = result;
                // The adapter receives curAdrId and the same list object as addressItems, so row
                // positions and list indices line up.
                adapter = new AddressAdapter(this, R.layout.item_activity_edit_address_list, addressItems,curAdrId);
                addressList.setAdapter(adapter);
            }
        }
    }

}
