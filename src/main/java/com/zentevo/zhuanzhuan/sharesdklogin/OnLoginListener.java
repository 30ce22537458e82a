package com.zentevo.zhuanzhuan.sharesdklogin;

import java.util.HashMap;

/**
 * Both callbacks return true on success and false on failure.
 */
public interface OnLoginListener {
	/**
	 * 第三方登录回调方法
	 * @param platform 登录平台
	 * @param resultMap 回传的数据
	 * @return true：回调方法执行成功；false：执行失败
	 */
	public boolean onLogin(String platform,HashMap<String, Object> resultMap); 
	
	/**
	 * 注册回调方法
	 * @param info 传入的用户信息
	 * @return true：回调方法执行成功；false：执行失败
	 */
	public boolean onRegister(UserInfo info); 

}
