/*
 * Shows the current user's notification messages in a list. onCreate binds the list view and asks
 * a presenter bound to this activity for messages for the stored user id. The reply comes back
 * through setData, which Base64-decodes it to UTF-8 JSON, parses it with Gson and, when the nested
 * item list exists, sets a new adapter on the list. The loading and error callbacks do nothing, so
 * a failed request leaves the list empty.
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

public class NotificationMessageActivty extends BaseActivity implements BaseView {

    @Bind(R.id.notification_list)
    ListView listView;

    private MessageItemAdapter messageItemAdapter;
    private AccountPresenter mPresenter;
    /**
     * Replaced on each reply, and null when the reply lacks items.
     */
    private List<ActiveMessageItemEntity> activeMessages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_message_activity);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.white);
        isShowMessage(false);
        setTopTitle(R.string.title_notification);
        initEvent();
    }

    private void initEvent() {

        mPresenter = new AccountPresenterImpl(this);
        mPresenter.getTypeMessage(SPUtils.newInstance(getApplicationContext()).getUserId(), 0);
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
    public void setData(String t) {
        if (t!=null){
            try {
                // If decoding throws, t keeps the raw text, which Gson then parses as JSON.
                byte[] decoderBytes = new BASE64Decoder().decodeBuffer(t);
                t = new String(decoderBytes, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        ActiveMessageEntity activeMessageEntity = new Gson().fromJson(t,ActiveMessageEntity.class);
        // An empty reply, or one without the outer items, shows no list.
        activeMessages = activeMessageEntity == null || activeMessageEntity.getItems() == null ? null
                : activeMessageEntity.getItems().getItems();
        if (activeMessages != null){
            // Each reply builds a fresh adapter over the new list, replacing any earlier one.
            messageItemAdapter = new MessageItemAdapter(this, R.layout.item_notification_message_list,activeMessages);
            listView.setAdapter(messageItemAdapter);
        }
    }
}
