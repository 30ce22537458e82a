/*
 * Screen where the user uploads a picture and writes a request for a custom back design, then
 * submits both. Picking an image goes through the gallery (request 0), then the system crop screen
 * (request 2), then upload, which stores the server's tem value. Commit is refused until tem has
 * been set by a successful upload. A successful commit returns the incoming BackId and price with
 * result code 2 and closes the screen. Both server replies arrive as Base64 text and are decoded
 * to UTF-8 JSON before Gson parses them.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.AddSugStatusEntity;
import com.zentevo.zhuanzhuan.model.mine.UploadHeadEntity;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.BitmapUtils;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.IOException;

/**
 * 背部美容——个性化定制：上传图片和定制需求，把个性化模板的id和价格回传给背部页
 */
public class BeautifyBackPersonalDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.content_beautify_back_personal_need)
    EditText needEdit;          //个性化需求
    @Bind(R.id.content_beautify_back_personal_upLoad)
    TextView btnUpload;         //按钮_上传图片
    @Bind(R.id.content_beautify_back_personal_price)
    TextView tvPrice;           //价格
    @Bind(R.id.content_beautify_back_personal_commit)
    TextView btnCommit;         //按钮_提交

    /**
     * These request codes tell the two onActivityResult cases apart: IMAGE_REQUEST_CODE for the
     * gallery pick, RESULT_REQUEST_CODE for the crop result.
     */
    private static final int IMAGE_REQUEST_CODE = 0;
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * price and backId are read from the launching intent and passed back unchanged on success.
     * When the extras are missing, price falls back to 0 and backId stays null.
     */
    private double price;
    private String backId;
    /**
     * Stays at its initial value until upload gets a success reply. The commit branch of onClick
     * checks it before sending anything.
     */
    private String tem = "";      //记录上传的图片地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautify_back_personal_detail);
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryBeautify);
        isShowMessage(false);
        setBaseBack(R.mipmap.icon_back);
        setTopTitleColor(R.color.white);
        setTopTitle(R.string.title_beautify_phoneType);
        if (getIntent() != null) {
            price = getIntent().getDoubleExtra("price", 0);
            backId = getIntent().getStringExtra("BackId");
        }
        // Uses the double's own string form with no rounding or fixed decimals, so a price of 88
        // shows as ¥88.0.
        tvPrice.setText("¥" + price);
        btnUpload.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_beautify_back_personal_upLoad:
                Intent intentFromGallery = new Intent();
                intentFromGallery.setType("image/*");
                intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
                break;
            case R.id.content_beautify_back_personal_commit:
                // Refuses to submit while tem still holds its initial value and shows a toast
                // instead.
                if (tem.equals("")) {
                    Toast.makeText(this, "请先上传图片", Toast.LENGTH_SHORT).show();
                } else {
                    Dialogs.shows(this, "正在提交...");
                    // Sends the stored user id, the typed request text and tem through
                    // uploadBeauInfo. Only setData acts; the other BaseView callbacks here do
                    // nothing.
                    new ContentPresenterImpl(new BaseView() {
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
                            // Closes the submitting dialog before the reply is read.
                            Dialogs.dismis();
                            if (json != null) {
                                try {
                                    // If decoding fails, the exception is printed and the
                                    // undecoded string goes on to Gson unchanged.
                                    json = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                AddSugStatusEntity addSugStatusEntity = new Gson().fromJson(json, AddSugStatusEntity.class);
                                // Code 0 is success; any other code shows the server's details
                                // text and leaves the screen open.
                                if (addSugStatusEntity.getStatus().getCode() == 0) {
                                    Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    // Hands back the same BackId and price received in the intent.
                                    // The caller sees result code 2, not RESULT_OK.
                                    intent.putExtra("BackId", backId);
                                    intent.putExtra("price", price);
                                    setResult(2, intent);
                                    finish();
                                } else {
                                    Toast.makeText(getApplicationContext(), "" + addSugStatusEntity.getStatus().getDetails(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }).uploadBeauInfo(SPUtils.newInstance(getApplicationContext()).getUserId(), needEdit.getText().toString(), tem);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored for both request codes; super is
        // still called afterwards.
        if (resultCode != RESULT_CANCELED && data != null) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    // The picked image's URI is sent on to cropping rather than uploaded directly.
                    startPhotoZoom(data.getData());
                    break;
                case RESULT_REQUEST_CODE:
                    // Because the crop asks for return-data, the bitmap comes back inside the
                    // extras under "data". A missing Bundle skips the upload.
                    if (data.getExtras() != null) {
                        upload((Bitmap) data.getExtras().getParcelable("data"));
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //调用系统的裁剪功能
    private void startPhotoZoom(Uri uri) {
        // Asks for a square 1:1 crop at 320 by 320 pixels, returned inline in the result instead
        // of written to a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    //上传裁剪后的图片
    private void upload(Bitmap photo) {
        // The cropped bitmap goes through zoomBitmap with 100 and 100, then through Bitmap2Bytes.
        // Those bytes are Base64-encoded as the UploadImg payload.
        byte[] in2b = BitmapUtils.Bitmap2Bytes(BitmapUtils.zoomBitmap(photo, 100, 100));
        Dialogs.shows(this, "正在上传...");
        // The reply is decoded the same way as the submit reply. Code 0 stores the server's tem
        // value and relabels the upload button; any other code only shows a toast.
        new AccountPresenterImpl(new BaseView() {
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
                Dialogs.dismis();
                if (json != null) {
                    try {
                        json = new String(new BASE64Decoder().decodeBuffer(json), "utf-8");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    UploadHeadEntity uploadHeadEntity = new Gson().fromJson(json, UploadHeadEntity.class);
                    if (uploadHeadEntity.getStatus().getCode() == 0) {
                        // Overwrites any earlier tem, so uploading again replaces the picture that
                        // commit will send.
                        tem = uploadHeadEntity.getItems().getTem();
                        Toast.makeText(getApplicationContext(), "上传成功", Toast.LENGTH_SHORT).show();
                        btnUpload.setText("上传成功");
                    } else {
                        Toast.makeText(getApplicationContext(), "上传失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }).UploadImg(SPUtils.newInstance(getApplicationContext()).getUserId(), new BASE64Encoder().encodeBuffer(in2b));
    }
}
