/*
 * Keeps app values such as version, search history, login data, phone numbers and push data in one
 * private SharedPreferences file, as a single shared instance. The first call to newInstance or
 * getInstance builds it from the given Context, and later calls ignore their Context. Every putter
 * writes through the one shared Editor and calls apply at once, so the getters see the new value
 * immediately while the disk write runs in the background.
 */
package com.zentevo.zhuanzhuan.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	/**
	 * Holds the single instance, which both factory methods create lazily under a lock on the
	 * class.
	 */
	public static SPUtils sp;
	private String SP_KEY = "PHONETRIBE";

	private SPUtils(Context context) {
		sharedPreferences = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);
		// This Editor is reused by every putter, and each putter applies right after writing, so
		// no change is left pending between calls.
		editor = sharedPreferences.edit();
	}

	/**
	 * 获取SharedPreferences实例
	 */
	public static SPUtils newInstance(Context ctx) {
		// Double-checked: the outer test skips the lock once the instance exists, and the inner
		// test stops two threads that both passed the outer test from each building one.
		if (sp == null) {
			synchronized (SPUtils.class) {
				if (sp == null) {
					sp = new SPUtils(ctx);
				}
			}
		}
		return sp;
	}
	/**
	 * Same logic as newInstance, so either may be called first and both return the same object.
	 */
	public static SPUtils getInstance(Context ctx){
		if (sp == null){
			synchronized (SPUtils.class){
				if (sp == null){
					sp = new SPUtils(ctx);
				}
			}
		}
		return sp;
	}

	/**
	 * 保存app版本号
     */
	public void putSoftVersion(int version) {
		editor.putInt("SP_SOFTVERSION", version);
		editor.apply();
	}

	/**
	 * 获取app版本号
     */
	public int getSoftVersion() {
		// Returns -1 when no version was ever stored, so on first run any real version compares as
		// different.
		return sharedPreferences.getInt("SP_SOFTVERSION", -1);
	}

	/**
	 * 存入搜索历史
	 */
	public void putSearchHistory(String searchHistory) {
		editor.putString("SP_SEARCHHISTORY", searchHistory);
		editor.apply();
	}

	/**
	 * 读取搜索历史
	 */
	public String getSearchHistory() {
		// Returns an empty string when nothing was saved or after removeSearchHistory.
		return sharedPreferences.getString("SP_SEARCHHISTORY", "");
	}

	/**
	 * 删除搜索历史
	 */
	public void removeSearchHistory() {
		editor.remove("SP_SEARCHHISTORY");
		editor.apply();
	}

	public void putMessageCount(int msgCount) {
		editor.putInt("MsgCount", msgCount);
		editor.apply();
	}

	public int getMessageCount() {
		// -1 means no count was stored yet, which is different from a stored 0.
		return sharedPreferences.getInt("MsgCount", -1);
	}
	public void putIsLogin(Boolean isLogin) {
		editor.putBoolean("isLogin", isLogin);
		editor.apply();
	}

	public void putUserPhone(String userPhone) {
		editor.putString("UserPhone", userPhone);
		editor.apply();
	}
	public void putUserNickName(String nickName){
		editor.putString("NiceName",nickName);
		editor.apply();
	}
	public void putUserEmail(String email){
		editor.putString("Email",email);
		editor.apply();
	}
	public void putLoginType(String type){
		editor.putString("logintype",type);
		editor.apply();
	}
	public void putUserPass(String userPass) {
		editor.putString("UserPass", userPass);
		editor.apply();
	}

	public void putInviteCode(String userCode) {
		editor.putString("UserCode", userCode);
		editor.apply();
	}

	public String getInviteCode() {
		return sharedPreferences.getString("UserCode", "");
	}

	public String getUserPhone() {
		return sharedPreferences.getString("UserPhone", "");
	}
	public String getUserNickName(){
		return sharedPreferences.getString("NiceName", "");
	}
	public String getUserEmail(){
		return sharedPreferences.getString("Email", "");
	}
	public String getUserPass() {
		// This default, like those of getUserId and getLoginType, is the string "-1", not an empty
		// string, so callers testing for absence must compare against "-1".
		return sharedPreferences.getString("UserPass", "-1");
	}

	public void putUserId(String userId) {
		editor.putString("UserId", userId);
		editor.apply();
	}

	public String getUserId() {
		return sharedPreferences.getString("UserId", "-1");
	}

	public Boolean getIsLogin() {
		// Stays false until putIsLogin(true) has been stored.
		return sharedPreferences.getBoolean("isLogin", false);
	}
	public String getLoginType() {
		return sharedPreferences.getString("logintype", "-1");
	}
	public String getPicUrl() {
		return sharedPreferences.getString("picUrl", "");
	}

	public void setPicurl(String picUrl) {
		editor.putString("picUrl", picUrl);
		editor.apply();
	}


	public void putServiceTel(String telNo) {
		editor.putString("ServiceTel", telNo);
		editor.apply();
	}

	public String getServiceTel() {
		return sharedPreferences.getString("ServiceTel", "");
	}

	public void putSFTel(String telNo) {
		editor.putString("SfTel", telNo);
		editor.apply();
	}

	public String getSFTel() {
		return sharedPreferences.getString("SfTel", "");
	}
	
	public void putJPushRegistracionId(String registeractionId) {
		editor.putString("JPushRegId", registeractionId);
		editor.apply();
	}

	public String getJPushRegistracionId() {
		return sharedPreferences.getString("JPushRegId","");
	}

	public void putJPushMessage(String msg){
		editor.putString("JPushMessage",msg);
		editor.apply();
	}
	public String getJPushMessage(){
		return sharedPreferences.getString("JPushMessage","");
	}

}
