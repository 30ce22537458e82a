// Stand-in for the TalkingData analytics SDK (not served): sends nothing; logs calls to logcat
// when LOG_ON is set.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Each method ignores its context and only hands its name and arguments to log, tag TCAgent.
 */
public class TCAgent {
    public static boolean LOG_ON = true;

    public static void init(Context context) {
        log("init");
    }

    public static void setReportUncaughtExceptions(boolean report) {
        log("setReportUncaughtExceptions " + report);
    }

    public static void onPageStart(Context context, String page) {
        log("onPageStart " + page);
    }

    public static void onPageEnd(Context context, String page) {
        log("onPageEnd " + page);
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, String> params) {
        log("onEvent " + eventId + " " + label + " " + params);
    }

    private static void log(String msg) {
        if (LOG_ON) {
            Log.d("TCAgent", msg);
        }
    }
}
