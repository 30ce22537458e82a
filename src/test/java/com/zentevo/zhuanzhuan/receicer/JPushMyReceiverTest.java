/*
 * Drives the push receiver with broadcasts shaped like the push service's and checks how the app
 * reacts. Custom messages are stored under the "JsonArray" key of one JSON string in SPUtils, turn
 * the message icon red, and are listed newest first in the message center, which marks them read
 * when it closes. Opening a notification starts the message center directly, or starts
 * MainActivity first when MainActivity.flag is false. Each test starts logged in as user 1 with no
 * stored messages and the static image_Message flag cleared, and tearDown clears both again so no
 * test sees another's messages.
 */
package com.zentevo.zhuanzhuan.receicer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.zentevo.zhuanzhuan.MessageNewOne.MessageNewCenterActivity;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.activity.MainActivity;
import com.zentevo.zhuanzhuan.utils.SPUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.server.BackendServer;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JPushMyReceiverTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
        app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance(app).putIsLogin(true);
        SPUtils.getInstance(app).putUserId("1");
        SPUtils.getInstance(app).putJPushMessage("");
        JPushMyReceiver.image_Message = false;
    }

    @After
    public void tearDown() {
        server.stop();
        SPUtils.getInstance(app).putJPushMessage("");
        JPushMyReceiver.image_Message = false;
    }

    @Test
    public void customMessagesAreStoredMarkedAndListedNewestFirstThenRead() throws Exception {
        Activity main = StartApp.launch();
        // The send times decide the order: the 09:00 message must be listed above the 08:00 one.
        push("租期提醒", "您的租机明天到期", "2026-03-03 08:00");
        push("发货通知", "您的订单已发货", "2026-03-03 09:00");
        ImageView icon = main.findViewById(R.id.fragment_sy_view_custom_btn);
        // getCreatedFromResId tells which drawable resource the icon was set from, so this checks
        // for the red variant and not just any image.
        assertEquals(R.drawable.message_red, shadowOf(icon.getDrawable()).getCreatedFromResId());

        broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, new Intent());
        // Robolectric only records started activities, so the test reads the intent and builds the
        // screen from it itself.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageNewCenterActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<MessageNewCenterActivity> center =
                Robolectric.buildActivity(MessageNewCenterActivity.class, opened).setup();
        List<String> texts = StartApp.texts(center.get());
        assertTrue(texts.indexOf("发货通知") >= 0 && texts.indexOf("发货通知") < texts.indexOf("租期提醒"));
        assertTrue(texts.contains("您的租机明天到期"));

        // The center is taken through pause, stop and destroy before the stored JSON is read back,
        // and then both entries must carry isRead "true".
        center.pause().stop().destroy();
        JSONArray stored = new JSONObject(SPUtils.getInstance(app).getJPushMessage()).getJSONArray("JsonArray");
        assertEquals(2, stored.length());
        for (int i = 0; i < stored.length(); i++) {
            assertEquals("true", stored.getJSONObject(i).getString("isRead"));
        }
    }

    @Test
    public void openedNotificationStartsTheAppWhenItIsNotRunning() throws Exception {
        MainActivity.flag = false;
        broadcast(JPushInterface.ACTION_NOTIFICATION_OPENED, new Intent());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class, opened).setup();
        Intent center = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageNewCenterActivity.class.getName(), center.getComponent().getClassName());
        // The extra defaults to true here, so the check passes only if MainActivity put flag false
        // explicitly.
        assertTrue(!center.getBooleanExtra("flag", true));
    }

    private void push(String title, String message, String sendTime) throws Exception {
        Intent intent = new Intent();
        intent.putExtra(JPushInterface.EXTRA_TITLE, title);
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, "{\"sendTime\":\"" + sendTime + "\",\"sendType\":1}");
        broadcast(JPushInterface.ACTION_MESSAGE_RECEIVED, intent);
    }

    /** Sends the broadcast as the push service does: to this app, always with extras. */
    private void broadcast(String action, Intent intent) throws Exception {
        // setPackage limits delivery to this app's receivers; settle then waits for the work the
        // receiver starts.
        intent.setAction(action).setPackage(app.getPackageName());
        if (!intent.hasExtra(JPushInterface.EXTRA_EXTRA)) {
            intent.putExtra(JPushInterface.EXTRA_EXTRA, "{}");
        }
        app.sendBroadcast(intent);
        StartApp.settle();
    }
}
