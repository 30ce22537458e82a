/*
 * Shares a ShareSDKEntity to one of five social platforms through ShareSDK and reports the outcome
 * as a toast. showShare stores the Context and builds ShareParams from the entity by share type.
 * whatShow then picks the platform by the what code, checks that its client app is installed and
 * starts the share with this object as listener. The listener callbacks only post numbered
 * messages to handler, which shows the toasts on the thread that created this object.
 */
package com.zentevo.zhuanzhuan.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.sy.ShareSDKEntity;

import java.util.HashMap;

public class ShareUtil implements PlatformActionListener {
	private Context context;
	/**
	 * Message codes 1 to 5 mean success on WeChat, Moments, Weibo, QQ and QZone, 6 means cancel,
	 * and 7 means failure with the error text in obj. The toasts use the context field, so
	 * showShare must have run before any message arrives.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					Toast.makeText(context, "微信分享成功", Toast.LENGTH_LONG).show();
					break;
				case 2:
					Toast.makeText(context, "朋友圈分享成功", Toast.LENGTH_LONG).show();
					break;
				case 3:
					Toast.makeText(context, "微博分享成功", Toast.LENGTH_LONG).show();
					break;
				case 4:
					Toast.makeText(context, "QQ分享成功", Toast.LENGTH_LONG).show();
					break;
				case 5:
					Toast.makeText(context, "QQ空间分享成功", Toast.LENGTH_LONG).show();
					break;
				case 6:
					Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
					break;
				case 7:
					Toast.makeText(context, "分享失败" + msg.obj, Toast.LENGTH_LONG).show();
					break;
			}
		}
	};

	@SuppressWarnings("deprecation")
	public void showShare(Context context, int what, int shareType, ShareSDKEntity sharData) {
		this.context = context;
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(sharData.getTitle());
		sp.setText(sharData.getText());
		sp.setTitleUrl(sharData.getLinkUrl());// 标题的超链接

		switch (shareType) {
			case 1:
				// 文本分享
				if (1 == what || 2 == what)
					sp.setShareType(Platform.SHARE_TEXT);
				break;
			case 2:
				// 网页分享
				if (1 == what || 2 == what) {
					sp.setShareType(Platform.SHARE_WEBPAGE);
				}
				// A web page always gets an image: the entity's path as a URL when it is
				// non-empty, otherwise the launcher icon decoded as bitmap data.
				if (sharData.getImagePath() != null && !"".equals(sharData.getImagePath())) {
					sp.setImageUrl(sharData.getImagePath());
				} else {
					Bitmap imageData = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
					sp.setImageData(imageData);
				}
				sp.setUrl(sharData.getLinkUrl());
				break;
			default:
				// An unknown shareType is only logged, and the share still goes ahead with just
				// the title, text and title URL.
				Log.e("ShareUtil", "shareType unknow type =" + shareType);
				break;
		}

		whatShow(what, sp);
	}

	private void whatShow(int what, Platform.ShareParams sp) {
		switch (what) {
			case 1:
				// 微信
				Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
				// When the client app is not installed, a toast is shown and no share starts, so
				// no listener callback follows.
				boolean bl = wechat.isClientValid();//判断是否安装了微信客户端
				if (!bl) {//没有安装实现
					Toast.makeText(context, "抱歉，您还未安装微信", Toast.LENGTH_SHORT).show();
				} else {
					wechat.setPlatformActionListener(this); // 设置分享事件回调
					wechat.share(sp);
				}
				break;
			case 2:
				// 微信朋友圈
				Platform weixinfriend = ShareSDK.getPlatform(WechatMoments.NAME);
				boolean blwxfriend = weixinfriend.isClientValid();//判断是否安装了微信客户端
				if (!blwxfriend) {//没有安装实现
					Toast.makeText(context, "抱歉，您还未安装微信", Toast.LENGTH_SHORT).show();
				} else {
					weixinfriend.setPlatformActionListener(this); // 设置分享事件回调
					weixinfriend.share(sp);
				}
				break;
			case 3:
				// 新浪微博
				Platform sinaweibo = ShareSDK.getPlatform(SinaWeibo.NAME);
				boolean blsinaweibo = sinaweibo.isClientValid();
				if (!blsinaweibo) {
					Toast.makeText(context, "抱歉，您还未安装新浪微博", Toast.LENGTH_SHORT).show();
				} else {
					sinaweibo.setPlatformActionListener(this);
					sinaweibo.share(sp); // 执行分享
				}
				break;
			case 4:
				// QQ and QZone are looked up with the Context overload of getPlatform, unlike the
				// three cases above.
				Platform qq = ShareSDK.getPlatform(context, QQ.NAME);
				boolean blqq = qq.isClientValid();
				if (!blqq) {
					Toast.makeText(context, "抱歉，您还未安装QQ", Toast.LENGTH_SHORT).show();
				} else {
					qq.setPlatformActionListener(this);
					qq.share(sp); // 执行分享
				}
				break;
			case 5:
				Platform qqzone = ShareSDK.getPlatform(context, QZone.NAME);
				boolean blqqzone = qqzone.isClientValid();//判断是否安装了QQ客户端
				if (!blqqzone) {//没有安装实现
					Toast.makeText(context, "抱歉，您还未安装QQ", Toast.LENGTH_SHORT).show();
				} else {
					qqzone.setPlatformActionListener(this);
					qqzone.share(sp);
				}
				break;
			default:
				// Any what outside 1 to 5 ends here with a toast and no share.
				Toast.makeText(context, "无法识别的分享平台", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
		// Maps the finished platform's name back to its success code, and a platform not in this
		// chain gets no toast.
		if (platform.getName().equals(Wechat.NAME)) {
			handler.sendEmptyMessage(1);
		} else if (platform.getName().equals(WechatMoments.NAME)) {
			handler.sendEmptyMessage(2);
		} else if (platform.getName().equals(SinaWeibo.NAME)) {
			handler.sendEmptyMessage(3);
		} else if (platform.getName().equals(QQ.NAME)) {
			handler.sendEmptyMessage(4);
		} else if (platform.getName().equals(QZone.NAME)) {
			handler.sendEmptyMessage(5);
		}
	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		throwable.printStackTrace();

		// A new Message carries the error text in obj so that case 7 can append it to the failure
		// toast.
		Message msg = new Message();
		msg.what = 7;
		msg.obj = throwable.getMessage();
		handler.sendMessage(msg);
	}

	@Override
	public void onCancel(Platform platform, int i) {
		// Cancel is reported with the same code for every platform.
		handler.sendEmptyMessage(6);
	}
}
