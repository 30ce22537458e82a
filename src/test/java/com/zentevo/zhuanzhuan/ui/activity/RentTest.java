package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zentevo.zhuanzhuan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.BackendServer;
import standin.server.Store;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RentTest {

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
    public void browseFilterSortAndDetail() throws Exception {
        Activity main = StartApp.launch();
        clickBanner(main, "webPage=rentIndex");
        RentActivity rent = next(RentActivity.class);
        System.out.println(StartApp.texts(rent));
    }

    /** Clicks the home banner whose link contains that text. */
    private void clickBanner(Activity main, String link) throws Exception {
        List<Store.Ad> ads = server.store().ads.get("10011");
        int index = 0;
        while (!ads.get(index).adUrl.contains(link)) {
            index++;
        }
        ViewGroup banner = main.findViewById(R.id.view_custom_header_billboard);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        ((View) pages.getAdapter().instantiateItem(pages, index)).performClick();
    }

    /** Starts the next activity of that type the app asked for and waits for its replies. */
    static <T extends Activity> T next(Class<T> type) throws Exception {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().equals(type.getName()));
        if (intent == null) {
            throw new AssertionError(type.getSimpleName() + " was not started");
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.settle();
        return activity;
    }
}
