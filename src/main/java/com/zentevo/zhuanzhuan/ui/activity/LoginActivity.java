/*
 * Login screen: checks the phone number and password, hashes the password with MD5, saves the
 * phone and hash through SPUtils and asks AccountPresenter to log in. The reply comes back through
 * the BaseView callback setData. It Base64-decodes the reply, parses it with Gson into
 * LoginNewEntity and, on state 0, stores the user's details, sets a JPush alias and closes the
 * screen. WeChat login is handed to LoginApi, and a receiver for the "com.thirdLogin.result"
 * action closes the screen when that action is broadcast. The receiver is registered in onCreate
 * and unregistered in onDestroy.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.LoginNewEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.receicer.PayResultReceiver;
import com.zentevo.zhuanzhuan.sharesdklogin.LoginApi;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.MD5Util;
import com.zentevo.zhuanzhuan.utils.MyTools;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.Set;

public class LoginActivity extends BaseActivity implements View.OnClickListener ,BaseView{

    private final static String TAG = "LoginActivity";//日志
    @Bind(R.id.tv_register)
    TextView tvRegister;//注册
    @Bind(R.id.tv_forget_psw)
    TextView tvForgetPsw;//忘记密码
    @Bind(R.id.tv_login)
    TextView tvLogin;//登录
    @Bind(R.id.et_login_phone)
    EditText etLoginPhone;//手机号
    @Bind(R.id.et_login_psw)
    EditText etLoginPsw;//密码
    @Bind(R.id.iv_qq_login)
    ImageView ivQQLogin;//QQ登录
    @Bind(R.id.iv_wechat_login)
    ImageView ivWeChatLogin;//微信登录
    /**
     * Underline under the phone field; together with viewPswLine it changes colour to show which
     * input was touched last.
     */
    @Bind(R.id.view_line1)
    View viewPhoneLine;
    @Bind(R.id.view_line2)
    View viewPswLine;

    /**
     * Created in initEvent, which onCreate runs before setListener, so it exists before any login
     * click can reach it.
     */
    private AccountPresenter mPresenter;
    /**
     * Set from the first result entry after a successful login, then saved through SPUtils and
     * used as the JPush alias.
     */
    private String userId;


    /**
     * Static reference to the most recently resumed instance, assigned in onResume.
     */
    public static Activity activity;

    private PayResultReceiver thirdLoginResultReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the @Bind fields can be found, and must come before
        // initEvent and setListener, which use those fields.
        ButterKnife.bind(this);

        isShowBack(false);
        isShowLine(false);
        isShowRightClose(true);

        initEvent();
        setListener();

        // 第三方登录完成后关闭登录页
        thirdLoginResultReceiver = new PayResultReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e(TAG, " thirdLoginResultReceiver");
                finish();
            }
        };

        // Only broadcasts with this exact action reach the receiver, and any of them finishes the
        // activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.thirdLogin.result");
        registerReceiver(thirdLoginResultReceiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        activity = this;
        TCAgent.onPageStart(this,"登录");
    }
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"登录");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check plus the reset to null make sure unregisterReceiver runs only once for
        // this receiver.
        if (thirdLoginResultReceiver != null) {
            unregisterReceiver(thirdLoginResultReceiver);
            thirdLoginResultReceiver = null;
        }
    }

    private void initEvent() {
        // Masks the typed password characters in the field.
        etLoginPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mPresenter = new AccountPresenterImpl(this);
    }

    private void setListener() {
        tvRegister.setOnClickListener(this);
        tvForgetPsw.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        ivQQLogin.setOnClickListener(this);
        ivWeChatLogin.setOnClickListener(this);

        // Touching the phone field turns its line color_333333 and the password line color_999999;
        // the password listener below does the reverse. Returning false lets the EditText still
        // handle the touch normally.
        etLoginPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewPhoneLine.setBackgroundColor(getResources().getColor(R.color.color_333333));
                viewPswLine.setBackgroundColor(getResources().getColor(R.color.color_999999));
                return false;
            }
        });


        etLoginPsw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewPswLine.setBackgroundColor(getResources().getColor(R.color.color_333333));
                viewPhoneLine.setBackgroundColor(getResources().getColor(R.color.color_999999));
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_register:
                Intent toRegisterIntent = new Intent(getApplicationContext(), RegisterActivity.class);
                startActivity(toRegisterIntent);
                break;
            case R.id.tv_forget_psw://忘记密码
                Intent toForgetPassIntent = new Intent(getApplicationContext(), ForgetPasswordSendCodeActivity.class);
                startActivity(toForgetPassIntent);
                break;
            case R.id.tv_login://登录
                String mobiles = etLoginPhone.getText().toString();
                String passWord = etLoginPsw.getText().toString();

                // The checks run in order, and the first one that fails shows a toast and breaks
                // before the dialog opens. For example, a valid phone with password "12345" passes
                // the empty check and stops at the length check.
                if (!MyTools.isMobileNO(mobiles)) {
                    Toast.makeText(getApplicationContext(), "请输入正确手机号", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(passWord)) {
                    Toast.makeText(getApplicationContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (passWord.length() < 6) {
                    Toast.makeText(getApplicationContext(), "密码长度6-16位", Toast.LENGTH_SHORT).show();
                    break;
                }

                // This dialog is dismissed in setData when the presenter answers.
                Dialogs.shows(LoginActivity.this, "正在登陆");
                // 密码进行加密
                String pwd = MD5Util.encode(passWord, "utf-8");
                // The phone and hashed password are saved here, before the presenter is called,
                // whatever the login result turns out to be.
                SPUtils.newInstance(getApplicationContext()).putUserPhone(mobiles);
                SPUtils.newInstance(getApplicationContext()).putUserPass(pwd);
                // Nothing is returned here; the presenter's answer arrives through setData.
                mPresenter.Login(11011, mobiles, pwd);

                break;
            case R.id.iv_qq_login:
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                String userId = qq.getName();
                Toast.makeText(getApplicationContext(), "开发中...", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_wechat_login:
                // isClientValid tells whether the WeChat client is installed; if not, the flow
                // stops with a toast.
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                if (!wx.isClientValid()) {
                    Toast.makeText(this, "抱歉，您还未安装微信", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The platform name serves as the login type passed to LoginApi.
                String userId2 = wx.getName();
                paListener(userId2);
                Log.e("ThridLogin", userId2);

                break;
            default:
                break;
        }

    }

    /**
     * Builds a LoginApi for this activity and the given platform name, then starts its login.
     */
    private void paListener(String login_type) {
        LoginApi api = new LoginApi(this, login_type);
        api.login();
    }


    /**
     * Left empty; the loading dialog is driven directly through Dialogs in onClick and setData.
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
    public void setData(String json) {

        // Dismissed first so the dialog closes for every reply, including a null one.
        Dialogs.dismis();
        if (json != null) {
            // If decodeBuffer throws IOException, json keeps its raw value and Gson parses that
            // instead.
            try {
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] b = decoder.decodeBuffer(json);
                json = new String(b, "utf-8");
                Log.e(TAG, " TXJ__________ json=" + json);
            } catch (IOException e) {
                e.printStackTrace();
            }

            Gson gson = new Gson();

            LoginNewEntity loginNewEntity = gson.fromJson(json, LoginNewEntity.class);

            // A null entity or a null result list leads to the generic server-error toast.
            if (loginNewEntity != null && loginNewEntity.getResult() != null && loginNewEntity.getResult().size() >= 0) {
                // Success needs state 0 and at least one result entry. State 0 with an empty list,
                // or any other state, shows the server's own message.
                if (loginNewEntity.getState() == 0 && loginNewEntity.getResult().size() > 0) {
                    userId = loginNewEntity.getResult().get(0).getUserId();
                    Toast.makeText(getApplicationContext(), "登陆成功", Toast.LENGTH_SHORT).show();

                    // The callback only logs the alias when responseCode is 0; failures are
                    // ignored.
                    JPushInterface.setAlias(LoginActivity.this, userId, new TagAliasCallback() {
                        @Override
                        public void gotResult(int responseCode, String alias, Set<String> tags) {
                            if (responseCode == 0) {
                                Log.e(TAG, " TXJ__________ setAlias=" + alias);
                            }
                        }
                    });

                    // The login flag and the first entry's id, nickname, email and invite code are
                    // stored before the screen closes.
                    SPUtils.newInstance(getApplicationContext()).putIsLogin(true);
                    SPUtils.newInstance(getApplicationContext()).putUserId(userId);
                    SPUtils.newInstance(getApplicationContext()).putUserNickName(loginNewEntity.getResult().get(0).getNickName());
                    SPUtils.newInstance(getApplicationContext()).putUserEmail(loginNewEntity.getResult().get(0).getEmail());
                    SPUtils.newInstance(getApplicationContext()).putInviteCode(loginNewEntity.getResult().get(0).getInviteCode());
                    finish();
                } else {
                    Dialogs.dismis();
                    Toast.makeText(getApplicationContext(), loginNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
