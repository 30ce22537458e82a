/*
 * Receives JPush broadcasts and branches on the action: the registration id is saved through
 * SPUtils, custom messages are appended to a capped JSON history, and a tapped notification opens
 * the message center or the main screen. Every broadcast first calls setMessage_image on four
 * fragments. processCustomMessage copies bundle values into fields, reads the stored history,
 * appends one entry and writes the whole document back.
 */
package com.zentevo.zhuanzhuan.receicer;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.zentevo.zhuanzhuan.Constants;
import com.zentevo.zhuanzhuan.MessageNewOne.MessageNewCenterActivity;
import com.zentevo.zhuanzhuan.ui.activity.MainActivity;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Activity;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Mine;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Order;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Sy;
import com.zentevo.zhuanzhuan.utils.SPUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushMyReceiver extends BroadcastReceiver {
	private static final String TAG = "JPushMyReceiver";
	/**
	 * Static and public so other classes can read it; it is set to true on each custom message or
	 * notification arrival and never cleared in this class.
	 */
	public static boolean image_Message = false;
	/**
	 * Starts true; set to false just before MainActivity is launched from a tapped notification
	 * while MainActivity.flag is false.
	 */
	public static boolean main = true;
	private String notification;
	private String MessageCertent;// 本地Phone
	private boolean isFlag;
    private String registrationId;
	private String title;
	private String sendTime;
	private String imgUrl;
    private String from;
    private int platForm;
    private int msgType;
    private int havaImage;
    private int sendType;
    private SharedPreferences sp;
	private SharedPreferences.Editor editor;
	/**
	 * These hold the stored history during processCustomMessage: the wrapper object and its
	 * "JsonArray" list of saved messages.
	 */
	private JSONObject jsonObject = null;
	private JSONArray jsonArray = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		Fragment_Mine.setMessage_image();
		Fragment_Sy.setMessage_image();
		Fragment_Order.setMessage_image();
		Fragment_Activity.setMessage_image();

		MessageCertent = SPUtils.getInstance(context).getUserPhone();
		Log.e(TAG, "tel_no=" + MessageCertent);
		// MainActivity.flag is read on each broadcast and later decides which screen a tapped
		// notification opens.
		isFlag = MainActivity.flag;
		Log.e("boolean", "boolean=" + isFlag + "   name=" + Constants.getPackageName(context));
		Bundle bundle = intent.getExtras();
		Log.e(TAG,
				"[JPushMyReceiver] onReceive -　intent "
						+ intent.getAction() + ", extras: " + printBundle(bundle));

		if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			String regId = bundle
					.getString(JPushInterface.EXTRA_REGISTRATION_ID);
			Log.e(TAG, "[JPushMyReceiver] 接收Registration Id : " + regId);
			SPUtils.getInstance(context).putJPushRegistracionId(regId);

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent
				.getAction())) {
			image_Message = true;
			Log.e(TAG, "[JPushMyReceiver] 接收到推送下来的自定义消息: "
					+ bundle.getString(JPushInterface.EXTRA_MESSAGE));
			try {
				// A JSONException from reading the stored history ends processing here, so that
				// message is not added to the history.
				processCustomMessage(context, bundle);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}

		} else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent
				.getAction())) {
			image_Message = true;
			Log.e(TAG, "[JPushMyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle
					.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			Log.e(TAG, "[JPushMyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent
				.getAction())) {
			Log.e(TAG, "[JPushMyReceiver] 用户点击打开了通知");

			// 打开自定义的Activity
			if (isFlag) {
				Intent i = new Intent(context, MessageNewCenterActivity.class);
				Bundle bundle_flag = new Bundle();
				bundle_flag.putBoolean("flag", true);
				i.putExtras(bundle_flag);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);

            } else {
				Intent i = new Intent(context, MainActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				main = false;
				context.startActivity(i);
			}

		} else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent
				.getAction())) {
			Log.e(TAG,
					"[JPushMyReceiver] 用户收到到RICH PUSH CALLBACK: "
							+ bundle.getString(JPushInterface.EXTRA_EXTRA));

		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent
				.getAction())) {
			boolean connected = intent.getBooleanExtra(
					JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Log.e(TAG, "[JPushMyReceiver]" + intent.getAction()
					+ " connected state change to " + connected);
		} else {
			Log.e(TAG, "[JPushMyReceiver] Unhandled intent - "
					+ intent.getAction());
		}
	}

	// 打印所有的 intent extra 数据
	public static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				// An empty extra adds no line at all, and malformed extra JSON only logs an error
				// while the other keys still print; for example, extra {"msgType":1} yields value:
				// [msgType - 1].
				if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" + myKey + " - "
								+ json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	// 处理自定义推送消息
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void processCustomMessage(Context context, Bundle bundle) throws JSONException {
		notification = bundle.getString(JPushInterface.EXTRA_MESSAGE);
		String Extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
		registrationId = bundle.getString(JPushInterface.EXTRA_APP_KEY);
		title = bundle.getString(JPushInterface.EXTRA_TITLE);

		try {
			// This local jsonObject shadows the field; if parsing fails, the trace is printed and
			// the entry is still saved with whatever sendTime and sendType the fields already
			// held.
			JSONObject jsonObject = new JSONObject(Extras);
			msgType = jsonObject.optInt("msgType");
			imgUrl = jsonObject.optString("imageUrl");
			from = jsonObject.optString("from");
            sendTime = jsonObject.optString("sendTime");
            havaImage = jsonObject.optInt("havaImage");
			sendType = jsonObject.optInt("sendType");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// A non-empty stored value must be an object with a "JsonArray" list; otherwise the parse
		// or getJSONArray throws, onReceive catches it, and the history stays unchanged.
		String jsonMsg = SPUtils.getInstance(context).getJPushMessage();
		Log.e(TAG, "JPushMsg=" + jsonMsg);
		if (!jsonMsg.equals("")) {
			jsonObject = new JSONObject(jsonMsg);
			jsonArray = jsonObject.getJSONArray("JsonArray");
			int info = jsonArray.length();
			Log.e("info", "" + info);
			// Once 15 or more entries are stored, the oldest is dropped before appending, so 15
			// stays 15; JSONArray.remove needs API 19, hence the KITKAT target.
			if(info > 14){
				jsonArray.remove(0);
			}

		} else {
			jsonArray = new JSONArray();
			jsonObject = new JSONObject();
		}
		JSONObject json = new JSONObject();
		json.put("title", title);// 信息标题
		json.put("message", notification);// 信息内容
		json.put("sendTime", sendTime);// 发送时间
		json.put("isRead", "false");// 是否被已读
		json.put("sendType", sendType);// 消息类型

		jsonArray.put(json);

		jsonObject.put("JsonArray", jsonArray);

		Log.e("i", "jsonobject" + jsonObject.toString());

		// The whole document is rewritten each time as {"JsonArray":[{title, message, sendTime,
		// isRead, sendType}, ...]}, with isRead saved as the string "false", not a boolean.
		SPUtils.getInstance(context).putJPushMessage(jsonObject.toString());
	}
}
