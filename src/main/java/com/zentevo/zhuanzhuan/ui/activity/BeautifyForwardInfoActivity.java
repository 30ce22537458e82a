/*
 * Collects the details of one beautify order. The chosen location arrives in the launching intent;
 * checking a damage radio button asks mPresenter for a price, which setData then shows. The upload
 * button starts a pick-or-capture, crop and upload chain, and the server's reply fills tem. Commit
 * requires a shown price and a non-empty tem, then sends the user id, the note and tem through a
 * separate presenter. On status code 0 it returns result code 2, with FLAG 1–4 chosen by location
 * plus the damage text, locationId and price, and finishes. Server replies arrive Base64-encoded
 * and are decoded to UTF-8 before Gson parses them.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;
import Decoder.BASE64Encoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.beautify.ForwardEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.AddSugStatusEntity;
import com.zentevo.zhuanzhuan.model.mine.UploadHeadEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.ui.base.BaseActivity;
import com.zentevo.zhuanzhuan.utils.BitmapUtils;
import com.zentevo.zhuanzhuan.utils.Dialogs;
import com.zentevo.zhuanzhuan.utils.FileUtils;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.File;
import java.io.IOException;

/**
 * <美化>手机信息填写界面
 */

public class BeautifyForwardInfoActivity extends BaseActivity implements View.OnClickListener,BaseView{
    /**
     * Built only after a successful commit, to carry the result extras back to the caller.
     */
    private  Intent intent;
    /**
     * Reports price replies to this activity's own setData.
     */
    private ContentPresenter mPresenter;
    private ForwardEntity forwardEntity;
    /**
     * locationStr comes from the "FLAG" extra. locationId is filled by setData from the price
     * reply, which has already happened by the time commit passes its price check.
     */
    private String locationStr,locationId;
    /**
     * Set to 0 for the damage button and 1 for the no-damage button.
     */
    private int damageTag;
    /**
     * Holds the same label that was sent with the price query; a successful commit returns it
     * under "Damage".
     */
    private String damageStr;

    @Bind(R.id.content_beautify_forward_info_loc)
    TextView tvLoc;             //选择的位置
    @Bind(R.id.content_beautify_forward_info_radioGroup)
    RadioGroup isDamage;
    @Bind(R.id.content_beautify_forward_info_need)
    EditText needEdit;          //个性需备注
    @Bind(R.id.content_beautify_forward_info_damage)
    RadioButton damage;         //按钮_若损伤
    @Bind(R.id.content_beautify_forward_info_unDamage)
    RadioButton unDamage;       //按钮_未损伤
    @Bind(R.id.content_beautify_forward_info_commit)
    TextView btnCommit;         //按钮_提交
    @Bind(R.id.content_beautify_forward_info_upLoad)
    TextView btnUpload;         //按钮_上传图片
    @Bind(R.id.content_beautify_forward_info_price)
    TextView tvPrice;           //价格

    /**
     * Taken from the latest price reply; it is shown in tvPrice and returned under "price".
     */
    private double price;
    private String words;
    private String systemType;    //手机型号
    /**
     * Stays empty until an image upload succeeds, and commit refuses to proceed while it is empty.
     */
    private String tem = "";      //记录上传的手机图片地址
    /**
     * Being static, this flag is shared by every instance of the activity and is not reset when a
     * new one is created. It is set to true once a crop result arrives.
     */
    private static Boolean isSetImage = false;       //判断是否设置了图片，默认未设置
    private Bitmap photo;
    private AccountPresenterImpl setPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautify_forward_info);
        // Must run before initEvent and setListener, because both use the bound view fields, which
        // are null until this call.
        ButterKnife.bind(this);
        setBaseBackgroundTitle(R.color.Indigo_colorPrimaryBeautify);
        isShowMessage(false);
        setBaseBack(R.mipmap.icon_back);
        setTopTitleColor(R.color.white);
        setTopTitle(R.string.title_beautify_phoneType);
        initEvent();
        setListener();
    }

    private void initEvent(){
        //实例化
        mPresenter=new ContentPresenterImpl(this);
        // Reads the location label and the phone type from the launching intent's extras; both are
        // sent with every price query.
        if(getIntent() != null) {
            locationStr = this.getIntent().getExtras().getString("FLAG");
            systemType = this.getIntent().getExtras().getString("SystemType");

            tvLoc.setText(locationStr);
            btnCommit.setOnClickListener(this);
            isDamage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each check shows a wait dialog, records the choice and sends a new price
                    // query. Switching buttons sends another query, and every reply overwrites
                    // price, tvPrice and locationId.
                    switch (checkedId) {
                        case R.id.content_beautify_forward_info_damage:

                            Dialogs.shows(BeautifyForwardInfoActivity.this, "请稍等...");
                            damageTag = 0;
                            // Concatenating with "" turns a null locationStr into the text "null"
                            // rather than passing null.
                            mPresenter.getBeautifyPrice(systemType, ""+locationStr,"划伤");
                            damageStr = "划伤";
                            break;
                        case R.id.content_beautify_forward_info_unDamage:
                            Dialogs.shows(BeautifyForwardInfoActivity.this, "请稍等...");
                            damageTag = 1;
                            mPresenter.getBeautifyPrice(systemType, ""+locationStr,"未划伤");
                            damageStr = "未划伤";
                            break;
                    }
                }
            });
        }
    }

    //设置监听器
    private void setListener(){
        // A View keeps only one click listener, so this replaces the one set in initEvent with the
        // same object.
        btnCommit.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Upload opens the image source dialog. Commit runs its checks in order: first a price
        // must be shown, then an image must be uploaded.
        switch (v.getId()){
            case R.id.content_beautify_forward_info_upLoad:showDialog();
                break;
            case R.id.content_beautify_forward_info_commit:
                // tvPrice is empty until setData has handled a price reply, so this means no
                // damage option has been priced yet.
                if (tvPrice.getText().toString().equals("")){
                    Toast.makeText(BeautifyForwardInfoActivity.this, "请选择损伤程度，确定价格", Toast.LENGTH_SHORT).show();
                }else {
                    if(tem.equals("")){
                        Toast.makeText(BeautifyForwardInfoActivity.this,"请先上传图片",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        words = needEdit.getText().toString();//个性需求备注内容
                        Dialogs.shows(this,"正在提交...");
                        if(tem.equals("")){
                            Dialogs.dismis();
                            Toast.makeText(getApplicationContext(),"请先上传图片",Toast.LENGTH_SHORT).show();
                        }else {
                            // The commit uses its own presenter reporting to this anonymous view;
                            // mPresenter keeps reporting to the activity's own setData.
                            ContentPresenter commitPresenter = new ContentPresenterImpl(new BaseView() {
                                // Parsed from each commit reply; the status code inside decides
                                // between success and showing the server's details.
                                AddSugStatusEntity addSugStatusEntity;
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
                                    if (json != null) {
                                        try {
                                            // If Base64 decoding throws, the stack trace is
                                            // printed and the raw string is handed to Gson
                                            // unchanged.
                                            byte[] d = new BASE64Decoder().decodeBuffer("" + json);
                                            json = new String(d, "utf-8");
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        addSugStatusEntity = new Gson().fromJson(json, AddSugStatusEntity.class);
                                        int code = addSugStatusEntity.getStatus().getCode();
                                        if (code == 0) {
                                            Dialogs.dismis();
                                            Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT).show();
                                            intent = new Intent();
                                            // Maps the location label to a numeric FLAG: 左部 to 1,
                                            // 右部 to 2, 上部 to 3, 下部 to 4. For example "上部" returns
                                            // FLAG 3. Any other label sends the result with no
                                            // extras at all.
                                            if (locationStr.equals("左部")) {
                                                intent.putExtra("FLAG", 1);
                                                intent.putExtra("Damage", damageStr);
                                                intent.putExtra("BackId", locationId);
                                                intent.putExtra("price", price);
                                            } else if (locationStr.equals("右部")) {
                                                intent.putExtra("FLAG", 2);
                                                intent.putExtra("Damage", damageStr);
                                                intent.putExtra("BackId", locationId);
                                                intent.putExtra("price", price);
                                            } else if (locationStr.equals("上部")) {
                                                intent.putExtra("FLAG", 3);
                                                intent.putExtra("Damage", damageStr);
                                                intent.putExtra("BackId", locationId);
                                                intent.putExtra("price", price);
                                            } else if (locationStr.equals("下部")) {
                                                intent.putExtra("FLAG", 4);
                                                intent.putExtra("Damage", damageStr);
                                                intent.putExtra("BackId", locationId);
                                                intent.putExtra("price", price);
                                            }
                                            // Result code 2 together with the extras is what the
                                            // calling activity receives before this one closes.
                                            setResult(2, intent);
                                            finish();
                                        } else {
                                            Dialogs.dismis();
                                            // For a non-zero code, the server's details text is
                                            // shown and the activity stays open, so the user can
                                            // try again.
                                            Toast.makeText(getApplicationContext(), "" + addSugStatusEntity.getStatus().getDetails(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                            // The commit sends the user id stored in SPUtils, the note text and
                            // the uploaded image value held in tem.
                            commitPresenter.uploadBeauInfo(SPUtils.newInstance(getApplicationContext()).getUserId(),
                                    words, tem
                            );

                        }

                    }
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

    }

    /**
     * 1.获取手机型号对应的价格
     * @param json
     */
    @Override
    public void setData(String json) {
        // Dismissed first, so the wait dialog from the radio check closes even when the reply is
        // null or empty.
        Dialogs.dismis();
        if(json != null && !json.equals("")){
            try {
                byte[] b = new BASE64Decoder().decodeBuffer(json);
                json = new String(b, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The decoded JSON must contain an items object with price and id, because both are
            // read from it without a null check.
            forwardEntity = new Gson().fromJson(json, ForwardEntity.class);
            price = forwardEntity.getItems().getPrice();
            // Concatenating a double gives its Java text form; for example a price of 50.0 shows
            // as "¥50.0".
            tvPrice.setText("¥" + price);
            locationId = forwardEntity.getItems().getId();
        }
    }

    /**--------------------上传手机图片------------------------------*/
    private static final int IMAGE_REQUEST_CODE=0;
    /**
     * These request codes tell the three results apart in onActivityResult: gallery pick, camera
     * capture and crop.
     */
    private static final int CAMERA_REQUEST_CODE=1;
    private static final int RESULT_REQUEST_CODE=2;
    /**
     * The camera writes its photo to this file name at the root of external storage.
     */
    private static final String IMAGE_FILE_NAME="myPhoneImage.jpg";
    /**
     * The array index matches the which value in the dialog's click handler: 0 opens the gallery
     * and 1 opens the camera.
     */
    private String[] items=new String[]{"选择本地图片","拍照"};
    /**
     * Set only when FileUtils.hasSdcard() is true; the camera result is read back from this path.
     */
    private String path;
    private static Bitmap circleHead;



    //显示Dialog的方法
    private void showDialog(){
        // Offers a gallery pick or a camera capture. Either choice starts an activity whose result
        // comes back through onActivityResult.
        new AlertDialog.Builder(BeautifyForwardInfoActivity.this)
                .setTitle("设置头像")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            //点击状态是第一项
                            case 0:
                                Intent intentFromGallery=new Intent();
                                intentFromGallery.setType("image/*");
                                intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
                                break;
                            //点击状态是拍照
                            case 1:
                                Intent intentFromCapture=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                //判断存储卡是否可以用，可用进行后续操作
                                if (FileUtils.hasSdcard()){
                                    path = Environment.getExternalStorageDirectory().toString() + File.separator + IMAGE_FILE_NAME;
                                    Toast.makeText(getApplicationContext(), path, Toast.LENGTH_LONG).show();
                                    File out=new File(path);
                                    // Creates the parent directories if the file does not exist
                                    // yet, so the camera has a folder to write into.
                                    if(!out.exists()){
                                        out.getParentFile().mkdirs();
                                    }
                                    // With EXTRA_OUTPUT set, the camera saves the full image to
                                    // path instead of returning it in the intent. That is why the
                                    // capture case rebuilds the Uri from path.
                                    intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                                            Uri.fromFile(new File(path))
                                    );
                                }
                                Toast.makeText(getApplicationContext(), path, Toast.LENGTH_LONG).show();
                                startActivityForResult(intentFromCapture, CAMERA_REQUEST_CODE);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    //处理返回值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //结果码不是取消时才处理
        if (resultCode!=RESULT_CANCELED) {
            // Each source result (gallery or camera) is passed to startPhotoZoom. The crop result
            // then goes to getImageToView, which uploads the image. Cancelled results stop the
            // chain at any step.
            switch (requestCode){
                //如果是直接从相册获取
                case IMAGE_REQUEST_CODE:
                    // The gallery returns the chosen image's Uri in data, which is then sent to
                    // the crop step.
                    startPhotoZoom(data.getData());
                    break;
                //如果是照相
                case CAMERA_REQUEST_CODE:
                    // The storage check is repeated here, because the photo can only be read back
                    // from path when storage is available.
                    if (FileUtils.hasSdcard()){
                        Toast.makeText(getApplicationContext(), path, Toast.LENGTH_LONG).show();
                        File tempFile=new File(path);
                        startPhotoZoom(Uri.fromFile(tempFile));
                    }else {
                        Toast.makeText(getApplicationContext(), "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    }
                    break;
                case RESULT_REQUEST_CODE:
                    // A crop result without data is ignored, so circleHead and isSetImage keep
                    // their previous values.
                    if (data!=null){
                        circleHead = getImageToView(data);
                        isSetImage=true;
                    }
                    break;
            }
        }
        // Passed on to the superclass for every result, including cancelled ones.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //调用系统的裁剪功能
    public void startPhotoZoom(Uri uri) {
        // Asks for a square 1:1 crop scaled to 320 by 320. Setting return-data to true makes the
        // cropped bitmap come back in the "data" extra, which getImageToView reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);// 输出图片大小
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);

        startActivityForResult(intent, RESULT_REQUEST_CODE);

    }

    //获取裁剪返回的照片，并上传到服务器
    private Bitmap getImageToView(Intent data) {
        // If the crop result has no extras, nothing is uploaded, and the method returns whatever
        // photo already held, which may be null.
        Bundle extras = data.getExtras();
        if (extras != null) {
            photo = extras.getParcelable("data");
            //转为Byte[]数组
            byte[] in2b = BitmapUtils.Bitmap2Bytes(BitmapUtils.zoomBitmap(photo, 100, 100));
            //byte[]数组转为String
            String photoInfo = new BASE64Encoder().encodeBuffer(in2b);

            //上传图片到服务器的逻辑代码
            setPresenter = new AccountPresenterImpl(new BaseView() {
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

                    if (json != null) {
                        try {
                            byte[] b = new BASE64Decoder().decodeBuffer("" + json);
                            json = new String(b, "utf-8");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // A status code of 0 means the upload worked, and the reply's items carry
                        // the value that commit needs.
                        UploadHeadEntity uploadHeadEntity = new Gson().fromJson(json, UploadHeadEntity.class);
                        if (uploadHeadEntity.getStatus().getCode() == 0) {
                            Dialogs.dismis();
                            // Storing this value makes tem non-empty, which unlocks commit.
                            tem = uploadHeadEntity.getItems().getTem();

                            Toast.makeText(getApplicationContext(), "上传成功", Toast.LENGTH_SHORT).show();
                            btnUpload.setText("上传成功");
                            // Disabling the button and restyling it prevents a second upload once
                            // one has succeeded.
                            btnUpload.setClickable(false);
                            btnUpload.setBackgroundResource(R.drawable.paleblack_border_shape);
                            btnUpload.setTextColor(BeautifyForwardInfoActivity.this.getResources().getColor(R.color.transparent_black));
                            btnUpload.setPadding(15, 15, 15, 15);
                        } else {
                            Dialogs.dismis();
                            Toast.makeText(getApplicationContext(), "上传失败", Toast.LENGTH_SHORT).show();

                        }
                    }

                }
            });
            // The dialog is shown just before the request is sent; both the success and the
            // failure branch of the reply dismiss it.
            Dialogs.shows(BeautifyForwardInfoActivity.this,"正在上传...");
            setPresenter.UploadImg(SPUtils.newInstance(getApplicationContext()).getUserId(), photoInfo);
        }
        // Returns the bitmap from the crop, not the 100 by 100 version that was uploaded.
        return photo;
    }

}
