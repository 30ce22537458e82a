/*
 * Gathers the app's shared constants: intent-extra and preference keys, display titles, base
 * address fields, module ids and request codes, plus static helpers. The helpers keep no state and
 * do not call one another. Two of them format a double as a price string with two decimals, and
 * one builds a key through MD5Util. The rest wrap Android services to toggle the keyboard, read
 * package info, format the current time, measure the screen and check for an installed package.
 */
package com.zentevo.zhuanzhuan;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.zentevo.zhuanzhuan.utils.MD5Util;

import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Constants {

    // 手机类型
    public static final int phoneType = 2;

    // 各种状态跳转标志
    public static int RecycOrderFinishChannel = 0;   //回收页面跳转标志
    //合作Id
    public static final String appId = "YOUR_APP_ID";
    //合作人Id
    public static final String terCode = "YOUR_TER_CODE";
    //验证密钥
    public static final String KDATA = Constants.getCurTime("yyyyMMddHHmm");
    public static final String KEY = "201604051256";

    //其它固定值
    public static final String channelId = "209";

    //最大分期数
    public static final int rentTime[] = new int[]{3, 6, 10, 12};

    // 模块标识ID
    public static final int moudleIdHomePage = 10;// 首页模块
    public static final int moudleIdRecycle = 11;// 经典回收模块

    /**
     * 将连接处理后返回
     */
    public static String getKey(String KDATA) {
        // Concatenates a fixed salt with the given text and hands it to MD5Util.encode with utf-8
        // as the charset. The static KDATA field is computed once, when Constants is first loaded,
        // in yyyyMMddHHmm form, so it keeps that minute for the life of the process.
        return MD5Util.encode("YOUR_KEY_SALT" + KDATA, "utf-8");
    }


    // 页面跳转传递的数据
    public static final String ARG = "arg";
    public static final String ARG1 = "arg1";
    public static final String ARG2 = "arg2";
    // 数据回传标志
    public static final String TAG = "tag";
    public static final String TAG1 = "tag1";
    // 首页广告的接口图片标志
    public static final String SHOWADTITLE = "AdTitle";
    public static final String SHOWADURL = "AdUrl";
    // 登录的手机号标志
    public static final String USERPHONE = "UserPhone";
    // 登录的用户标志
    public static final String USERNAME = "UserName";
    // 登录的用户密码标志
    public static final String USERPASS = "UserPass";
    // 登录的用户ID标志
    public static final String USERCODE = "UserCode";
    // 登录的用户ID标志
    public static final String UserID = "UserId";
    // 已经登录的标志
    public static final String ISLOGIN = "isLogin";
    // 登录成功后返回到什么页面的标识
    public static final String LOGINTYPE = "logintype";
    // GOOD的ID的标志
    public static final String GOODID = "GoodId";
    // ORDER的ID的标志
    public static final String ORDERID = "OrderId";
    // AddressId的ID的标志
    public static final String AddressId = "AddressId";
    // SP_SEARCHHISTORY的标志
    public static final String SP_SEARCHHISTORY = "SP_SEARCHHISTORY";
    // 应用软件版本号SP_SOFTVERSION的标志
    public static final String SP_SOFTVERSION = "SP_SOFTVERSION";
    // 品牌搜索回显的Id的标志
    public static final String BRANDID = "BrandId";
    // 分类的图标标志
    public static final String IMAGE = "Image";
    // 分类的标题文标志
    public static final String TITLE = "title";
    // 基地址标志
    public static final String TYPEID = "BaseUrl";
    // 型号详情的ProductId
    public static final String PRODUCTID = "ProductId";
    // 回收详情的CustType的Id
    public static final String ORDERTYPE = "OrderType";
    // 回收详情的OrderInfo
    public static final String OrderInfo = "OrderInfo";
    // 回收详情的OrderStatus
    public static final String OrderStatus = "OrderStatus";
    // 回收详情的WHATService
    public static final String WHATSERVICE = "whatService";
    // 首页listView标题的标志
    public static final String PartTitle = "配件";
    // 首页listView标题的标志
    public static final String SecondPhoneTitle = "次新机";
    // 首页listView标题的标志
    public static final String BeautifyTitle = "美容";
    /**
     * Same text as BeautifyTitle, so the two compare equal.
     */
    public static final String BeauTitle = "美容";
    // 首页listView标题的标志
    public static final String RentTitle = "租赁";
    // 首页listView标题的标志
    public static final String RentContent = "租赁内容";
    // 基地址
    public static final String PartBaseUrl = "填写对应的基地址url";
    // 基地址
    public static final String SecondPhoneBaseUrl = "填写对应的基地址url";
    // 基地址
    public static final String BeautifyBaseUrl = "填写对应的基地址url";
    // 基地址
    public static final String RentBaseUrl = "填写对应的基地址url";
    // 基地址
    public static final String LSBaseUrl = "填写对应的基地址url";
    // 基地址
    public static final String SumSungBaseUrl = "填写对应的基地址url";
    // 基地址
    public static final String IPHONEBaseUrl = "填写对应的基地址url";
    // 基地址
    public static final String CZBaseUrl = "填写对应的基地址url";
    // 基地址
    public static final String XMBaseUrl = "填写对应的基地址url";
    // 图片位置标志
    public static final String Flag = "FLAG";
    // 右部图片标志
    public static final String RightFlag = "右部";
    // 左部图片标志
    public static final String LeftFlag = "左部";
    // 上部图片标志
    public static final String UpFlag = "上部";
    // 下部图片标志
    public static final String DownFlag = "下部";
    // 背面图片标志
    public static final String BackFlag = "背部";
    // 个人中心标志
    public static final String NICKNAME = "NiceName";
    // 个人中心标志
    public static final String EMAIL = "Email";
    // 个人中心点击回收详情所需要的订单类型的标志
    public static final String ORDERDATA = "OrderData";
    // 品牌名称
    public static final String LSTitleName = "乐视";
    public static final String SumSungTitleName = "三星";
    public static final String IPONETitleName = "iPhone";
    public static final String XMTitleName = "小米";
    public static final String CZTitleName = "锤子";
    public static final String QQServiceUrl = "mqqwpa://im/chat?chat_type=wpa&uin=123456789";
    // JPushMessage的标志
    public static final String JPUSH_MESSAGE = "JPushMessage";
    // JPushRegId的标志
    public static final String JPUSH_REGID = "JPushRegId";
    // 加载时长
    public static final int LOADING_DURATION = 2000;
    //待维修物品物品回收标志
    public static final String ArticleId = "ArticleId";
    // 加载对话框文字
    public static final String DialogsText = "请稍后...";

    // requeseCode 标志
    public static final int RequestCode = 1;// 发送请求
    /**
     * ResultCode is 2, not Activity.RESULT_OK (-1), so a receiver comparing against RESULT_OK will
     * not match it.
     */
    public static final int ResultCode = 2;// 返回结果

    //酒店入住详情传值
    public static final String SERVICE_TEL = "ServiceTel";
    //酒店入住详情传值
    public static final String SF_TEL = "SfTel";


    // 消息推送标识
    public static final String MSGCOUNT = "MsgCount";//未读消息Count
    public static final String TIME = "time";//消息id
    //评估 订单 入住  奖励 进度
    public static final String LINK = "Link";//消息跳转类型
    public static final String WHATCONFIRM = "whatConfirm";//订单评估确认跳转模块标识
    public static final String WHATACTION = "whatAction";//进度 还款 申请跳转模块标识
    public static final String PROPID = "propId";//酒店入住订单id
    //支付成功回用标识
    public static final String WHATREFUND = "refund";

    //设备名称
    public static final String IDS = "idsStr";//待估价设备id string
    public static final String DAMAGE = "damageStr";//待估价设备损坏程度string
    public static final String PICURL = "picUrl";//待估价物品图片路径string
    public static final String Price = "price";//待估价设备最终价格string
    public static final String GETLABEL = "getLabel";//清空标签


    public static final String ORDERNUM = "orderNum";//回收平台返回给我方的回收订单id

    //下载下部弹出框标识
    public static final String SystemFlag="SystemType";//标记是ios还是android

    public static final String Latitude ="Latitude";//纬度
    public static final String Longitude ="Longitude";//经度

    public static final String CITY ="city";//城市

    public static final String DownShare="https://app-download.example/app";//下载链接

    public static final String WhatSearch = "WhatSearch";
    public static final String BackId = "BackId";

    /**
     * 格式化价格（带¥符号，保留两位小数）
     */
    public static String getPrice(double price) {
        // Goes by the double's string form, where the part after the point decides the branch. For
        // 12.5 the text is "12.5", the fraction has one digit and the result is "¥12.50". For
        // 3.456 the fraction has three digits and DecimalFormat rounds it to "¥3.46".
        String[] strings = String.valueOf(price + "").split("\\.");
        String s = "";
        // Reached only when the text has no point at all, since String.valueOf of an ordinary
        // double always contains one.
        if (strings.length < 2) {
            s = "¥" + price + ".00";
        } else {
             // Two or more fraction digits, or an exponent form such as "1.0E7" whose tail is
             // "0E7", go through DecimalFormat. It prints at least one integer digit and exactly
             // two decimals, so 1.0E7 becomes "¥10000000.00".
             if (strings[1].length() >= 2) {
                 DecimalFormat df = new DecimalFormat("######0.00");
                 s = "¥" + String.valueOf(df.format(price));
             } else {
                 // With one fraction digit, appending "0" pads it, so 7.0 becomes "¥7.00".
                 s = "¥" + price + "0";
             }
        }
        return s;
    }

    /**
     * 格式化价格（不带符号，保留两位小数）
     */
    public static String getPriceNoSign(double price) {
        // Same branching as getPrice but without the ¥ prefix: 12.5 gives "12.50" and 3.456 gives
        // "3.46".
        String[] strings = String.valueOf(price + "").split("\\.");
        String s = "";
        if (strings.length < 2) {
            s = price + ".00";
        } else {
             if (strings[1].length() >= 2) {
                 DecimalFormat df = new DecimalFormat("######0.00");
                 s = String.valueOf(df.format(price));
             } else {
                 s = price + "0";
             }
        }
        return s;
    }

    /**
     * 显示隐藏系统键盘
     */
    public static void showSystemKeyBoard(Context mcontext, View v, boolean showOrHide) {
        // The keyboard is shown for v directly but hidden through v's window token, so v must be
        // attached to a window for hiding to apply.
        InputMethodManager imm = (InputMethodManager) mcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (showOrHide) {
            // Both branches log at error level under TAG, whose value is "tag".
            Log.e(TAG, "TXJ___showSystemKeyBoard true");
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example by the
            // false branch.
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);// 显示输入法
        } else {
            Log.e(TAG, "TXJ___showSystemKeyBoard false");
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);// 隐藏输入法
        }
    }

    /**
     * 获取App版本号
     */
    public static String getVersion(Context mcontext) {
        // Returned unchanged if the package lookup throws, so callers get readable text instead of
        // an exception.
        String version = "版本号未知";
        try {
            PackageManager manager = mcontext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mcontext.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取包名
     */
    public static String getPackageName(Context mcontext) {
        // Looks up this app's own package, so on success the result equals
        // mcontext.getPackageName(). The fallback text is returned only if the lookup throws.
        String packgename = "包名未知";
        try {
            PackageManager manager = mcontext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mcontext.getPackageName(), 0);
            packgename = info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packgename;
    }

    /**
     * 获取当前时间
     */
    public static String getCurTime(String FORMAT) {
        // Creates a new formatter on each call, using the default locale and time zone;
        // SimpleDateFormat is not thread-safe, so none is shared. The pattern "yyyyMMddHHmm"
        // yields 12 digits.
        SimpleDateFormat sDateFormat = new SimpleDateFormat(FORMAT);
        return sDateFormat.format(new Date());

    }

    /**
     * Display.getSize reports the area available to the app, which excludes system decorations
     * such as a navigation bar, so it can be smaller than getRealScreenSize.
     */
    public static Point getAppUsableScreenSize(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public static Point getRealScreenSize(Context mContext) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();

        // API 17 and up has getRealSize, and API 14 to 16 reaches the raw size through reflection.
        // Below 14 nothing is read, and the point stays at (0, 0).
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(size);
        } else if (Build.VERSION.SDK_INT >= 14) {
            // 旧版本通过反射获取原始尺寸
            try {
                // getRawWidth and getRawHeight are looked up by name at runtime. Any reflection
                // failure is swallowed, leaving that coordinate at 0.
                size.x = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                size.y = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            } catch (NoSuchMethodException e) {
            }
        }

        return size;

    }


    /**
     * 是否存在该应用程序
     *
     * @param packageName 包名
     */
    public static boolean isExistThirdApp(Context context, String packageName) {
        // Flag 0 asks for basic package info only; each installed package name is copied into a
        // list before the lookup.
        List<PackageInfo> pInfo = context.getPackageManager().getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                pName.add(pn);
            }
        }
        // Exact, case-sensitive match on the package name. A null installed list leaves the name
        // list empty, so the result is false.
        return pName.contains(packageName);
    }

}
