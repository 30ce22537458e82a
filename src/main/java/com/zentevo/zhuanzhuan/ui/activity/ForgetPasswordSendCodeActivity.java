/*
 * Runs the first step of password recovery: the user enters a phone number, requests a
 * verification code, then submits the code for checking, and on success moves on to the reset
 * screen with the number. Both buttons go through onClick, which validates the number with
 * MyTools.isMobileNO and calls the account presenter. Replies arrive in setData, which tells them
 * apart by the request field (0 for sending, 1 for checking). The codePending flag is raised
 * before a send and cleared in setData or showError, and it blocks the check meanwhile.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.MyTools;
import com.zentevo.zhuanzhuan.utils.TimeCountUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

public class ForgetPasswordSendCodeActivity extends BaseActivity implements View.OnClickListener, BaseView {

    @Bind(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.et_tel_no)
    EditText etTelNo;
    @Bind(R.id.et_verify_code)
    EditText etVerifyCode;
    @Bind(R.id.view_line1)
    View viewLine1;
    @Bind(R.id.view_line2)
    View viewLine2;
    /**
     * Created anew on each send-code click with 60000, 1000 and the send button, and started only
     * once the number passes validation.
     */
    private TimeCountUtil timeCountUtil;
    private AccountPresenter mPresenter;
    private String telNo;
    private String verifyCode;
    /**
     * Set by onClick just before each request and read by setData to decide how a reply is
     * handled; each click overwrites it.
     */
    private int request;
    /**
     * True while a send-code request has no reply yet, so a code check is not sent alongside it.
     */
    private boolean codePending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Must follow setContentView, since binding looks the annotated views up in the inflated
        // layout.
        ButterKnife.bind(this);
        setBaseBack(R.mipmap.icon_back);
        setTopTitle(R.string.title_forgetpassword);
        initEnvent();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here and the page end in onPause use the same page name so the analytics
        // agent can pair them.
        TCAgent.onPageStart(this,"找回密码");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"找回密码");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initEnvent() {
        // The presenter gets this activity as its BaseView, so its results come back through
        // setData and showError.
        mPresenter = new AccountPresenterImpl(this);
    }

    private void setListener() {
        tvSendVerifyCode.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        // Touching a field darkens its own underline and greys the other; returning false leaves
        // the event unconsumed, so the EditText still takes focus and places the cursor.
        etTelNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewLine1.setBackgroundColor(getResources().getColor(R.color.color_333333));
                viewLine2.setBackgroundColor(getResources().getColor(R.color.color_999999));
                return false;
            }
        });
        etVerifyCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewLine2.setBackgroundColor(getResources().getColor(R.color.color_333333));
                viewLine1.setBackgroundColor(getResources().getColor(R.color.color_999999));
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_verify_code:
                //发送验证码
                //初始化计时器
                timeCountUtil = new TimeCountUtil(ForgetPasswordSendCodeActivity.this, 60000, 1000, tvSendVerifyCode);
                telNo = etTelNo.getText().toString();
                // Set before validation; if the number is rejected, no request goes out and the
                // value just waits for the next click.
                request = 0;
                //电话号码判断
                if (!MyTools.isMobileNO(telNo)) {
                    Toast.makeText(getApplicationContext(), "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else {
                    //如果电话号码正确则启动timeCountUtil
                    timeCountUtil.start();
                    //发送验证码的网络请求
                    codePending = true;
                    mPresenter.sendCode(11011, telNo, 3, Constants.getCurTime("yyyyMMddHHmmss"));
                }
                break;
            case R.id.tv_next:
                //进入到重置密码界面
                if (codePending) {
                    Toast.makeText(getApplicationContext(), "请稍后...", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The wait dialog is shown before validation, so each rejecting branch below
                // dismisses it itself, while on the request path setData dismisses it.
                Dialogs.shows(this,"请稍后...");
                verifyCode = etVerifyCode.getText().toString();
                telNo = etTelNo.getText().toString();
                request = 1;
                //电话号码判断
                if (!MyTools.isMobileNO(telNo)) {
                    Dialogs.dismis();
                    Toast.makeText(getApplicationContext(), "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else if(!TextUtils.isEmpty(verifyCode.trim()) || verifyCode.length()==4){
                    //用来判断验证码的网络请求
                    mPresenter.sendBackCode(11011,telNo,verifyCode);
                }else{
                    Dialogs.dismis();
                    Toast.makeText(getApplicationContext(),"请输入验证码",Toast.LENGTH_SHORT).show();
                }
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
        // A failed request also clears the pending flag, so Next is no longer blocked.
        codePending = false;
    }

    @Override
    public void setData(String json) {
        // Dismisses the wait dialog from Next and clears the pending flag before parsing, so both
        // happen even when json is null.
        Dialogs.dismis();
        codePending = false;
        if(json != null){
            // Replies are Base64 text that is decoded and read as UTF-8 JSON; if decoding throws,
            // the raw string is parsed as it came.
            BASE64Decoder decoder = new BASE64Decoder();
            try {
                byte[] bytes = decoder.decodeBuffer(json);
                json = new String(bytes,"utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(ForgetPasswordSendCodeActivity.class.getSimpleName(),"TXJ_____json="+json);
            SetTypeNullDataNewEntity decryptBean = new Gson().fromJson(json,SetTypeNullDataNewEntity.class);
            if(decryptBean != null){
                // A send-code reply only produces a toast, whatever its state.
                if(request==0){
                    // State 0 means success for both request kinds; any other state shows the
                    // server's message.
                    if(decryptBean.getState() == 0){
                        Toast.makeText(getApplicationContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getApplicationContext(), decryptBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }else if(request==1){
                    if(decryptBean.getState() == 0){
                        // On a successful check the reset screen receives the number under the
                        // extra "arg"; this activity is not finished and stays on the back stack.
                        Intent intent = new Intent(getApplicationContext(),ResetPasswordActivity.class);
                        intent.putExtra("arg",telNo);
                        startActivity(intent);
                    }else{
                        Toast.makeText(getApplicationContext(), decryptBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }else{
                // Gson gives null for empty input, so an empty decoded reply ends here.
                Toast.makeText(getApplicationContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
