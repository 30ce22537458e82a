/*
 * Checks the service-phone entry on the mine tab for logged-in user 1, whose number the server
 * holds. The first tap needs a settle for the server's reply and then dials straight away with
 * ACTION_CALL. The second tap, with no settle in between, must show the kept number in a dialog
 * whose confirm button dials it again. Each started intent is taken off the main activity's shadow
 * queue, so each tap is matched with exactly one read.
 */
package com.zentevo.zhuanzhuan.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.BackendServer;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Fragment_MineTest {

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
    public void servicePhoneDialsTheNumberTheServerGives() throws Exception {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putIsLogin(true);
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putUserId("1");
        // The phone entry is changed while holding the store's lock, before launch, so the first
        // fetch already sees it.
        synchronized (server.store()) {
            server.store().phones.put("1", "400-888-0001");
        }
        Activity main = StartApp.launch();
        main.findViewById(R.id.id_tab_user).performClick();
        StartApp.settle();

        main.findViewById(R.id.my_online_service).performClick();
        // Without this settle the server's reply is not handled and no call intent has been
        // started yet.
        StartApp.settle();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-888-0001", call.getDataString());

        // the number is kept: the next tap asks first, then dials it
        main.findViewById(R.id.my_online_service).performClick();
        // The dialog shows the number itself, not a prompt text wrapped around it.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("400-888-0001", ((TextView) ask.findViewById(R.id.dialog_content)).getText().toString());
        ask.findViewById(R.id.bt_confirm).performClick();
        assertEquals("tel:400-888-0001", shadowOf(main).getNextStartedActivity().getDataString());
    }
}
