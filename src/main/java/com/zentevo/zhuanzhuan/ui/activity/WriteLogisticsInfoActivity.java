/*
 * Collects a logistics company and a tracking number and submits them through ContentPresenter.
 * onCreate binds the views, sets the bottom-right button text, focuses the company field, opens
 * the keyboard, reads "tag" and wires the listeners. Touch listeners recolor the two underline
 * views. Two TextWatchers share the flags isChange1 and isChange2 so the submit button is enabled
 * only while both fields hold text. A click validates the input and, for tag 1, sends it. setData
 * then decodes the response and, on success, returns RESULT_OK and finishes, which also hides the
 * keyboard.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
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
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * 填写物流信息的界面
 */

public class WriteLogisticsInfoActivity extends BaseActivity implements BaseView {
    /*物流公司信息*/
    @Bind(R.id.et_company)
    EditText etCompany;
    /*单号信息*/
    @Bind(R.id.et_no)
    EditText etNo;
    /**
     * View1 is recolored together with etCompany and View2 with etNo, acting as their underlines.
     */
    @Bind(R.id.view1)
    View View1;
    @Bind(R.id.view2)
    View View2;
    ContentPresenter mPresenter;

    /**
     * isChange1 tracks whether etCompany is non-empty and isChange2 whether etNo is; each watcher
     * reads the other's flag.
     */
    private boolean isChange1 = false;
    private boolean isChange2 = false;

    /**
     * Only 1 leads to a request; 0, the default when the extra is missing, makes submit show the
     * unknown-type toast.
     */
    private int tag = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_logistics_info);
        ButterKnife.bind(this);
        isShowRightBottom(true);
        setRightBottomText("提交");
        setTopTitle(R.string.write_logistics_info);
        // Focus is given before the keyboard is shown so the keyboard targets this field.
        etCompany.requestFocus();
        //键盘弹出
        Constants.showSystemKeyBoard(this, etCompany, true);
        mPresenter = new ContentPresenterImpl(this);
        tag  = getIntent().getIntExtra("tag",0);
        etCompany.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View1.setBackgroundColor(getResources().getColor(R.color.color_999999));
                View2.setBackgroundColor(getResources().getColor(R.color.line_color));
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });
        etNo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View2.setBackgroundColor(getResources().getColor(R.color.color_999999));
                View1.setBackgroundColor(getResources().getColor(R.color.line_color));
                return false;
            }
        });

        baseBtText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An exactly empty field returns silently. Whitespace-only input passes here but
                // fails the trimmed check below; for example, a company of "  " shows
                // "请填写正确的物流信息".
                if ("".equals(etCompany.getText().toString()) || "".equals(etNo.getText().toString()))
                    return;
                if (!"".equals(etCompany.getText().toString().trim()) && !"".equals(etNo.getText().toString().trim())) {
                    switch (tag){
                        case 1:
                            // Sends the untrimmed text, tracking number before company, with
                            // "OrderId" from the intent and an empty string in the fourth
                            // argument.
                            mPresenter.setRecycleUserSend(11051,SPUtils.getInstance(WriteLogisticsInfoActivity.this).getUserId(),getIntent().getStringExtra("OrderId"),"",etNo.getText().toString(),etCompany.getText().toString());
                            break;
                        default:
                            Toast.makeText(WriteLogisticsInfoActivity.this,"未知的类型",Toast.LENGTH_SHORT).show();
                            break;
                    }
                } else {
                    Toast.makeText(WriteLogisticsInfoActivity.this, "请填写正确的物流信息", Toast.LENGTH_SHORT).show();
                }
            }


        });

        etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Example: typing in etCompany while etNo already has text (isChange2 true) turns
                // the button red and enables it; clearing either field disables it at once.
                if (!etCompany.getText().toString().equals("")) {
                    if (isChange2) {
                        setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                        setRightBtTextColor(R.color.white);
                        setRightBtEableClick(true);
                    }
                    // The flag is set after the check, so the button is enabled only once the
                    // other field already has text.
                    isChange1 = true;
                } else {
                    isChange1 = false;
                    setRightBtBgColor(R.drawable.shape_999999);
                    setRightBtTextColor(R.color.color_999999);
                    setRightBtEableClick(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Same logic as the company watcher, with the roles of the two flags swapped.
                if (!etNo.getText().toString().equals("")) {
                    if (isChange1) {
                        setRightBtBgColor(R.drawable.shape_red_bg_e31436);
                        setRightBtTextColor(R.color.white);
                        setRightBtEableClick(true);
                    }
                    isChange2 = true;
                } else {
                    isChange2 = false;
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
        TCAgent.onPageStart(this,"填写物流");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this,"填写物流");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the keyboard opened in onCreate on every exit path, including the finish after a
     * successful submit.
     */
    @Override
    public void finish() {
        Constants.showSystemKeyBoard(this, etCompany, false);
        super.finish();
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
        // A null response is ignored: no toast and the screen stays open.
        if(json!=null){
            // On IOException the raw string is kept and parsed as-is.
            try {
                BASE64Decoder decoder = new BASE64Decoder();
                byte[] b = decoder.decodeBuffer(json);
                json = new String(b, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("TXJ______","json="+json);
            SetTypeNullDataNewEntity serviceTelNewEntity = new Gson().fromJson(json, SetTypeNullDataNewEntity.class);
            if (serviceTelNewEntity.getState() != 0) {
                Toast.makeText(this,serviceTelNewEntity.getMessage(),Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show();
                // Returns the launching intent as the result data so the caller receives its own
                // extras back with RESULT_OK.
                setResult(RESULT_OK,getIntent());
                finish();
            }
        }
    }

}
