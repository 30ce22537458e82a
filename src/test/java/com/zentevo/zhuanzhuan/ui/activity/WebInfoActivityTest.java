/*
 * Checks the HTML that WebInfoActivity puts in its WebView for each agreement type. The user
 * agreement is reached by walking from the home screen's user tab through login and registration.
 * The rent waiver, rent contract and return-policy pages are started directly with the extras
 * their callers pass. shown reads the data last passed to loadDataWithBaseURL from the WebView's
 * shadow, so it checks the HTML built by the page rather than anything rendered.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.zentevo.zhuanzhuan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.BackendServer;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebInfoActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void userAgreementOpensFromRegistration() throws Exception {
        Activity home = StartApp.launch();
        home.findViewById(R.id.id_tab_user).performClick();
        // The user tab opens a dialog first, and its positive button must start the next screen,
        // which is treated here as login.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();
        Activity login = start(shadowOf(home).getNextStartedActivity());
        login.findViewById(R.id.tv_register).performClick();
        Activity register = start(shadowOf(login).getNextStartedActivity());
        register.findViewById(R.id.tv_user_protocol).performClick();

        Activity page = start(shadowOf(register).getNextStartedActivity());
        assertTrue(StartApp.texts(page).contains("用户服务协议"));
        assertTrue(shown(page).contains("<h3>用户协议</h3>"));
    }

    @Test
    public void rentAndPolicyPagesShowTheirAgreements() throws Exception {
        // the confirm screen hands on the chosen product's id
        Activity waiver = start(agreement(0).putExtra("ProductId", "p3002-2"));
        // For product "p3002-2", the waiver text must name the model followed by the rent-term
        // clause.
        assertTrue(shown(waiver).contains("华为 Mate 9在租期内"));

        Activity contract = start(agreement(1).putExtra("ProductId", "p3002").putExtra("GoodId", "华为 Mate 9")
                .putExtra("tag", "黑色、64G").putExtra("arg", "3000.0").putExtra("arg1", "1548.0")
                .putExtra("arg2", "99.0").putExtra("ServiceTel", "13800000001")
                .putExtra("AddressId", "广东省深圳市南山区1号").putExtra("time", 12));
        assertTrue(StartApp.texts(contract).contains("租赁协议"));
        // The expected sentence pins which extra lands where: time gives the months, arg1 the
        // rent, arg2 the waiver fee, arg the total, then AddressId and ServiceTel.
        assertTrue(shown(contract).contains("租用华为 Mate 9（黑色、64G），租期12个月，租金共1548.0元，"
                + "免赔服务费99.0元，合计3000.0元。</p><p>手机寄往广东省深圳市南山区1号，联系电话13800000001"));

        // Types 3 and 4 must both show the same return-policy page.
        for (int type = 3; type <= 4; type++) {
            assertTrue(shown(start(agreement(type))).contains("<h3>退换货政策</h3>"));
        }
    }

    private static Intent agreement(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), WebInfoActivity.class).putExtra("type", type);
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.settle();
        return activity;
    }

    /** The HTML the page put into its WebView. */
    private static String shown(Activity page) {
        WebView web = page.findViewById(R.id.wv_context);
        // The shadow records only loadDataWithBaseURL calls, so a page loaded by URL alone gives
        // null here and .data throws.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
