/*
 * Lists messages for the user. onCreate sets a white title bar without the message icon, binds the
 * list, and calls AccountPresenterImpl.getTypeMessage with the user id from SPUtils and 1 as its
 * second argument. setData turns Base64 text into UTF-8 JSON, parses it with Gson into
 * ActiveMessageEntity, and binds the nested item list through a MessageItemAdapter.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.ActiveMessageEntity;
import com.zentevo.zhuanzhuan.model.mine.ActiveMessageItemEntity;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.MessageItemAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

public class AlertMessageActivity extends BaseActivity implements BaseView {

    @Bind(R.id.alert_list)
    ListView listView;
    private MessageItemAdapter messageItemAdapter;
    private List<ActiveMessageItemEntity> activeMessages;
    private AccountPresenterImpl mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_message_activity);
        // Binding precedes initEvent so that listView exists before any reply is applied.
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);
        setTopTitle(R.string.alert_msg);
        initEvent();
    }

    private void initEvent() {
        mPresenter=new AccountPresenterImpl(this);
        mPresenter.getTypeMessage(SPUtils.newInstance(getApplicationContext()).getUserId(),1);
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
        if (data!=null) {
            try {
                BASE64Decoder b64 = new BASE64Decoder();
                byte[] s = b64.decodeBuffer(data);
                data = new String(s, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ActiveMessageEntity activeMessageEntity=new Gson().fromJson(data,ActiveMessageEntity.class);
        // Items are nested two levels deep: the entity holds an item holder, which holds the list.
        // An empty reply, or one without the outer items, shows no list.
        activeMessages=activeMessageEntity==null||activeMessageEntity.getItems()==null?null
                :activeMessageEntity.getItems().getItems();
        // An empty but non-null list still gets an adapter, so the ListView shows no rows. Unlike
        // the account screen, no toast appears.
        if (activeMessages!=null){
            messageItemAdapter=new MessageItemAdapter(this,R.layout.item_alert_message_list,activeMessages);
            listView.setAdapter(messageItemAdapter);
        }
    }
}
