/*
 * Hosts the app's four-tab main screen and checks for an app update on start. onCreate binds the
 * views and builds a login prompt. It then shows tab 0 and starts a background version request.
 * The version reply is Base64-decoded and parsed into updateAppList, then handed to handler1 on
 * the main thread, which may show the update dialog. Choosing to upgrade downloads the package to
 * external storage on another thread, with a progress dialog, and then opens it with the package
 * installer. Tab switching goes through setSelect, which creates each fragment once and afterwards
 * only hides or shows it.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import Decoder.BASE64Decoder;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.MessageNewOne.MessageNewCenterActivity;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.commonmodel.UpdateAppEntity;
import com.zentevo.zhuanzhuan.model.commonmodel.UpdateAppListNewEntity;
import com.zentevo.zhuanzhuan.presenter.ContentPresenter;
import com.zentevo.zhuanzhuan.presenter.impl.ContentPresenterImpl;
import com.zentevo.zhuanzhuan.receicer.JPushMyReceiver;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Activity;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Mine;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Order;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Sy;
import com.zentevo.zhuanzhuan.utils.ATManager;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.view.BaseView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Handles clicks for all four tab containers itself, registered in initEvent.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener{
    private static final String TAG = "MainActivity";
    /**
     * These fields are filled by MainActivity$$ViewBinder during ButterKnife.bind in onCreate, and
     * they are null before that.
     */
    @Bind(R.id.id_content)
    FrameLayout idContent;
    @Bind(R.id.id_tab_sy_img)
    ImageButton idTabSyImg;
    @Bind(R.id.id_tab_sy)
    LinearLayout idTabSy;
    @Bind(R.id.id_tab_activity_img)
    ImageButton idTabActivityImg;
    @Bind(R.id.id_tab_activity)
    LinearLayout idTabActivity;
    @Bind(R.id.id_tab_order_img)
    ImageButton idTabOrderImg;
    @Bind(R.id.id_tab_order)
    LinearLayout idTabOrder;
    @Bind(R.id.id_tab_user_img)
    ImageButton idTabUserImg;
    @Bind(R.id.id_tab_user)
    LinearLayout idTabUser;
    @Bind(R.id.tv_sy)
    TextView tvSy;
    @Bind(R.id.tv_activity)
    TextView tvActivity;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_mine)
    TextView tvMine;

    /**
     * Public static, so any class can read it without a reference to this activity; onResume sets
     * it to true.
     */
    public static boolean isForeground=false;

    /**
     * Each tab fragment stays null until its tab is first selected, and is then reused for the
     * life of the activity.
     */
    private Fragment mTab01;
    /**
     * Public, and also returned through getmTab02, for callers that need the tab-1 fragment.
     */
    public Fragment mTab02;
    private Fragment mTab03;
    private Fragment mTab04;

    /**
     * A login prompt built once in initView and shown whenever a logged-out user taps the order or
     * mine tab.
     */
    private AlertDialog alertDialog;
    private TextView textView;//弹窗的textview

    /**
     * 存放服务器返回的数据
     */
    private UpdateAppListNewEntity updateAppList = null;
    /**
     * 获取Api接口
     */
    private ContentPresenter mUpdateApi = null;
    /**
     * handle机制
     */
    private Handler handler1 = new Handler() {
        // This Handler is created while the activity is being constructed, so it runs its messages
        // and posted Runnables on the main thread. That makes it safe for dialog work started from
        // the background threads.
        @Override
        public void handleMessage(Message msg) {
            // Runs only after setData has confirmed a state of 0 and a non-empty result list, so
            // get(0) has an element here.
            if (updateAppList.getResult().get(0).isUpdate()) {//判断是否需要升级
                showUpdateDialog();
            }
        }
    };

    /**
     * Public static, set to true once onCreate has run for any instance.
     */
    public static boolean flag = false;

    /**
     * Casts mTab02 to Fragment_Activity. It returns null if tab 1 has not been selected yet.
     */
    public Fragment_Activity getmTab02() {
        return (Fragment_Activity) mTab02;
    }

    /**
     * Order matters here. The layout must be set before ButterKnife.bind can find the views. The
     * views must be bound before initView, initEvent and setSelect use them. The update check runs
     * last, on its own thread.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        flag = true;

        ButterKnife.bind(this);
        ATManager.add(this);
        initView();
        initEvent();
        setSelect(0);
        /*-----------------强制更新相关代码------------------*/
        checkUpdateApp();
    }

    /**
     * Inflates a separate title view and uses it as the dialog body. The positive button opens
     * LoginActivity; the negative button only closes the dialog.
     */
    public void initView(){
        textView = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_title_view,null).findViewById(R.id.dialog_custom_title);//自定义弹窗title
        alertDialog = new AlertDialog.Builder(this)
                .setView(textView)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getApplicationContext(),LoginActivity.class);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消",null)
                .create();
    }

    /**
     * 状态栏颜色
     * @param on
     */
    @TargetApi(19)
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // OR-ing sets only the translucent-status bit and AND-ing with its complement clears only
        // that bit, so other window flags keep their values.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 初始化事件
     */
    public void initEvent(){
        // Listeners go on the LinearLayout containers; onClick switches on these four container
        // ids.
        idTabSy.setOnClickListener(this);
        idTabActivity.setOnClickListener(this);
        idTabUser.setOnClickListener(this);
        idTabOrder.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        isForeground = true;
        super.onPause();
    }

    /**
     * fragment选择
     * @param num
     */
    public void setSelect(int num){
        // Hides every existing tab fragment, then adds the chosen one on its first use or shows it
        // later, all in one transaction. It only turns the chosen tab's icon and label to the
        // highlight state. Callers clear the old highlight with resetImg first, as onClick and
        // onNewIntent do.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        // A num outside 0 to 3 matches no case, so every fragment stays hidden and no tab is
        // highlighted.
        switch (num){
            case 0:
                if(mTab01==null) {
                    mTab01=new Fragment_Sy();
                    transaction.add(R.id.id_content, mTab01);
                }else{
                    transaction.show(mTab01);
                }
                idTabSyImg.setImageResource(R.mipmap.ico_main_sjbl_press);
                tvSy.setTextColor(getResources().getColor(R.color.color_e31436));
                break;
            case 1:
                if(mTab02==null){
                    mTab02=new Fragment_Activity();
                    transaction.add(R.id.id_content,mTab02);
                }else{
                    transaction.show(mTab02);
                }
                idTabActivityImg.setImageResource(R.mipmap.ico_activity_sjbl_press);
                tvActivity.setTextColor(getResources().getColor(R.color.color_e31436));
                break;
            case 2:
                if(mTab03==null){
                    mTab03=new Fragment_Order();
                    transaction.add(R.id.id_content,mTab03);
                }else{
                    transaction.show(mTab03);
                }
                idTabOrderImg.setImageResource(R.mipmap.ico_order_sjbl_press);
                tvOrder.setTextColor(getResources().getColor(R.color.color_e31436));
                break;
            case 3:
                if(mTab04==null){
                    mTab04=new Fragment_Mine();
                    transaction.add(R.id.id_content,mTab04);
                }else{
                    transaction.show(mTab04);
                }
                idTabUserImg.setImageResource(R.mipmap.ico_mine_sjbl_press);
                tvMine.setTextColor(getResources().getColor(R.color.color_e31436));
                break;
        }
        // Nothing is added, hidden or shown until this commit.
        transaction.commit();
    }

    /**
     * Skips null tabs, so it is safe to call before any fragment exists. It only queues hide
     * operations on the caller's transaction and does not commit.
     */
    public void hideFragment(FragmentTransaction transaction){
        if(mTab01!=null){
            transaction.hide(mTab01);
        }
        if(mTab02!=null){
            transaction.hide(mTab02);
        }
        if(mTab03!=null){
            transaction.hide(mTab03);
        }
        if(mTab04!=null){
            transaction.hide(mTab04);
        }
    }

    /**
     * Returns all four labels to black and all four icons to their normal images. It does not
     * touch the fragments.
     */
    public void resetImg() {
        tvSy.setTextColor(getResources().getColor(R.color.black));
        tvActivity.setTextColor(getResources().getColor(R.color.black));
        tvOrder.setTextColor(getResources().getColor(R.color.black));
        tvMine.setTextColor(getResources().getColor(R.color.black));
        idTabSyImg.setImageResource(R.mipmap.ico_main_sjbl_normal);
        idTabActivityImg.setImageResource(R.mipmap.ico_activity_sjbl_normal);
        idTabOrderImg.setImageResource(R.mipmap.ico_order_sjbl_normal);
        idTabUserImg.setImageResource(R.mipmap.ico_mine_sjbl_normal);

    }

    /**
     * 根据SelectIndex切换到对应页面
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Maps the external SelectIndex extra, counted from 1, to the internal tab index, counted
        // from 0. For example, SelectIndex 2 gives setSelect(1). A missing extra gives -1 and is
        // ignored. Values other than 1 to 3, including 4, change nothing, so the mine tab cannot
        // be opened this way.
        super.onNewIntent(intent);
        if (intent!=null){
            int selectIndex=intent.getIntExtra("SelectIndex",-1);
            if(selectIndex!=-1){
                if(selectIndex==1){
                    resetImg();
                    setSelect(0);
                }else if(selectIndex==2){
                    resetImg();
                    setSelect(1);
                }else if(selectIndex == 3){
                    resetImg();
                    setSelect(2);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // When the user is logged out and taps order or mine, resetImg is skipped. Only the login
        // dialog appears, so the tab that was highlighted stays highlighted along with its
        // fragment.
        if(SPUtils.getInstance(getApplicationContext()).getIsLogin()) {
            resetImg();
        }else{
            if(v.getId()!= R.id.id_tab_order && v.getId()!= R.id.id_tab_user){
                resetImg();
            }
        }
        // Tabs 0 and 1 open for everyone. Tabs 2 and 3 are reached only when SPUtils reports a
        // login, and otherwise the login prompt is shown.
        switch (v.getId()){
            case R.id.id_tab_sy:
                setSelect(0);
                break;
            case R.id.id_tab_activity:
                setSelect(1);
                break;
            case R.id.id_tab_order:
                if(SPUtils.getInstance(getApplicationContext()).getIsLogin()){
                    setSelect(2);
                }else {
                    alertDialog.show();
                }
                break;
            case R.id.id_tab_user:
                if(SPUtils.getInstance(getApplicationContext()).getIsLogin()){
                    setSelect(3);
                }else {
                    alertDialog.show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves the back key's behaviour entirely to ATManager.backExit instead of the default
        // finish.
        ATManager.backExit(this);
    }

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();
        // While JPushMyReceiver.main is false, the first resume opens MessageNewCenterActivity
        // with a boolean "flag" of false. It then sets main to true so later resumes do not open
        // it again until something resets the field.
        if(!JPushMyReceiver.main)
        {
            Intent intent = new Intent(this, MessageNewCenterActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("flag", false);
            intent.putExtras(bundle);
            startActivity(intent);
            JPushMyReceiver.main = true;
        }
    }

    private boolean canMakeSmores() {
        // True on API 23 and above, the levels where checkSelfPermission exists and permissions
        // are granted at runtime.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Below API 23 it returns true without checking, because permissions were granted at install
     * time there.
     */
    private boolean hasPermission(String permission) {
        if (canMakeSmores()) {
            return (PackageManager.PERMISSION_GRANTED == checkSelfPermission(permission));
        }
        return true;
    }

    /**
     * 检查升级
     */
    private void checkUpdateApp() {
        // The presenter is built and queried off the main thread. Exceptions thrown while creating
        // it or calling getVersion are caught and only printed.
        new Thread() {
            @Override
            public void run() {
                try {
                    mUpdateApi = new ContentPresenterImpl(new BaseView() {
                        @Override
                        public void showLoading() {
                        }

                        @Override
                        public void hideLoading() {
                        }

                        @Override
                        public void showError(String error) {
                        }

                        @Override
                        public void setData(String data) {
                            // A null reply is ignored, so no dialog or toast appears.
                            if (data != null) {
                                // The reply is Base64-encoded UTF-8 text. If decoding throws, data
                                // keeps the raw reply and is parsed as it is.
                                try {
                                    BASE64Decoder decoder = new BASE64Decoder();
                                    byte[] detail = decoder.decodeBuffer(data);
                                    data = new String(detail, "utf-8");
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                Log.e(TAG, "TXJ____version=" + data);
                                Gson gson = new Gson();
                                // Overwrites the shared updateAppList field that handler1,
                                // showUpdateDialog and the upgrade button later read.
                                updateAppList= gson.fromJson(data,UpdateAppListNewEntity.class);
                                if (updateAppList.getState() == 0) {//状态码为0请求成功
                                    if (updateAppList.getResult() != null && updateAppList.getResult().size() > 0) {//结果不为空
                                        UpdateAppEntity update = updateAppList.getResult().get(0);
                                        Log.e("MainActivity", "Txj___serviceVersion=" + update.getVersion());
                                        // Only signals the handler. The decision whether to
                                        // update, and the dialog, happen on the main thread in
                                        // handleMessage.
                                        handler1.sendEmptyMessage(0);
                                    } else {
                                        Toast.makeText(MainActivity.this, "服务器返回数据异常", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(MainActivity.this, updateAppList.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                    Log.e("MainActivity", "Txj___CurVersion=" + Constants.getVersion(MainActivity.this));
                    // Sends the fixed code 11011 together with the installed version from
                    // Constants; the reply arrives through setData.
                    mUpdateApi.getVersion(11011,Constants.getVersion(MainActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    /**
     * 升级处理对话框
     */
    private void showUpdateDialog() {
        // 缺少写SD卡权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for storage write access but does not wait for the answer; the dialog is built
            // and shown right away.
            String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            int permsRequestCode = 200;
            requestPermissions(perms, permsRequestCode);
        }
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setIcon(android.R.drawable.ic_dialog_info);
        b.setTitle("更新");
        b.setMessage("请升级APP至版本" + updateAppList.getResult().get(0).getVersion());
        // The back key and outside touches cannot dismiss the dialog; only its buttons can.
        b.setCancelable(false);
        b.setPositiveButton("升级", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // Downloads from the URL of the first result, but only when external storage
                    // is mounted.
                    downFile(updateAppList.getResult().get(0).getUrl());
                } else {
                    Toast.makeText(MainActivity.this, "SD卡不可用，请插入SD卡", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // With a forced update there is no cancel button, so upgrade is the only way out of the
        // dialog.
        if (!updateAppList.getResult().get(0).isForceUpdate()) {//不是强制更新
            b.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });
        }
        AlertDialog ad = b.create();
        ad.show();
    }

    private ProgressDialog pBar;

    /**
     * Shows a horizontal progress dialog on the calling thread, then streams the HTTP body into a
     * fixed file in the external storage root on a new thread. Network and write errors are
     * printed and end the thread, and the dialog then stays open.
     */
    void downFile(final String url) {
        pBar = new ProgressDialog(this);
        pBar.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pBar.setTitle("正在下载");
        pBar.setMessage("请稍候...");
        pBar.setProgress(0);
        pBar.setCanceledOnTouchOutside(false);//点击屏幕的时候不取消dialog
        pBar.show();
        new Thread() {
            public void run() {
                HttpClient client = new DefaultHttpClient();
                HttpGet get = new HttpGet(url);
                HttpResponse response;
                try {
                    response = client.execute(get);
                    HttpEntity entity = response.getEntity();
                    // The server's content length in bytes is the progress maximum, so progress
                    // equals bytes written.
                    int length = (int) entity.getContentLength();
                    pBar.setMax(length);
                    // Total size in megabytes for the label, for example 5,242,880 bytes gives
                    // 5.0.
                    float allSize = length / 1024f / 1024f;
                    InputStream is = entity.getContent();
                    FileOutputStream fileOutputStream = null;
                    if (is != null) {
                        File file = new File(Environment.getExternalStorageDirectory(), "PhoneTribe.apk");
                        fileOutputStream = new FileOutputStream(file);
                        byte[] buf = new byte[1024];
                        int ch = -1;
                        int count = 0;
                        while ((ch = is.read(buf)) != -1) {
                            fileOutputStream.write(buf, 0, ch);
                            count += ch;
                            float currentSize = count / 1024f / 1024f;
                            // Continuing that example, after 1,048,576 bytes the label reads
                            // "1.0/5.0M" and the bar is at one fifth.
                            pBar.setProgressNumberFormat(String.format("%.1f/%.1fM", currentSize, allSize));//格式化显示进度条显示的位数
                            pBar.setProgress(count);
                        }
                    }
                    fileOutputStream.flush();
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    // Reached only after the file has been fully written and closed.
                    down();
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    void down() {
        // Posts to handler1 so the progress dialog is closed and the installer is started on the
        // main thread.
        handler1.post(new Runnable() {
            public void run() {
                pBar.cancel();
                update();
            }
        });
    }

    void update() {
        // Opens the same file the download wrote as a package archive. The new-task flag starts
        // the installer activity in a task of its own.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "PhoneTribe.apk")),
                "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
