/*
 * Starts WeChat login: the constructor creates an IWXAPI and registers the app id only when the
 * platform is "Wechat", and login() then sends a SendAuth request asking for snsapi_userinfo. Any
 * other platform only logs an error.
 */
package com.zentevo.zhuanzhuan.sharesdklogin;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/*
 * 微信登录api
 */
public class LoginApi {

	private final static String TAG = "LoginApi";
	private Context context;
	private String platform; // 登录平台
	IWXAPI api;

	/**
	 * @param context
	 * @param platformStr
	 *            登录平台，如 Wechat
	 */
	public LoginApi(Context context, String platformStr) {

		this.context = context;
		this.platform = platformStr;

		// api is created only here, so a later setPlatform call changes which branch login() takes
		// but not whether api exists.
		if (platform.equals("Wechat")) {
			// 通过WXAPIFactory工厂，获取IWXAPI的实例
			api = WXAPIFactory.createWXAPI(context, null);
			// 将应用的appId注册到微信
			api.registerApp("YOUR_WECHAT_APP_ID");
		}
	}

	/**
	 * 设置登录平台
	 *
	 * @param platformStr
	 */
	public void setPlatform(String platformStr) {
		platform = platformStr;
	}

	/**
	 * 调用对应平台登录
	 */
	public void login() {
		if (platform.equals("Wechat")) {
			SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "wechat_thrid_login";
			api.sendReq(req);

		} else {
			Log.e(TAG, "unknow third login type");
		}

	}

}
