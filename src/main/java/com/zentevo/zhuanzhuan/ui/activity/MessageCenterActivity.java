/*
 * Shows the logged-in user's messages in a list. On creation it checks the stored login flag. A
 * logged-in user triggers a presenter request for the message center, while anyone else is sent to
 * the login screen. The presenter answers through the BaseView callbacks. setData decodes the
 * Base64 reply to UTF-8 JSON, parses it with Gson and fills the list through an adapter.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.mine.MessageAllEntity;
import com.zentevo.zhuanzhuan.model.mine.MessageItemEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.AllMessageAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity implements BaseView {

    @Bind(R.id.message_center_list)
    ListView messageList;
    private AccountPresenter mPresenter;
    private List<MessageItemEntity> messageItems;
    private AllMessageAdapter allMessageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        setTopTitle(R.string.setting_message);
        setBaseBack(R.mipmap.icon_back);
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start here and the page end in onPause use the same label, so the analytics SDK
        // can pair them into one visit.
        TCAgent.onPageStart(this,"消息中心");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"消息中心");
    }

    private void initEvent() {
        if (SPUtils.newInstance(getApplicationContext()).getIsLogin()) {
            // The item list and presenter are created only on this branch, so for a logged-out
            // user both stay null.
            messageItems = new LinkedList<>();
            mPresenter = new AccountPresenterImpl(this);
            mPresenter.getMessageCenter(SPUtils.newInstance(getApplicationContext()).getUserId());
        } else {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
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
        if (json != null) {
            try {
                // decodeBuffer turns the Base64 text into raw bytes, which are then read as UTF-8.
                // On an IOException the stack trace is printed and the original string is passed
                // to Gson unchanged.
                byte[]d = new BASE64Decoder().decodeBuffer(json);
                json = new String(d,"utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            MessageAllEntity messageAllEntity = new Gson().fromJson(json, MessageAllEntity.class);
            messageItems = messageAllEntity.getItems();
            // When the reply has no items, no adapter is set and the list stays empty.
            if (messageItems != null) {
                allMessageAdapter = new AllMessageAdapter(this, R.layout.item_message_center, messageItems);
                messageList.setAdapter(allMessageAdapter);
            }
        }
    }
}
