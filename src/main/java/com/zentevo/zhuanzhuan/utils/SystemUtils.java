/*
 * Static helpers that read device state: whether any network is connected, the display metrics,
 * whether external storage is mounted, and whether it has enough free space.
 */
package com.zentevo.zhuanzhuan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

public class SystemUtils {

	/**
	 * 检查当前网络是否可用
	 */

	public static boolean isNetworkAvailable(Context context) {

		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivityManager == null) {

			return false;

		}

		else {

			// 获取NetworkInfo对象

			NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

			// Returns true at the first network whose state is CONNECTED, and gives false when
			// there is no service, no entries or no connected network.
			if (networkInfo != null && networkInfo.length > 0) {

				for (int i = 0; i < networkInfo.length; i++) {

					// 判断当前网络状态是否为连接状态

					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {

						return true;

					}

				}

			}

		}

		return false;

	}

	// 获取屏幕分辨率
	public static DisplayMetrics getScreen(Context context) {

		DisplayMetrics dm = context.getResources().getDisplayMetrics();

		return dm;

	}

	/**
	 * 判断是否有SD卡
	 */
	public static boolean isMountedForSD() {
		System.out.println(Environment.getExternalStorageState());
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * 判断SD卡内存是否足够(大于2M)
	 */
	public static boolean isMemoryEnoughForSD() {

		StatFs statFs = new StatFs(Environment.getExternalStorageDirectory()
				.getAbsolutePath());

		int picCount = statFs.getFreeBlocks();

		int pSize = statFs.getBlockSize();
		System.out.println(picCount + " " + pSize);
		// Both counts are divided by 1024 with integer truncation before they are multiplied. For
		// example, 5000 free blocks of 4096 bytes give 4 * 4 = 16, which passes the > 2 test.
		int freeMemory = (picCount / 1024 * (pSize / 1024));
		System.out.println(freeMemory);
		return freeMemory > 2;
	}
}
