/*
 * Tests that the message centre lists the newest message of each kind for user 1, and that tapping
 * a row opens that kind's list, against a local test server. start() builds whatever activity an
 * intent names. clickRow taps a laid-out row and returns the intent it started, so each step feeds
 * the next screen. The last part reroutes the notice endpoint to an empty reply and checks that
 * both lists then come up empty.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.server.BackendServer;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
        app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance(app).putIsLogin(true);
        SPUtils.getInstance(app).putUserId("1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheMembersNewestMessageOfEachKindAndOpensTheirLists() throws Exception {
        Activity centre = start(new Intent(app, MessageCenterActivity.class));
        List<String> texts = StartApp.texts(centre);
        // Each kind's title appears above its newest message in the on-screen text order.
        assertTrue(texts.indexOf("活动消息") < texts.indexOf("本周租机首月五折，先到先得。"));
        assertTrue(texts.contains("您租用的手机已由顺丰发出。"));
        assertTrue(texts.contains("客服热线服务时间调整为每天9:00-21:00。"));
        assertTrue(texts.contains("07:45:00"));

        Activity active = start(clickRow(centre, R.id.message_center_list, 0));
        assertTrue(active instanceof ActiveMessageActivity);
        texts = StartApp.texts(active);
        // The rent campaign is listed before the recycling one.
        assertTrue(texts.indexOf("租机五折周") >= 0 && texts.indexOf("租机五折周") < texts.indexOf("回收加价"));
        Intent link = clickRow(active, R.id.active_list, 0);
        assertEquals(AdrImageLinkActivity.class.getName(), link.getComponent().getClassName());
        assertTrue(link.getStringExtra("Link").contains("module=rent"));

        Activity notices = start(clickRow(centre, R.id.message_center_list, 2));
        assertTrue(notices instanceof NotificationMessageActivty);
        assertTrue(StartApp.texts(notices).contains("欢迎使用二手转转。"));

        Activity alerts = start(new Intent(app, AlertMessageActivity.class));
        assertTrue(StartApp.texts(alerts).contains("您的租机将于3天后到期，可在订单中续租。"));

        // an empty reply leaves the lists empty
        server.route("app_inform/nin", req -> "");
        notices = start(clickRow(centre, R.id.message_center_list, 2));
        assertEquals(0, ((ListView) notices.findViewById(R.id.notification_list)).getCount());
        alerts = start(new Intent(app, AlertMessageActivity.class));
        assertEquals(0, ((ListView) alerts.findViewById(R.id.alert_list)).getCount());
    }

    private Activity start(Intent intent) throws Exception {
        // Class.forName resolves the target named in the intent, so this works for any started
        // screen. asSubclass throws if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.settle();
        return activity;
    }

    /** Taps a row of the list and returns the intent of the screen it starts. */
    private Intent clickRow(Activity activity, int listId, int row) {
        ListView list = activity.findViewById(listId);
        // getChildAt counts laid-out children, so row must be a visible position. The started
        // intent is read from the application's shadow.
        list.getChildAt(row).performClick();
        return shadowOf(app).getNextStartedActivity();
    }
}
