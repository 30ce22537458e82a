/*
 * Collects a free-text feedback message and sends it to the server with the user's id and phone
 * number. The title-bar send button reads both values from SPUtils and passes them with the typed
 * text to an AccountPresenter built with this activity as its view. The reply returns through
 * setData, which decodes it from base64 as UTF-8, parses it into an AddSugStatusEntity and reacts
 * to its status code. A text watcher enables and colours the send button only while the field
 * holds text.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.AddSugStatusEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 *意见反馈
 */
public class ToIderforMineActivity extends BaseActivity implements BaseView{
    @Bind(R.id.et_comment)EditText etComment;
    AccountPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_ider_mine);
        ButterKnife.bind(this);
        isShowRightBottom(true);
        setRightBottomText("发送");
        setTopTitle("意见反馈");
        mPresenter=new AccountPresenterImpl(this);
        baseBtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows a toast; otherwise a progress dialog opens, and
                // setData closes it when the reply arrives.
                if ("".equals(etComment.getText().toString())){
                    Toast.makeText(ToIderforMineActivity.this,"请填写评论内容",Toast.LENGTH_SHORT).show();
                }else {
                    Dialogs.shows(ToIderforMineActivity.this,"请稍后...");
                    // The user id and phone come from the same SPUtils object, so both values
                    // describe the same stored user.
                    SPUtils sp = SPUtils.newInstance(getApplicationContext());
                    mPresenter.addUserSuggestion(sp.getUserId(), etComment.getText().toString(), sp.getUserPhone());
                }
            }
        });
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit: any text gives the red background, white label and an
                // enabled button, and an empty field turns the button grey and disables it.
                if (!etComment.getText().toString().equals("")){
                    setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                    setRightBtTextColor(R.color.white);
                    setRightBtEableClick(true);
                }else {
                    setRightBtBgColor(R.drawable.shape_999999);
                    setRightBtTextColor(R.color.color_999999);
                    setRightBtEableClick(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus is requested on each resume, not only on create, so the field is active again
        // after returning to this screen.
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        // The dialog is closed before the null check, so it goes away even when no reply body
        // arrives.
        Dialogs.dismis();
        if(json!=null){
            try {
                // If decoding throws, the stack trace is printed and json keeps the raw reply,
                // which Gson then parses unchanged.
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] b = decoder.decodeBuffer(json);
                json = new String(b, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("DEV______", "json=" + json);
            AddSugStatusEntity addSugStatusEntity = new Gson().fromJson(json, AddSugStatusEntity.class);
            // Status code 0 means success: the keyboard is hidden and the screen closes. Any other
            // code shows the server's details text.
            if (addSugStatusEntity.getStatus().getCode() != 0) {
                Toast.makeText(ToIderforMineActivity.this, addSugStatusEntity.getStatus().getDetails(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ToIderforMineActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                Constants.showSystemKeyBoard(ToIderforMineActivity.this, etComment, false);
                ToIderforMineActivity.this.finish();
            }
        }
    }
}
