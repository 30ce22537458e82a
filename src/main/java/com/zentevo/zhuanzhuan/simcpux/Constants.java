/*
 * Holds the WeChat app id and merchant id used for WeChat Pay.
 */
package com.zentevo.zhuanzhuan.simcpux;

public class Constants {

	// 微信支付
	// appid:微信开放平台审核通过的应用appid
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	// 商户号：微信开放平台审核通过的应用appid对应的商户号
	public static final String MCH_ID = "YOUR_MCH_ID";

}
