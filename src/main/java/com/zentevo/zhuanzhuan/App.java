/*
 * Sets up process-wide services when the application starts, and exposes a static key-value store.
 * attachBaseContext installs MultiDex first. onCreate then keeps the application as a static
 * context and opens the private "appstore" preferences. It initializes ShareSDK, JPush,
 * TalkingData and the Baidu location and map SDK in that order, then registers a Glide-based image
 * loader with Quick. The static put, get and cleanCach methods all use one preferences object as
 * both store and lock, so they work only after onCreate has run.
 */
package com.zentevo.zhuanzhuan;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.support.multidex.MultiDex;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.tendcloud.tenddata.TCAgent;
import com.zentevo.zhuanzhuan.service.LocationService;
import com.zentevo.zhuanzhuan.ui.adapters.adapterlibs.Quick;

public class App extends Application {

    public static final String SHARESDK_APPKEY = "YOUR_SHARESDK_APPKEY";

    public LocationService locationService;
    public Vibrator mVibrator;

    //获取context
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Holds the Application itself, which lives as long as the process, so static code
        // elsewhere can reach a context without holding an activity.
        context = App.this;
        // 执行Application数据初始化
        initAppcationData();
        // 初始化SharkSDK
        initSharkSDK();
        // 初始化极光
        initJPush();
        //统计分析TalkingData
        initTalkingData();
        //初始化百度地图
        initBaiduMap();

        // Each load first stores the URL on the view under the R.id.imageload_url tag key. Glide
        // then loads it center-cropped into the view, showing loading_icon until it arrives. The
        // context used is the one Quick passes in.
        Quick.init(new Quick.QuickLoad() {
            @Override
            public void load(Context context, String url, ImageView imageView) {
                //img_url img的缓存标志
                int img_url = R.id.imageload_url;
                imageView.setTag(img_url, url);
                Glide.with(context)
                        .load(url)
                        .centerCrop()
                        .placeholder(R.drawable.loading_icon)
                        .into(imageView);
            }
        });
    }

    private void initBaiduMap() {
        /***
         * 初始化定位sdk，建议在Application中创建
         */
        locationService = new LocationService(getApplicationContext());
        mVibrator = (Vibrator) getApplicationContext().getSystemService(
                Context.VIBRATOR_SERVICE);
        // The location service and vibrator above are created first; the map SDK is initialized
        // last, all with the application context.
        SDKInitializer.initialize(getApplicationContext());

    }

    /**
     * 初始化SharkSDK
     */
    private void initSharkSDK() {
        ShareSDK.initSDK(this, SHARESDK_APPKEY);
    }

    /**
     * 初始化统计分析
     */
    private void initTalkingData() {
        // TalkingData's own logging is turned off before init, and crash reporting is switched on
        // only after init has run.
        TCAgent.LOG_ON = false;
        // App ID: 在TalkingData创建应用后，进入数据报表页中，在“系统设置”-“编辑应用”页面里查看App ID。
        // 渠道 ID: 是渠道标识符，可通过不同渠道单独追踪数据。
        TCAgent.init(this);
        // 如果已经在AndroidManifest.xml配置了App ID和渠道ID，调用TCAgent.init(this)即可；或与AndroidManifest.xml中的对应参数保持一致。
        TCAgent.setReportUncaughtExceptions(true);
    }

    /**
     * 初始化极光
     */
    private void initJPush() {
        // JPush debug logging is enabled before init, so it applies from the first JPush call.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate runs, so classes of the SDKs
        // initialized there can be loaded.
        MultiDex.install(this);
    }

    /**
     * 初始化应用数据
     */
    private void initAppcationData() {
        // Every static put, get and cleanCach call uses this object as both the store and the
        // lock. Until this line runs the field is null, and those calls throw.
        mSharePreferences = getSharedPreferences("appstore", Context.MODE_PRIVATE);
    }

    /**
     * 设置数据
     *
     * @param key   键
     * @param value 值
     */
    public synchronized static void put(String key, String value) {
        // 这个方法是线程安全的
        synchronized (mSharePreferences) {
            // commit writes to disk synchronously on the calling thread, and its boolean result is
            // not passed back to the caller.
            mSharePreferences.edit().putString(key, value).commit();
        }
    }

    /**
     * 设置数据
     *
     * @param key   键
     * @param value 值
     */
    public static void put(String key, boolean value) {
        synchronized (mSharePreferences) {
            mSharePreferences.edit().putBoolean(key, value).commit();
        }
    }

    /**
     * 设置数据
     *
     * @param key   键
     * @param value 值
     */
    public static void put(String key, int value) {
        synchronized (mSharePreferences) {
            mSharePreferences.edit().putInt(key, value).commit();
        }
    }

    /**
     * 获取数据
     *
     * @param key 键
     */
    public static String getString(String key) {
        synchronized (mSharePreferences) {
            // A missing key yields an empty string and getBoolean yields false, while the numeric
            // getters return the caller's default. Reading a key stored under another type throws
            // ClassCastException.
            return mSharePreferences.getString(key, "");
        }
    }

    /**
     * 获取数据
     *
     * @param key 键
     */
    public static boolean getBoolean(String key) {
        synchronized (mSharePreferences) {
            return mSharePreferences.getBoolean(key, false);
        }
    }

    /**
     * 获取数据
     *
     * @param key 键
     */
    public static long getLong(String key, long defaultVaule) {
        synchronized (mSharePreferences) {
            return mSharePreferences.getLong(key, defaultVaule);
        }
    }

    /**
     * 获取数据
     *
     * @param key 键
     */
    public static int getInt(String key, int defaultVaule) {
        synchronized (mSharePreferences) {
            return mSharePreferences.getInt(key, defaultVaule);
        }
    }

    /**
     * 获取数据
     *
     * @param key 键
     */
    public static float getFloat(String key, float defaultVaule) {
        synchronized (mSharePreferences) {
            return mSharePreferences.getFloat(key, defaultVaule);
        }
    }

    /**
     * 清除指定键的数据
     *
     * @param key 要清除的键
     */
    public static void cleanCach(String key) {
        synchronized (mSharePreferences) {
            // Removes only the given key; all other entries in the file stay.
            mSharePreferences.edit().remove(key).commit();
        }
    }

    // SharedPreferences对象
    private static SharedPreferences mSharePreferences;

}
