/*
 * Registration screen where the user enters a phone number, requests a verification code, and
 * fills in a nickname, the password twice and an optional coupon code, then agrees to the protocol
 * and registers. onClick checks the input and calls AccountPresenter. Every server reply comes
 * back through setData, which Base64-decodes it, parses the JSON with Gson, and picks a branch
 * from the request field: 0 for the code, 1 for registration, 2 for login. After a successful
 * registration a non-cancelable dialog starts a login with the same hashed password. A successful
 * login stores the user data in SPUtils and closes this screen and LoginActivity.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.LoginNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.DialogsCoupon;
import com.zentevo.zhuanzhuan.utils.MD5Util;
import com.zentevo.zhuanzhuan.utils.MyTools;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.utils.TimeCountUtil;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener, BaseView {

    @Bind(R.id.tv_send_verify_code)
    TextView tvSendVerifyCode;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.et_tel_no)
    EditText etTelNo;
    @Bind(R.id.et_verify_code)
    EditText etVerifyCode;
    @Bind(R.id.et_nick_name)
    EditText etNickName;
    @Bind(R.id.et_psw)
    EditText etPsw;
    @Bind(R.id.et_psw_confirm)
    EditText etPswConfirm;
    @Bind(R.id.et_coupon_code)
    EditText etCouponCode;
    @Bind(R.id.view_line1)
    View viewLine1;
    @Bind(R.id.view_line2)
    View viewLine2;
    @Bind(R.id.view_line3)
    View viewLine3;
    @Bind(R.id.view_line4)
    View viewLine4;
    @Bind(R.id.view_line5)
    View viewLine5;
    @Bind(R.id.view_line6)
    View viewLine6;
    @Bind(R.id.iv_user_agress)
    ImageView ivUserAgree;
    @Bind(R.id.tv_user_protocol)
    TextView tvUserProtocol;

    private String telNo;
    private String verifyCode;
    /**
     * psw and telNo stay set after registration because the dialog listeners in setData re-encode
     * psw and reuse telNo to log in.
     */
    private String psw, pswConfirm, code, nickName;
    private TimeCountUtil timeCountUtil;
    /**
     * Selects how setData reads the next response: 0 for send code, 1 for register, 2 for login.
     * It must be set before each presenter call. Whichever action ran last decides the branch.
     */
    private int request;
    private Dialog progressDialog;
    private String inviteCode;
    private String inviteUserId;

    private static final String TAG = "RegisterActivity";
    private AccountPresenter mPresenter;

    private DialogsCoupon dialogsCoupon;
    private ContentPresenter mPresenterPro;

    /**
     * Set by the post-registration dialog. true means the button was tapped and MyCouponActivity
     * opens after login; false means the close icon was tapped.
     */
    private boolean isOnclick = false;

    /**
     * Toggled by the agreement image. Registration is refused while this is false.
     */
    private boolean isAgreeProtocol = false;

    /**
     * ButterKnife.bind must run before initEvent and setListener, because both dereference the
     * bound view fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setBaseBack(R.mipmap.icon_back);
        setTopTitle(R.string.title_register);
        initEvent();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same label, so each visible period of the
        // screen is reported as one page view.
        TCAgent.onPageStart(this, "注册");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "注册");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initEvent() {
        etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etPswConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // The activity passes itself as the BaseView, which is how presenter results arrive in
        // setData.
        mPresenter = new AccountPresenterImpl(this);
    }

    private void setListener() {
        tvSendVerifyCode.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        ivUserAgree.setOnClickListener(this);
        tvUserProtocol.setOnClickListener(this);
        // Each touch listener highlights the underline of its own field (1 to 6, top to bottom).
        // It returns false so the EditText still handles the touch for focus and cursor placement.
        etTelNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setLineColor(1);
                return false;
            }
        });

        etVerifyCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setLineColor(2);
                return false;
            }
        });

        etNickName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setLineColor(3);
                return false;
            }
        });


        etPsw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setLineColor(4);
                return false;
            }
        });


        etPswConfirm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setLineColor(5);
                return false;
            }
        });


        etCouponCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setLineColor(6);
                return false;
            }
        });


    }

    /**
     * Resets all six underlines to color_999999, then darkens only the one for index to
     * color_333333.
     */
    private void setLineColor(int index) {

        viewLine1.setBackgroundColor(getResources().getColor(R.color.color_999999));
        viewLine2.setBackgroundColor(getResources().getColor(R.color.color_999999));
        viewLine3.setBackgroundColor(getResources().getColor(R.color.color_999999));
        viewLine4.setBackgroundColor(getResources().getColor(R.color.color_999999));
        viewLine5.setBackgroundColor(getResources().getColor(R.color.color_999999));
        viewLine6.setBackgroundColor(getResources().getColor(R.color.color_999999));
        // An index outside 1 to 6 matches no case and leaves every line grey.
        switch (index) {
            case 1:
                viewLine1.setBackgroundColor(getResources().getColor(R.color.color_333333));
                break;

            case 2:

                viewLine2.setBackgroundColor(getResources().getColor(R.color.color_333333));
                break;
            case 3:

                viewLine3.setBackgroundColor(getResources().getColor(R.color.color_333333));
                break;
            case 4:

                viewLine4.setBackgroundColor(getResources().getColor(R.color.color_333333));
                break;
            case 5:

                viewLine5.setBackgroundColor(getResources().getColor(R.color.color_333333));
                break;
            case 6:

                viewLine6.setBackgroundColor(getResources().getColor(R.color.color_333333));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_verify_code://发送验证码
                // Set before validation, so a rejected phone number still changes request.
                request = 0;
                // A new TimeCountUtil bound to the send button is created on every tap. It is
                // started only when the number passes MyTools.isMobileNO, so an invalid number
                // never starts a countdown.
                timeCountUtil = new TimeCountUtil(this, 1000 * 60, 1000, tvSendVerifyCode);
                telNo = etTelNo.getText().toString();
                if (!MyTools.isMobileNO(telNo)) {
                    Toast.makeText(getApplicationContext(), "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else {
                    timeCountUtil.start();

                    // The request carries the current time formatted as yyyyMMddHHmmss.
                    mPresenter.sendCode(11011, telNo, 1, Constants.getCurTime("yyyyMMddHHmmss"));
                }
                break;
            case R.id.tv_register://注册
                // All six inputs are read fresh here, so edits made after an earlier attempt are
                // used.
                request = 1;
                verifyCode = etVerifyCode.getText().toString();
                psw = etPsw.getText().toString();
                nickName = etNickName.getText().toString();
                pswConfirm = etPswConfirm.getText().toString();
                telNo = etTelNo.getText().toString();
                code = etCouponCode.getText().toString();
                // The checks run in order and only the first failure is shown. For example, a
                // valid number, a code and "abc12" in both password fields stops at the length
                // check, before equality or agreement are tested.
                if (!MyTools.isMobileNO(telNo)) {
                    Toast.makeText(RegisterActivity.this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(verifyCode.trim()) && verifyCode.length() != 4) {
                    Toast.makeText(RegisterActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(psw.trim())) {
                    Toast.makeText(RegisterActivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(pswConfirm.trim())) {
                    Toast.makeText(RegisterActivity.this, "请确认密码", Toast.LENGTH_SHORT).show();
                } else if (psw.length() < 6) {
                    Toast.makeText(RegisterActivity.this, "密码长度6-16位", Toast.LENGTH_SHORT).show();
                } else if (!psw.equals(pswConfirm)) {
                    Toast.makeText(RegisterActivity.this, "确认密码不正确", Toast.LENGTH_SHORT).show();
                } else if (!isAgreeProtocol) {
                    Toast.makeText(RegisterActivity.this, "请同意用户协议", Toast.LENGTH_SHORT).show();
                } else {
                    // The nickname is accepted only if filtering leaves it unchanged. "Tom_1"
                    // filters to "Tom1", differs, and is rejected. An empty nickname filters to
                    // itself and passes.
                    String str = stringFilter(nickName.toString());
                    if (!nickName.equals(str)) {
                        Toast.makeText(RegisterActivity.this, "不能输入非法字符！", Toast.LENGTH_SHORT).show();
                    } else {
                        // This progress dialog is dismissed in setData when the register or login
                        // response arrives.
                        Dialogs.shows(RegisterActivity.this, "请稍等...");

                        // Only the MD5Util-encoded password is sent. The same encoding is repeated
                        // for login and storage.
                        String pwd = MD5Util.encode(psw, "utf-8");
                        mPresenter.register(11011, telNo, pwd, nickName, verifyCode, code);
                    }
                }
                break;

            case R.id.iv_user_agress:
                // Flips the flag and swaps the icon, so each tap alternates between the selected
                // and unselected states.
                if (isAgreeProtocol) {
                    ivUserAgree.setImageResource(R.mipmap.rent_unselect);
                    isAgreeProtocol = false;
                } else {
                    ivUserAgree.setImageResource(R.mipmap.rent_selected);
                    isAgreeProtocol = true;
                }
                break;

            case R.id.tv_user_protocol:
                Intent protocolIntent = new Intent(RegisterActivity.this, WebInfoActivity.class);
                protocolIntent.putExtra("type", 2);
                startActivity(protocolIntent);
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
     * Responses for all three requests share this callback. A null payload is ignored entirely,
     * which leaves any progress dialog showing.
     */
    @Override
    public void setData(String object) {
        if (object != null) {
            try {
                // Decodes the payload from Base64 to UTF-8 text. If decodeBuffer throws an
                // IOException, the undecoded string is parsed instead.
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] bytes = decoder.decodeBuffer(object);

                object = new String(bytes, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();

            }
            Log.e(TAG, "TXJ________json=" + object);

            if (request == 0) {//发送验证码
                // state 0 counts as success. Any other state shows the server's message.
                SetTypeNullDataNewEntity entity = new Gson().fromJson(object, SetTypeNullDataNewEntity.class);
                if (entity != null) {
                    if (entity.getState() == 0) {
                        Toast.makeText(RegisterActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(RegisterActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RegisterActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                }
            } else if (request == 1) {//注册
                // Dismissed before parsing, so the progress dialog closes even when the response
                // cannot be used.
                Dialogs.dismis();
                LoginNewEntity entity = new Gson().fromJson(object, LoginNewEntity.class);
                // A reply counts as a valid registration response only when the result list is
                // present.
                if (entity != null && entity.getResult() != null) {
                    if (entity.getState() == 0) {
                        // The layout is inflated by hand so its two controls can be looked up and
                        // given listeners.
                        View menuView = View.inflate(this, R.layout.register_code_activity, null);
                        final AlertDialog menuDialog = new AlertDialog.Builder(this).create();
                        menuDialog.setView(menuView);
                        menuDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        menuDialog.show();
                        // Not cancelable, so the back key cannot dismiss it. The user has to pick
                        // the close icon or the button, and both lead to login.
                        menuDialog.setCancelable(false);
                        menuDialog.show();
                        Button button = (Button) menuView.findViewById(R.id.resgis_go);
                        ImageView image = (ImageView) menuView.findViewById(R.id.register_close);
                        image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Switched to 2 before calling Login, so the login reply is
                                // handled by the login branch.
                                request = 2;
                                String pwd = MD5Util.encode(psw, "utf-8");
                                // The phone and hashed password are stored before the login result
                                // is known, so they are saved even if that login then fails.
                                SPUtils.newInstance(getApplicationContext()).putUserPhone(telNo);
                                SPUtils.newInstance(getApplicationContext()).putUserPass(pwd);
                                mPresenter.Login(11011, telNo, pwd);
                                isOnclick = false;
                            }
                        });
                        // Same login as the close icon, except that isOnclick becomes true, which
                        // later opens MyCouponActivity.
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                request = 2;
                                String pwd = MD5Util.encode(psw, "utf-8");
                                SPUtils.newInstance(getApplicationContext()).putUserPhone(telNo);
                                SPUtils.newInstance(getApplicationContext()).putUserPass(pwd);
                                mPresenter.Login(11011, telNo, pwd);
                                isOnclick = true;
                            }
                        });

                    } else {
                        Toast.makeText(RegisterActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RegisterActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                }

            } else if (request == 2) {//登录
                // Closes any progress dialog still showing from registration before the login
                // reply is read.
                Dialogs.dismis();
                LoginNewEntity entity = new Gson().fromJson(object, LoginNewEntity.class);
                if (entity != null && entity.getResult() != null && entity.getResult().size() >= 0) {
                    // Success needs state 0 and at least one result. Only the first element
                    // supplies userId, nickname, email and invite code.
                    if (entity.getState() == 0 && entity.getResult().size() > 0) {
                        Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                        // The login flag is stored before the user fields, all through separate
                        // SPUtils instances on the application context.
                        SPUtils.newInstance(getApplicationContext()).putIsLogin(true);
                        SPUtils.newInstance(getApplicationContext()).putUserId(entity.getResult().get(0).getUserId());
                        SPUtils.newInstance(getApplicationContext()).putUserNickName(entity.getResult().get(0).getNickName());
                        SPUtils.newInstance(getApplicationContext()).putUserEmail(entity.getResult().get(0).getEmail());
                        SPUtils.newInstance(getApplicationContext()).putInviteCode(entity.getResult().get(0).getInviteCode());
                        // Finishes this screen first, then closes the static LoginActivity
                        // reference when it is set. If that reference is null, MyCouponActivity is
                        // not opened even when isOnclick is true.
                        finish();
                        if (LoginActivity.activity != null) {
                            // Both branches finish LoginActivity; only the button path then starts
                            // MyCouponActivity from this finishing activity.
                            if (!isOnclick) {
                                LoginActivity.activity.finish();
                            } else {
                                LoginActivity.activity.finish();
                                Intent intent = new Intent(this, MyCouponActivity.class);
                                startActivity(intent);
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), entity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    public static String stringFilter(String str) throws PatternSyntaxException {
        // 只允许字母、数字和汉字
        String regEx = "[^a-zA-Z0-9\\u4E00-\\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        // Spaces are already removed by the replacement, so the trim does not change what this
        // returns.
        return m.replaceAll("").trim();
    }

}
