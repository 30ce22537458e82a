/*
 * Final step of password recovery: the user types a new password twice, and onClick validates it,
 * hashes it with MD5Util and passes it, with the phone number from the "arg" extra, to
 * AccountPresenter.changePwd. setData receives the response text, Base64-decodes it and parses it
 * into a LoginNewEntity. State 0 shows a success toast and opens LoginActivity; any other state
 * shows the server's message. Touching either field darkens its own underline and greys the other,
 * and TCAgent page tracking is started in onResume and ended in onPause.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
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
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.LoginNewEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.MD5Util;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * 找回密码修改密码页
 */
public class ResetPasswordActivity extends BaseActivity implements BaseView, View.OnClickListener {
    @Bind(R.id.et_psw)
    EditText etPsw;
    @Bind(R.id.et_psw_confirm)
    EditText etPswConfrim;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.view_line1)
    View viewLine1;
    @Bind(R.id.view_line2)
    View viewLine2;
    /**
     * Phone number read from the "arg" extra; it stays null if that extra is absent and is passed
     * to changePwd as is.
     */
    private String telNo;
    private AccountPresenter mPresenter;
    /**
     * Refreshed from the fields on every click of the confirm button and read only inside onClick.
     */
    private String passWord;
    private String confirmPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Binding must follow setContentView and come before initEvent, which reads etPsw,
        // etPswConfrim and the underline views.
        ButterKnife.bind(this);
        setBaseBack(R.mipmap.icon_back);
        setTopTitle(R.string.edit_pws);
        initEvent();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "找回密码-修改密码");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "找回密码-修改密码");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setListener() {
        tvSure.setOnClickListener(this);
    }

    private void initEvent() {

        // The presenter is given this activity as its view.
        mPresenter = new AccountPresenterImpl(this);
        if (getIntent() != null) {
            telNo = getIntent().getStringExtra("arg");
        }
        // Masks typed characters in both fields.
        etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());    //设置输入框中的内容为密码型显示
        etPswConfrim.setTransformationMethod(PasswordTransformationMethod.getInstance());

        etPsw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewLine1.setBackgroundColor(getResources().getColor(R.color.color_333333));
                viewLine2.setBackgroundColor(getResources().getColor(R.color.color_999999));
                // Returning false leaves the touch unconsumed, so the EditText still takes focus
                // and places the cursor.
                return false;
            }
        });

        etPswConfrim.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewLine2.setBackgroundColor(getResources().getColor(R.color.color_333333));
                viewLine1.setBackgroundColor(getResources().getColor(R.color.color_999999));
                return false;
            }
        });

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
     * The progress dialog shown in onClick is dismissed first, whatever the response.
     */
    @Override
    public void setData(String text) {
        Dialogs.dismis();
        // A null response does nothing beyond dismissing the dialog.
        if (text != null) {
            try {
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] decodeByte = decoder.decodeBuffer(text);
                text = new String(decodeByte, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("ResetPasswordActivity", "TXJ___JOSN=" + text);
            Gson gson = new Gson();
            // Gson returns null for empty text, which leads to the "server data error" toast
            // below.
            LoginNewEntity resposeEntity = gson.fromJson(text, LoginNewEntity.class);
            if (resposeEntity != null) {
                // State 0 means success; any other state shows the message carried in the
                // response.
                if (0 == resposeEntity.getState()) {
                    Toast.makeText(getApplicationContext(), "修改密码成功", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), resposeEntity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public void onClick(View v) {
        // Only tvSure is registered with this listener, so the view id is not checked.
        passWord = etPsw.getText().toString();
        confirmPass = etPswConfrim.getText().toString();
        // Emptiness is tested on trimmed text, but the length and equality tests use the untrimmed
        // text, so "  abcd" (six characters) passes both.
        if (TextUtils.isEmpty(passWord.trim())) {
            Toast.makeText(getApplicationContext(), "密码不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(confirmPass.trim())) {
            Toast.makeText(getApplicationContext(), "请再次输入密码", Toast.LENGTH_SHORT).show();
        } else if (passWord.length() < 6) {
            Toast.makeText(getApplicationContext(), "密码长度6-16位", Toast.LENGTH_SHORT).show();
        } else if (!passWord.equals(confirmPass)) {
            Toast.makeText(getApplicationContext(), "确认密码不正确", Toast.LENGTH_SHORT).show();
        } else {
            // The dialog stays up until setData dismisses it.
            Dialogs.shows(ResetPasswordActivity.this, "请稍后...");
            // The password is sent as an MD5 hash of its UTF-8 bytes, not as typed.
            String pwd = MD5Util.encode(passWord, "utf-8");
            // changePwd receives the fixed value 11011, the phone number and the hash.
            mPresenter.changePwd(11011, telNo, pwd);
        }
    }
}
