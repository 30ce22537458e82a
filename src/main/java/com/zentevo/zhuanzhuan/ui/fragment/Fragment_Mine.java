/*
 * Runs the "我的" (mine) screen: it shows the user's nickname, avatar and message icon, and sends
 * each tap to another activity or action through a single onClick switch. On view creation it
 * binds views, restores a cropped avatar kept in static fields and, when logged in, asks an
 * AccountPresenter for user info that setData later decodes and shows. The customer-service row
 * calls a phone number that is cached in SPUtils, or fetches and caches that number first. The
 * avatar flow chains activity results: gallery or camera leads to a crop request, and the crop
 * result sets the avatar.
 */
package com.zentevo.zhuanzhuan.ui.fragment;

import Decoder.BASE64Decoder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.MessageNewOne.MessageNewCenterActivity;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.RetriveAuthCodeEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelItemNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.ServiceTelNewEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.UserIdEntity;
import com.zentevo.zhuanzhuan.presenter.AccountPresenter;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.AccountPresenterImpl;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.receicer.JPushMyReceiver;
import com.zentevo.zhuanzhuan.ui.activity.ChoiceAddressActivity;
import com.zentevo.zhuanzhuan.ui.activity.MainActivity;
import com.zentevo.zhuanzhuan.ui.activity.MyCouponActivity;
import com.zentevo.zhuanzhuan.ui.activity.SettingActivity;
import com.zentevo.zhuanzhuan.ui.activity.ShopCarActivity;
import com.zentevo.zhuanzhuan.ui.activity.ToIderforMineActivity;
import com.zentevo.zhuanzhuan.ui.activity.UserAccountActivity;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.dialog.BaseDialog;
import com.zentevo.zhuanzhuan.ui.dialog.WarnDialog;
import com.zentevo.zhuanzhuan.utils.FileUtils;
import com.zentevo.zhuanzhuan.utils.L;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;

public class Fragment_Mine extends BaseFragment implements View.OnClickListener, BaseView {
    /* 头像文件 */
    private static final String IMAGE_FILE_NAME = "faceImage.jpg";
    /* 请求码 */
    private static final int IMAGE_REQUEST_CODE = 0;
    /**
     * These request codes route onActivityResult: gallery (0) and camera (1) both lead into
     * startPhotoZoom, and crop (2) delivers the final bitmap.
     */
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int RESULT_REQUEST_CODE = 2;
    /**
     * Because these fields are static, they outlive this fragment instance: once a crop has
     * succeeded, every later onCreateView puts circleHead back into headImg.
     */
    private static Boolean isSetImage = false;

    /**
     * The order of these labels fixes the dialog's "which" index in showDialog: 0 opens the
     * gallery and 1 opens the camera.
     */
    private String[] items = new String[]{
            "选择本地图片", "拍照"
    };
    /**
     * Holds the camera output file path set in showDialog, so that onActivityResult can rebuild
     * the same File after the camera returns.
     */
    private String path;
    @Bind(R.id.my_setting)
    ImageView mySetting;
    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.tv_nick)
    TextView tvNick;
    @Bind(R.id.layout_nick)
    RelativeLayout layout_Nick;
    @Bind(R.id.ll_shop_car)
    LinearLayout llShopCar;
    @Bind(R.id.my_address)
    LinearLayout myAddress;
    @Bind(R.id.my_online_service)
    LinearLayout myOnlineService;
    @Bind(R.id.ll_coupon)
    LinearLayout llCoupon;
    @Bind(R.id.my_online_ider)
    LinearLayout llOnlineIder;
    static ImageView myMessage;

    @Bind(R.id.tv_coupon_num)
    TextView tvCouponNum;

    private static Bitmap circleHead;

    View view;

    private AccountPresenter mPresenter;

    private MainActivity mainActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding has to happen before any of the @Bind fields is used below, because they are
        // null until then.
        ButterKnife.bind(this, view);
        if (isSetImage) {
            headImg.setImageBitmap(circleHead);
        }
        // myMessage is replaced on every view creation, so setMessage_image always acts on the
        // most recently created layout.
        myMessage = (ImageView) view.findViewById(R.id.my_message);
        tvNick.setText(SPUtils.getInstance(getContext()).getUserNickName());
        initEvent();

        mySetting.setOnClickListener(this);
        llShopCar.setOnClickListener(this);
        myAddress.setOnClickListener(this);
        myMessage.setOnClickListener(this);
        layout_Nick.setOnClickListener(this);
        headImg.setOnClickListener(this);
        myOnlineService.setOnClickListener(this);
        tvNick.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
        llOnlineIder.setOnClickListener(this);
        return view;
    }


    /**
     * The fragment passes itself to the presenter as the BaseView. User info is requested only
     * while SPUtils reports a login, and setData below is the method that parses a user-info
     * reply.
     */
    private void initEvent() {
        mPresenter = new AccountPresenterImpl(this);
        if (SPUtils.newInstance(getContext()).getIsLogin()) {
            mPresenter.getUserInfo(SPUtils.newInstance(getContext()).getUserId());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The icon is refreshed on every resume from the JPushMyReceiver.image_Message flag, so a
        // change made while the fragment was paused appears on return.
        if (JPushMyReceiver.image_Message) {
            myMessage.setImageResource(R.drawable.message_red);
        } else {
            myMessage.setImageResource(R.drawable.message_white);
        }
        // The page start here pairs with onPageEnd in onPause under the same "我的" label. The
        // nickname is read again in case another screen changed it in SPUtils.
        TCAgent.onPageStart(getContext(),"我的");

        //获取本地昵称
        tvNick.setText(SPUtils.getInstance(getContext()).getUserNickName());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(getContext(), "我的");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields; myMessage is not among them and keeps its last view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The message centre is opened with the boolean extra "flag" set to true.
            case R.id.my_message:
                Intent messageIntent = new Intent(getActivity(), MessageNewCenterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("flag",true);
                messageIntent.putExtras(bundle);
                startActivity(messageIntent);
                break;
            case R.id.my_setting:
                Intent settingIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(settingIntent);
                break;
            case R.id.head_img:
                //主页-->个人资料
                Intent intent1=new Intent(getActivity(), UserAccountActivity.class);
                startActivity(intent1);
                break;
            case R.id.layout_nick:
                Intent intent2=new Intent(getActivity(), UserAccountActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_nick:
                Intent intent = new Intent(getActivity(), UserAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_coupon:
                //我的：优惠卷
                Intent couponIntent = new Intent(getActivity(), MyCouponActivity.class);
                // The coupon screen gets "whatAction" set to 1.
                couponIntent.putExtra("whatAction",1);
                startActivity(couponIntent);
                break;
            case R.id.ll_shop_car:
                //我的：购物车
                Intent accountIntent = new Intent(getActivity(), ShopCarActivity.class);
                startActivity(accountIntent);
                break;
            case R.id.my_address:
                Intent choiceIntent = new Intent(getActivity(), ChoiceAddressActivity.class);
                startActivity(choiceIntent);
                break;
            case R.id.my_online_service:
                // When a number is already stored, a WarnDialog confirms it and the call is placed
                // from its callback. Otherwise the code below fetches the number from the server.
                final String companyTel = SPUtils.getInstance(getContext()).getServiceTel();
                if(!"".equals(companyTel)){
                    BaseDialog outDialog = new WarnDialog(getContext(), R.style.Common_Dialog, 6,
                            companyTel, new BaseDialog.PriorityListener() {
                        @Override
                        public void refreshPriorityUI(Object obj) {
                            telService(companyTel);
                        }
                    });
                    outDialog.show();
                    // This break sits inside the if, so the fetch below runs only when the stored
                    // number equals "".
                    break;
                }

                // The fetch uses a one-off BaseView in which only setData reacts. The loading and
                // error callbacks do nothing, so a failed request leaves no message.
                ContentPresenter mPresenterTel = new ContentPresenterImpl(new BaseView() {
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
                                // Like the account reply, this reply is Base64 text holding UTF-8
                                // JSON. If decoding throws IOException, json keeps the raw text
                                // and Gson parses that instead.
                                byte[] b = new BASE64Decoder().decodeBuffer(json);
                                json = new String(b, "utf-8");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            Log.e("TXJ______", "json3=" + json);
                            ServiceTelNewEntity serviceTelNewEntity = new Gson().fromJson(json, ServiceTelNewEntity.class);
                            if (serviceTelNewEntity != null) {
                                // A nonzero state makes the server's message the toast. Only state
                                // 0 with a non-empty result list goes on to read the first entry.
                                if (serviceTelNewEntity.getState() != 0) {
                                    Toast.makeText(getActivity(), serviceTelNewEntity.getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    if ((serviceTelNewEntity.getResult() != null) && (serviceTelNewEntity.getResult().size() > 0)) {
                                        // The test is "1".endsWith(kfType), so it passes for a
                                        // kfType of "1". Other values lead to the "客服电话错误" toast.
                                        if("1".endsWith(serviceTelNewEntity.getResult().get(0).getKfType()))
                                        {
                                            //获得客服电话，存入SP
                                            final String companyTel = serviceTelNewEntity.getResult().get(0).getKfTel();
                                            // Storing the number means the next tap takes the
                                            // cached WarnDialog path above instead of fetching
                                            // again.
                                            SPUtils.getInstance(getContext()).putServiceTel(companyTel);
                                            telService(companyTel);
                                        }else {
                                            Toast.makeText(getActivity(), "客服电话错误", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(getActivity(), "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    }
                });
                // The request arguments 11031 and 1 are passed as they are, and the reply comes
                // back through setData above.
                mPresenterTel.getServiceTelType(11031, 1);
                break;
            case R.id.my_online_ider:

                Intent iderIntent = new Intent(getActivity(), ToIderforMineActivity.class);
                startActivity(iderIntent);
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_CALL dials at once rather than opening the dialer. Android allows this only when the
     * app holds the CALL_PHONE permission.
     */
    private void telService(String telNo) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + telNo));
        getContext().startActivity(intent);
    }


    @Override
    public String getFragmentTitle() {
        return null;
    }

    /**
     * The chooser picks the avatar source. Gallery sends ACTION_GET_CONTENT for any image type;
     * camera sends ACTION_IMAGE_CAPTURE, and an output file is set only when FileUtils.hasSdcard()
     * is true.
     */
    private void showDialog() {
        new AlertDialog.Builder(getContext()).setTitle("设置头像").setItems(items,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                Intent intentFromGallery = new Intent();
                                intentFromGallery.setType("image/*"); // 设置文件类型
                                intentFromGallery
                                        .setAction(Intent.ACTION_GET_CONTENT);
                                startActivityForResult(intentFromGallery,
                                        IMAGE_REQUEST_CODE);
                                break;
                            case 1:

                                Intent intentFromCapture = new Intent(
                                        MediaStore.ACTION_IMAGE_CAPTURE);
                                // 判断存储卡是否可以用，可用进行存储
                                if (FileUtils.hasSdcard()) {
                                    // The path is the external storage root plus faceImage.jpg.
                                    // The parent directory is created if it is missing so the
                                    // camera can write there.
                                    path = Environment
                                            .getExternalStorageDirectory().toString() + File.separator +IMAGE_FILE_NAME;
                                    Toast.makeText(getContext(),path,Toast.LENGTH_LONG).show();
                                    File out = new File(path).getParentFile();
                                    if (out != null && !out.exists())
                                        out.mkdirs();
                                    intentFromCapture.putExtra(
                                            MediaStore.EXTRA_OUTPUT,
                                            Uri.fromFile(new File(path)));
                                }
                                Toast.makeText(getContext(),path,Toast.LENGTH_LONG).show();
                                startActivityForResult(intentFromCapture,
                                        CAMERA_REQUEST_CODE);
                                break;
                        }
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 结果码不等于取消时候
        if (resultCode != getActivity().RESULT_CANCELED) {
            switch (requestCode) {
                case IMAGE_REQUEST_CODE:
                    // The gallery returns a content Uri in data, which is passed straight to the
                    // crop step.
                    startPhotoZoom(data.getData());
                    break;
                case CAMERA_REQUEST_CODE:
                    if (FileUtils.hasSdcard()) {
                        try {
                            // The camera returns no Uri here. The photo is read back from the path
                            // stored before the capture started.
                            File tempFile = new File(path);
                            startPhotoZoom(Uri.fromFile(tempFile));
                        }catch (Exception e){
                            Toast.makeText(getContext(),"无法正常加载",Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getContext(), "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG)
                                .show();
                    }
                    break;
                case RESULT_REQUEST_CODE:
                    // 有可能点击舍弃
                    if (data != null) {
                        // 拿到图片设置
                        circleHead = getImageToView(data);
                        isSetImage = true;
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // Sends a crop request with a 1:1 aspect ratio and a 320x320 output. With return-data set
        // to true, the cropped bitmap comes back inside the result extras under "data", where
        // getImageToView reads it, and not as a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    /**
     * 保存裁剪之后的图片数据
     *
     * @param data
     */
    private Bitmap getImageToView(Intent data) {
        // The "data" parcelable is the bitmap that the crop intent returned. headImg is updated
        // here, and the same bitmap is returned so the caller can keep it in circleHead. When
        // extras is null, null is returned and the view is left as it was.
        Bundle extras = data.getExtras();
        Bitmap photo = null;
        if (extras != null) {
            photo = extras.getParcelable("data");
            headImg.setImageBitmap(photo);
        }
        return photo;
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
        // The user-info reply is Base64 text that decodes to UTF-8 JSON and maps to
        // RetriveAuthCodeEntity, whose items carry the user name and picture URL.
        if (json != null) {
            try {
                byte[] d = new BASE64Decoder().decodeBuffer(json);
                json = new String(d, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
            }

            RetriveAuthCodeEntity retriveAuthCodeEntity = new Gson().fromJson(json, RetriveAuthCodeEntity.class);
            // If the JSON does not parse to an object, fromJson gives null and this line throws.
            UserIdEntity items = retriveAuthCodeEntity.getItems();
            // The tvNick check stops a reply that arrives after onDestroyView has unbound the
            // views from writing to a null field. Glide then loads the avatar from the picture URL
            // into headImg.
            if (items != null && tvNick != null) {
                tvNick.setText(""+items.getUserName());
                L.d("ddddd",items.getPicUrl());
                Glide.with(getContext()).load(items.getPicUrl()).into(headImg);
            }

        }
    }


    /**
     * Applies the same red or white choice that onResume makes. When no layout has been created
     * yet, myMessage is null and the call does nothing.
     */
    public static void setMessage_image() {
        if (JPushMyReceiver.image_Message) {
            if (myMessage != null) {
                myMessage.setImageResource(R.drawable.message_red);
            }
        } else {
            if (myMessage != null) {
                myMessage.setImageResource(R.drawable.message_white);
            }
        }
    }
}
