/*
 * Static registry of open activities with a double-press exit. add prunes finished or destroyed
 * entries before recording the new one. backExit exits only on a second press within 2000 ms, and
 * exitClient finishes every recorded activity, stops a named package and ends the process.
 */
package com.zentevo.zhuanzhuan.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import java.util.LinkedList;
import java.util.List;

public class ATManager {

    /**
     * Time of the last first press. Starting at 0 makes the first press always show the prompt.
     */
    private static long exitTime = 0;

    private static List<Activity> activityList = new LinkedList<Activity>();

    public static void add(Activity activity) {

        // Walks backwards so that removing index i never skips an entry. isDestroyed is checked
        // only on API 17 and above.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            Activity a = activityList.get(i);
            if (a == null || a.isFinishing()
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && a.isDestroyed())) {
                activityList.remove(i);
            }
        }
        activityList.add(activity);
    }

    public static void backExit(Context context) {
        // Example: presses at t and t+1500 ms exit, while a press at t+2500 shows the prompt again
        // and restarts the timer.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(context, "再按一次退出应用", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            exitClient(context);
        }
    }

    public static void exitClient(Context context) {

        // 关闭所有Activity

        for (int i = 0; i < activityList.size(); i++) {

            if (null != activityList.get(i)) {

                activityList.get(i).finish();

            }

        }

        // 杀死该应用进程

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < 8) {
            am.restartPackage("com.bocweb.cunyou");
        } else {
            am.killBackgroundProcesses("com.bocweb.cunyou");
        }

        System.exit(0);

    }
}
