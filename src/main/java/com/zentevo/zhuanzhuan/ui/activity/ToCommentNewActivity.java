/*
 * Lets the user write a text review for one order item and send it to the server. onCreate reads
 * the order type, order id and product id from the launching intent. The title-bar send button
 * passes those, the stored user id and the typed text to a ContentPresenter built with this
 * activity as its view. The reply returns through setData, which decodes it and either shows the
 * server's message or confirms and closes the screen. A text watcher keeps the send button's look
 * and enabled state in step with whether the field is empty.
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
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

public class ToCommentNewActivity extends BaseActivity implements BaseView{
    @Bind(R.id.et_comment)EditText etComment;
    ContentPresenter mPresenter;
    /**
     * These start as empty strings, but onCreate overwrites them with the intent extras, and
     * getStringExtra gives null for any extra that was not put.
     */
    private String orderType ="";
    private String orderId="";
    private String pdId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_comment_new);
        ButterKnife.bind(this);
        isShowRightBottom(true);
        setRightBottomText("发送");
        setTopTitle(R.string.goods_rate);
        mPresenter=new ContentPresenterImpl(this);
        if (getIntent()!=null){
            orderType=getIntent().getStringExtra("OrderType");
            orderId=getIntent().getStringExtra("OrderId");
            pdId=getIntent().getStringExtra("ProductId");
        }
        baseBtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows a toast; the progress dialog opened in the other
                // branch is closed by setData when the reply arrives.
                if ("".equals(etComment.getText().toString())){
                    Toast.makeText(ToCommentNewActivity.this,"请填写评论内容",Toast.LENGTH_SHORT).show();
                }else {
                    Dialogs.shows(ToCommentNewActivity.this,"请稍后...");
                    // The reply reaches this activity's setData because the presenter was
                    // constructed with this as its view.
                    mPresenter.setOrderToComment(11031,SPUtils.getInstance(ToCommentNewActivity.this).getUserId(),orderType,orderId,pdId,etComment.getText().toString());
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
                // enabled button, and clearing the field back to empty greys the button out and
                // disables it.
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
        // The same page label is used here and in onPause so TCAgent can pair the start and end of
        // each visit.
        TCAgent.onPageStart(this, "订单提交评价");
        // Focus is requested on every resume, not only on create, so the field is active again
        // after coming back to this screen.
        etComment.setFocusable(true);
        etComment.setFocusableInTouchMode(true);
        etComment.requestFocus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "订单提交评价");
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
        // The dialog is closed first, so it goes away even when json is null and nothing else
        // happens.
        Dialogs.dismis();
        if(json!=null){
            try {
                // If decoding throws, the stack trace is printed and json keeps the raw reply,
                // which Gson then parses as is.
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] b = decoder.decodeBuffer(json);
                json = new String(b, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("DEV______", "json=" + json);
            SetTypeNullDataNewEntity setTypeNullDataNewEntity = new Gson().fromJson(json, SetTypeNullDataNewEntity.class);
            // State 0 is success: it toasts, hides the soft keyboard from etComment and finishes;
            // any other state toasts the server's message and keeps the screen open so the text
            // can be sent again.
            if (setTypeNullDataNewEntity.getState() != 0) {
                Toast.makeText(ToCommentNewActivity.this, setTypeNullDataNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ToCommentNewActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                Constants.showSystemKeyBoard(ToCommentNewActivity.this, etComment, false);
                ToCommentNewActivity.this.finish();
            }
        }
    }
}
