/*
 * Collects feedback text and a contact and checks them. It then sends them through
 * AccountPresenterImpl.addUserSuggestion, with the user id from SPUtils, while a Dialogs wait
 * dialog is shown. setData decodes a Base64 reply to UTF-8 JSON and parses it into
 * AddSugStatusEntity, whose status code decides the toast.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.AddSugStatusEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.MyTools;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

public class FeedbackActivity extends BaseActivity implements BaseView, View.OnClickListener {

    @Bind(R.id.feedback_content)
    EditText contentTv;
    @Bind(R.id.bt_commit)
    Button btnCommit;
    @Bind(R.id.feedback_contact)
    EditText contactTv;
    private String content;
    private String contact;
    private AccountPresenter mPresenter;
    private AddSugStatusEntity addSugStatusEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_activity);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryRecycle);
        isShowMessage(true);
        setTopTitle(R.string.feedback);
        setBaseBack(R.mipmap.ic_back_left02);
        setTopTitleColor(R.color.white);
        setMsgImage(R.mipmap.ic_base_msg);
        isShowView(false);
        initEvent();
        initListener();
    }

    private void initListener() {
        btnCommit.setOnClickListener(this);
    }

    private void initEvent() {
        // Built with this activity as its view; no request is sent until the commit button is
        // pressed.
        mPresenter=new AccountPresenterImpl(this);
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
            addSugStatusEntity =new AddSugStatusEntity();
            addSugStatusEntity =new Gson().fromJson(data, AddSugStatusEntity.class);
            // A null parse result, as for empty JSON, counts as failure: the dialog is dismissed,
            // the failure toast is shown and the method stops.
            if (addSugStatusEntity == null) {
                Dialogs.dismis();
                Toast.makeText(this,"反馈失败",Toast.LENGTH_SHORT).show();
                return;
            }
            // Status code 0 is the success case; any other code shows the status details text as
            // the toast message.
            int code= addSugStatusEntity.getStatus().getCode();
            if (code==0){
                Dialogs.dismis();
                Toast.makeText(this,"反馈成功",Toast.LENGTH_SHORT).show();
            }else {
                Dialogs.dismis();
                Toast.makeText(this,""+ addSugStatusEntity.getStatus().getDetails(),Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onClick(View v) {
        // Both fields are read again on each press, so edits made after a failed attempt are
        // picked up.
        content=contentTv.getText().toString();
        contact=contactTv.getText().toString();

        // The checks run in order and stop at the first failure: contact present, then contact
        // accepted by one of MyTools' isMobileNO, isEmail or isQQ checks, then content non-empty.
        // For example, a contact that isEmail accepts with empty content gives the third toast and
        // sends nothing.
        if (TextUtils.isEmpty(contact)){
            Toast.makeText(this,"请填写您的联系方式", Toast.LENGTH_SHORT).show();
        }else if (!(MyTools.isMobileNO(contact)|| MyTools.isEmail(contact)|| MyTools.isQQ(contact))){
            Toast.makeText(this,"请填写正确的联系方式",Toast.LENGTH_SHORT).show();
        }else if (content.equals("") || content==null){
            Toast.makeText(getApplicationContext(),"请向我们吐槽",Toast.LENGTH_SHORT).show();
        }else {
            // The wait dialog stays up until Dialogs.dismis is called, which setData does for a
            // non-null reply.
            Dialogs.shows(this,"请稍等...");
            mPresenter.addUserSuggestion(SPUtils.newInstance(this.getApplicationContext()).getUserId(),content,contact);
        }

    }
}
