/*
 * Robolectric tests of the main screen's home content and tab switching against a fresh
 * BackendServer per test, with no login set in SPUtils. One test compares the banner size and the
 * product texts with what the server store holds. The other clicks tabs and uses the visible
 * helper to find out which fragment is showing.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Activity;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Sy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.server.BackendServer;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
    public void homeTabShowsWhatTheServerServes() throws Exception {
        Activity activity = StartApp.launch();
        List<String> texts = StartApp.texts(activity);

        ViewGroup banner = activity.findViewById(R.id.view_custom_header_billboard);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // The banner's pager is its first child, and its page count must equal the number of ads
        // the store holds under key 10011.
        assertEquals(server.store().ads.get("10011").size(), pages.getAdapter().getCount());
        assertTrue(texts.contains("限时"));
        assertTrue(texts.contains("特卖"));
        assertTrue(texts.contains("iPhone 6s 64G 九成新"));
        assertTrue(texts.contains("华为 Mate 9"));
        // The texts are joined into one string because 000004 appears inside a longer text rather
        // than as a whole view text.
        assertTrue(String.join("", texts).contains("000004"));
    }

    @Test
    public void tabsOpenAndOrdersAskToLogInWhenLoggedOut() throws Exception {
        MainActivity activity = (MainActivity) StartApp.launch();
        assertTrue(visible(activity, Fragment_Sy.class));

        activity.findViewById(R.id.id_tab_activity).performClick();
        StartApp.settle();
        assertTrue(visible(activity, Fragment_Activity.class));

        // Without login, the order tab shows an AlertDialog and the activity fragment stays
        // visible, so the tab does not switch.
        activity.findViewById(R.id.id_tab_order).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof AlertDialog);
        assertTrue(ask.isShowing());
        assertTrue(visible(activity, Fragment_Activity.class));
    }

    /**
     * Returns the visibility of the first fragment of the given type known to the support fragment
     * manager, or false when none has been added.
     */
    private static boolean visible(MainActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.isVisible();
            }
        }
        return false;
    }
}
