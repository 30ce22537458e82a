/*
 * Opens DetailActivity for product p3001 with tag1 1 and calls its shareDialogShow method by
 * reflection, since that method is the only way into the dialog. It then checks that tapping the
 * share_dialog_qq button closes the ShareDialog and shows the not-installed toast, because the
 * app's check finds no such client on the Robolectric device. The server is started per test in
 * setUp and stopped in tearDown.
 */
package com.zentevo.zhuanzhuan.ui.dialog;

import android.app.Dialog;
import android.content.Intent;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import standin.server.BackendServer;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Nothing calls DetailActivity.shareDialogShow(), the one place that opens the dialog: call it. */
    @Test
    public void sharingAsksTheChosenPlatformWhichHasNoClientHere() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("tag1", 1).putExtra("BaseUrl", "p3001");
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        StartApp.settle();
        // The method is looked up by name, so renaming shareDialogShow breaks this test only at
        // run time, with NoSuchMethodException.
        Method show = DetailActivity.class.getDeclaredMethod("shareDialogShow");
        show.setAccessible(true);
        show.invoke(detail);

        // getLatestDialog gives the last dialog shown by anyone, so the instanceof check makes
        // sure it is the share dialog and not another one the detail screen opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog && dialog.isShowing());
        dialog.findViewById(R.id.share_dialog_qq).performClick();
        // The dialog must close on the tap itself, even though the share cannot go ahead.
        assertFalse(dialog.isShowing());
        assertEquals("抱歉，您还未安装QQ", ShadowToast.getTextOfLatestToast());
    }
}
