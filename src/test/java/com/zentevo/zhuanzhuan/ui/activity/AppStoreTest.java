/*
 * Checks the app store screens against the apps the server holds. The main store pages its list 20
 * rows at a time, and each of the four section screens shows its section's first app. Tapping the
 * first banner page opens ShowAdActivity with that banner's image URL, which it shows as an image,
 * not as a web page. section() reads the expected data straight from the server's AppStore, so the
 * tests follow whatever the server serves.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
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

import standin.server.AppStore;
import standin.server.BackendServer;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStoreTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storeListsTheServedAppsPageByPage() throws Exception {
        AppStoreActivity store = (AppStoreActivity) start(AppStoreActivity.class);
        List<AppStore.App> apps = section("应用商店").apps;
        assertTrue(StartApp.texts(store).contains(apps.get(0).name));
        // The first page holds 20 rows; onLoadMore fetches the rest, so afterwards the count must
        // equal the whole section.
        assertEquals(20, rows(store, R.id.content_app_store_list));

        store.onLoadMore();
        StartApp.settle();
        assertEquals(apps.size(), rows(store, R.id.content_app_store_list));
        // With everything loaded, another onLoadMore toasts at once, so no settle is needed before
        // the check.
        store.onLoadMore();
        assertEquals("没有更多数据!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sectionsListTheirAppsAndTheBannerOpensItsAd() throws Exception {
        Class<?>[] screens = {HotDownActivity.class, MustActivity.class, GuessYouLikeActivity.class, SpecialGameActivity.class};
        String[] names = {"应用商店-热门下载", "应用商店-装机必备", "应用商店-猜你喜欢", "应用商店-精品游戏"};
        Activity hot = null;
        for (int i = 0; i < screens.length; i++) {
            Activity screen = start(screens[i].asSubclass(Activity.class));
            assertTrue(StartApp.texts(screen).contains(section(names[i]).apps.get(0).name));
            // hot keeps only the first screen, HotDownActivity, whose banner is tested below.
            hot = hot == null ? screen : hot;
        }

        ViewGroup board = hot.findViewById(R.id.content_guess_youLike_billboard);
        // The banner's pager is the first child of its container, and the pager's first child is
        // the first ad page.
        ViewPager pages = (ViewPager) board.getChildAt(0);
        pages.getChildAt(0).performClick();
        Intent ad = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowAdActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(section(names[0]).banner.get(0).imgUrl, ad.getStringExtra("AdUrl"));
        Activity shown = Robolectric.buildActivity(ShowAdActivity.class, ad).setup().get();
        // An image URL is shown in the image view, with the web view hidden.
        assertEquals(View.VISIBLE, shown.findViewById(R.id.image_show_ad).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.show_ad_web).getVisibility());
    }

    private Activity start(Class<? extends Activity> type) throws Exception {
        Activity activity = Robolectric.buildActivity(type, new Intent(app, type)).setup().get();
        StartApp.settle();
        return activity;
    }

    private AppStore.Section section(String name) {
        return server.store().part(AppStore.class).sections.get(name);
    }

    private static int rows(Activity activity, int listId) {
        // The list has header or footer views, so its adapter is a HeaderViewListAdapter; counting
        // the wrapped adapter leaves them out.
        ListView list = activity.findViewById(listId);
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }
}
