/*
 * Shows the user's account list. onCreate styles the BaseActivity title bar, binds the list, then
 * asks an AccountPresenterImpl for the list by the user id read from SPUtils. setData takes Base64
 * text, decodes it to UTF-8 JSON and parses it with Gson into MyAccountEntity. Its items are shown
 * through a MyAccountAdapter, and an empty or missing list produces a toast instead.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.MyAccountEntity;
import com.zentevo.zhuanzhuan.model.mine.MyAccountItemEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.MyAccountAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

public class AccountListAcitity extends BaseActivity implements BaseView{
    @Bind(R.id.account_list)
    ListView listView;
    private MyAccountAdapter myAccountAdapter;
    private MyAccountEntity myAccountEntity;
    private List<MyAccountItemEntity> myAccountEntityItems;
    private AccountPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_list_activity);
        // Binding must follow setContentView, because the binder looks the list up in the inflated
        // layout.
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryRecycle);
        isShowMessage(true);
        setTopTitle(R.string.my_account);
        setBaseBack(R.mipmap.ic_back_left02);
        setTopTitleColor(R.color.white);
        setMsgImage(R.mipmap.ic_base_msg);
        isShowView(false);
        // Runs last so that listView is already bound by the time setData fills it.
        initEvent();
    }

    private void initEvent() {
        mPresenter=new AccountPresenterImpl(this);
        // The presenter is built with this activity as its view, and the request is keyed by the
        // user id read from SPUtils.
        mPresenter.getMyCountList(SPUtils.newInstance(getApplicationContext()).getUserId());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
    public void setData(String data) {
        if (data!=null){
            String decode = null;
            try {
                BASE64Decoder b64 = new BASE64Decoder();
                byte[] s = b64.decodeBuffer(data);
                decode = new String(s, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            myAccountEntity=new Gson().fromJson(decode,MyAccountEntity.class);
            myAccountEntityItems=myAccountEntity.getItems();
            // A null list and a list of size zero are treated alike: either one skips the adapter
            // and shows the toast below, leaving any earlier adapter in place.
            if (myAccountEntityItems!=null && myAccountEntityItems.size()!=0){
                myAccountAdapter=new MyAccountAdapter(getApplicationContext(),R.layout.account_list_item,myAccountEntityItems);
                listView.setAdapter(myAccountAdapter);
            }else {
                Toast.makeText(this,"您还没有已完成的订单",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
