/*
 * Lists activity messages: onCreate binds the list, styles the title bar and requests typed
 * messages for the stored user id from AccountPresenterImpl. setData Base64-decodes a reply to
 * UTF-8 text, parses it with Gson into ActiveMessageEntity, and shows its inner item list through
 * MessageItemAdapter.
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
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.adapters.MessageItemAdapter;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.List;

/**
 * 活动消息
 */
public class ActiveMessageActivity extends BaseActivity implements BaseView {

    @Bind(R.id.active_list)
    ListView listView;
    private AccountPresenter mPresenter;
    private List<ActiveMessageItemEntity> activeMessages;
    private MessageItemAdapter messageItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.active_message_activity);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);
        setTopTitle(R.string.message_activity_title);
        initEvent();
    }

    private void initEvent() {
        mPresenter = new AccountPresenterImpl(this);
        // The request uses the user id stored in SPUtils at the time the screen is created.
        mPresenter.getTypeMessage(SPUtils.newInstance(getApplicationContext()).getUserId(),2);
    }

    /**
     * Loading and error callbacks are left empty, so failures show nothing here.
     */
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
        // If decoding throws, the trace is printed and the raw string is parsed instead; a null
        // reply skips decoding.
        if (data != null) {
            try {
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] bytes;
                bytes = decoder.decodeBuffer(data);
                data = new String(bytes, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        ActiveMessageEntity activeMessageEntity = new Gson().fromJson(data, ActiveMessageEntity.class);
        // Gson returns null for a null reply, which ends here without touching the list.
        if (activeMessageEntity == null) {
            return;
        }
        // getItems() is called twice because the list sits one level deeper; a reply without the
        // outer items object shows no list.
        activeMessages = activeMessageEntity.getItems() == null ? null : activeMessageEntity.getItems().getItems();
        // A new adapter is built for every reply, replacing the list's previous contents rather
        // than adding to them.
        if (activeMessages != null) {
            messageItemAdapter = new MessageItemAdapter(ActiveMessageActivity.this, R.layout.item_activty_message_list, activeMessages);
            listView.setAdapter(messageItemAdapter);
        }
    }
}
