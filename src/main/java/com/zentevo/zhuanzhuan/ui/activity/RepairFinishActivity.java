/*
 * Screen for completing a repair order. It shows the store image, store name, order id, expected
 * price and a star rating, all taken from the launching Intent. The user enters the actual price
 * and an evaluation and submits them, or calls customer service. The service number comes from the
 * SPUtils cache when present. Otherwise it is fetched through ContentPresenterImpl,
 * Base64-decoded, parsed with Gson, cached and dialed. Submission sends the order id, price, user
 * id and note through getRepairFinish, and a response state of 0 closes the screen.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.SetTypeNullDataNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * 维修服务完成
 */
public class RepairFinishActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.repair_finish_Note)
    EditText repairFinishNote;
    @Bind(R.id.repair_finish_submit)
    Button repairFinishSubmit;
    @Bind(R.id.repair_finish_nstore)
    TextView repairFinishNstore;
    @Bind(R.id.repair_finish_realPrice)
    EditText et_realPrice;
    @Bind(R.id.repair_finish_anticipatPrice)
    TextView tv_olderPrice;
    @Bind(R.id.repair_finish_name)
    TextView repairFinishStoreName;
    @Bind(R.id.repair_finish_orderId)
    TextView repairFinishOrderId;
    @Bind(R.id.repair_finish_starOne)
    ImageView starOne;
    @Bind(R.id.repair_finish_starTwo)
    ImageView starTwo;
    @Bind(R.id.repair_finish_starThree)
    ImageView starThree;
    @Bind(R.id.repair_finish_starFour)
    ImageView starFour;
    @Bind(R.id.repair_finish_starFiver)
    ImageView starFiver;
    @Bind(R.id.repair_finish_img)
    ImageView repairFinishImage;

    /**
     * Image URL from the "Image" extra; it is also kept as the view's tag under
     * R.id.imageload_url.
     */
    private String imagePath;
    private ContentPresenter mPresenter;
    /**
     * Star rating, read from the "arg" extra in initview; it starts at 1 and is compared exactly
     * with 1 to 5.
     */
    private double starSum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_finish);
        setBaseBack(R.mipmap.nstru_left);
        // Binding has to follow setContentView so the views exist, and precede initview and
        // initListener, which read the bound fields.
        ButterKnife.bind(this);
        isShowTitle(true);
        setTopTitle("服务完成");
        setTopTitleColor(R.color.color_3d0000);
        setBaseBackgroundTitle(R.color.color_FEE300);
        initview();
        initListener();
    }

    private void initview() {
        if(getIntent()!=null){
            // A missing "price" extra reads as 0 before formatting.
            tv_olderPrice.setText(Constants.getPriceNoSign(getIntent().getDoubleExtra("price",0)));
            repairFinishOrderId.setText(getIntent().getStringExtra("OrderId"));
            repairFinishStoreName.setText(getIntent().getStringExtra("NiceName"));
            imagePath=getIntent().getStringExtra("Image");
            // A missing "arg" extra keeps the default of 1, which lights one star.
            starSum=getIntent().getDoubleExtra("arg",1);
            Log.e("tag", "TAG"+imagePath);
            repairFinishImage.setTag(R.id.imageload_url,imagePath);
            // When the load fails, the view shows repair_store_img instead.
            Glide.with(this).load(imagePath).error(R.mipmap.repair_store_img).into(repairFinishImage);
        }
        // Each branch lights stars from the first onward; a rating of 3, for example, lights stars
        // one to three. Any value outside 1 to 5, or a fractional one such as 2.5, matches no
        // branch and leaves every star with its layout image.
        if(starSum == 1){
            starOne.setImageResource(R.mipmap.nstrument_starh);

        }else if(starSum ==2){
            starOne.setImageResource(R.mipmap.nstrument_starh);
            starTwo.setImageResource(R.mipmap.nstrument_starh);
        }else if(starSum ==3){
            starOne.setImageResource(R.mipmap.nstrument_starh);
            starTwo.setImageResource(R.mipmap.nstrument_starh);
            starThree.setImageResource(R.mipmap.nstrument_starh);
        }else if(starSum ==4){
            starOne.setImageResource(R.mipmap.nstrument_starh);
            starTwo.setImageResource(R.mipmap.nstrument_starh);
            starThree.setImageResource(R.mipmap.nstrument_starh);
            starFour.setImageResource(R.mipmap.nstrument_starh);
        }else if(starSum ==5){
            starOne.setImageResource(R.mipmap.nstrument_starh);
            starTwo.setImageResource(R.mipmap.nstrument_starh);
            starThree.setImageResource(R.mipmap.nstrument_starh);
            starFour.setImageResource(R.mipmap.nstrument_starh);
            starFiver.setImageResource(R.mipmap.nstrument_starh);
        }
        repairFinishNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, typing or deleting, sets the note text to color_3d0000.
                repairFinishNote.setTextColor(getResources().getColor(R.color.color_3d0000));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    private void initListener() {
        repairFinishSubmit.setOnClickListener(this);
        repairFinishNstore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.repair_finish_nstore:
                // An empty cached number sends the tap to the network lookup below instead of the
                // dialog.
                final String companyTel = SPUtils.getInstance(RepairFinishActivity.this).getServiceTel();
                if (!"".equals(companyTel)) {
                    // The dialog shows the cached number, and its callback dials it.
                    WarnDialog warn = new WarnDialog(RepairFinishActivity.this, R.style.Common_Dialog, 6, companyTel, new BaseDialog.PriorityListener() {
                        @Override
                        public void refreshPriorityUI(Object objname) {
                            telService(companyTel);
                        }
                    });
                    warn.show();
                } else {
                    // Only setData acts on the response; loading and error callbacks are left
                    // empty.
                    new ContentPresenterImpl(new BaseView() {
                        @Override
                        public void showLoading() {

                        }

                        @Override
                        public void hideLoading() {

                        }

                        @Override
                        public void showError(String errorMsg) {

                        }

                        @Override
                        public void setData(String json) {
                            if (json != null) {
                                try {
                                    // The response body is Base64 text of UTF-8 JSON. If decoding
                                    // throws IOException, json keeps the raw text, which Gson then
                                    // parses unchanged.
                                    byte[] bt = new BASE64Decoder().decodeBuffer(json);
                                    json = new String(bt, "utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Log.e("TXJ______", "json3=" + json);
                                ServiceTelNewEntity entity = new Gson().fromJson(json, ServiceTelNewEntity.class);

                                if (entity != null) {
                                    // A nonzero state shows the server's message; a null entity
                                    // does nothing.
                                    if (entity.getState() != 0) {
                                        Toast.makeText(RepairFinishActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (entity.getResult() != null && entity.getResult().size() > 0) {
                                            // Only the first result is read. When the check
                                            // passes, the number is cached, so the next tap goes
                                            // straight to the dialog path.
                                            if ("1".endsWith(entity.getResult().get(0).getKfType())) {
                                                String companyTel = entity.getResult().get(0).getKfTel();
                                                SPUtils.getInstance(RepairFinishActivity.this).putServiceTel(companyTel);
                                                telService(companyTel);
                                            } else {
                                                Toast.makeText(RepairFinishActivity.this, "客服电话错误", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(RepairFinishActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            }
                        }
                    }).getServiceTelType(11031, 1);
                }
                break;
            case R.id.repair_finish_submit:
                // Price is checked before the note, so one tap shows at most one toast.
                if(et_realPrice.getText().toString().equals("")){
                    Toast.makeText(this, "请填写维修金额!", Toast.LENGTH_SHORT).show();
                }else if(repairFinishNote.getText().toString().equals("")){
                    Toast.makeText(this, "请填写评价内容!", Toast.LENGTH_SHORT).show();
                }else {
                    // Price text that is not a number, for example a lone ".", is treated like a
                    // missing price.
                    double realPrice;
                    try {
                        realPrice = Double.valueOf(et_realPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, "请填写维修金额!", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // realPrice is sent to the server as a double, not as the typed text.
                    Log.e("tag","tag"+Constants.getPrice(realPrice));
                    ContentPresenter vPresenter = new ContentPresenterImpl(new BaseView() {
                        @Override
                        public void showLoading() {

                        }

                        @Override
                        public void hideLoading() {

                        }

                        @Override
                        public void showError(String errorMsg) {

                        }

                        @Override
                        public void setData(String json) {
                            // Unlike the phone lookup, this handler does not test json for null
                            // before decoding.
                            try {
                                byte[] bt = new BASE64Decoder().decodeBuffer(json);
                                json = new String(bt, "utf-8");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Log.e("TXJ______", "json3=" + json);
                            SetTypeNullDataNewEntity entity = new Gson().fromJson(json, SetTypeNullDataNewEntity.class);
                            // State 0 means success and closes this screen; any other state leaves
                            // it open and shows the server message.
                            if (entity.getState() == 0) {
                                finish();
                            } else {
                                Toast.makeText(RepairFinishActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // The order id is read again from the "OrderId" extra rather than from the
                    // TextView, and the user id comes from SPUtils.
                    vPresenter.getRepairFinish(11011,getIntent().getStringExtra("OrderId"),
                            realPrice,
                            SPUtils.getInstance(this).getUserId(),
                            repairFinishNote.getText().toString());
                }
                break;
        }
    }
    //拨打客服电话
    private void telService(String telNo) {
        // ACTION_CALL places the call directly with no dialer confirmation, and Android allows
        // this only with the CALL_PHONE permission.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + telNo));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        TCAgent.onPageStart(this, "维修-服务完成");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the TCAgent page opened in onResume.
        TCAgent.onPageEnd(this, "维修-服务完成");
    }
}
