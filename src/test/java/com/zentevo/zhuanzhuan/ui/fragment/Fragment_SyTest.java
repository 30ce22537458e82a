/*
 * Exercises the home fragment inside the launched main activity. A refresh must re-read titles and
 * goods that the server changed after launch. The quick-recycle button, hot grid, special strip,
 * banners and the links inside an H5 banner page must each start a set screen with set BaseUrl and
 * tag1 extras. next takes each started intent off the activity's shadow queue, so every click is
 * paired with exactly one next call. links fetches a page from the server over HTTP and resolves
 * its hrefs, standing in for what the WebView would hand to shouldOverrideUrlLoading.
 */
package com.zentevo.zhuanzhuan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.activity.AdrImageLinkActivity;
import com.zentevo.zhuanzhuan.ui.activity.DetailActivity;
import com.zentevo.zhuanzhuan.ui.activity.RecycleActivity;
import com.zentevo.zhuanzhuan.ui.activity.SalesDetailActivity;
import com.zentevo.zhuanzhuan.ui.activity.SelectRecyclePhoneTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.server.BackendServer;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Fragment_SyTest {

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
    public void pullReloadsTheSectionsAndItemsOpenTheirModuleScreens() throws Exception {
        Activity home = StartApp.launch();
        // The store is changed after launch, so the new title and name can only appear through the
        // refresh below.
        synchronized (server.store()) {
            server.store().specialTitle = "今日 推荐";
            server.store().goods.get("recycle").get(1).name = "华为 Mate 9 Pro";
        }
        SwipeRefreshLayout swipe = home.findViewById(R.id.fragment_sy_swipeLayout);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called in place of a swipe gesture, so the test depends on that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        StartApp.settle();
        List<String> texts = StartApp.texts(home);
        // From the title "今日 推荐", the screen must show "推荐" as a text of its own.
        assertTrue(texts.contains("推荐"));
        assertTrue(texts.contains("华为 Mate 9 Pro"));

        home.findViewById(R.id.bt_quick_recycle).performClick();
        assertEquals(RecycleActivity.class.getName(), next(home).getComponent().getClassName());

        GridView hot = home.findViewById(R.id.fragment_sy_gridview_data);
        // Child 1 is the second laid-out cell, the goods entry renamed above. Its id r1002 and new
        // name must reach the select screen's extras.
        hot.getChildAt(1).findViewById(R.id.ll_sy_recycle_hot_phone).performClick();
        Intent select = next(home);
        assertEquals(SelectRecyclePhoneTypeActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("r1002", select.getStringExtra("BaseUrl"));
        assertEquals("华为 Mate 9 Pro", select.getStringExtra("title"));

        // special strip: sale, recycle, sale, rent
        RecyclerView special = home.findViewById(R.id.view_custom_header_recycler);
        assertTarget(clickSpecial(home, special, 0), SalesDetailActivity.class, "s2001");
        assertTarget(clickSpecial(home, special, 1), SelectRecyclePhoneTypeActivity.class, "r1001");
        // Position 2 is not tapped; the rent item at position 3 must also carry tag1 1.
        Intent rent = clickSpecial(home, special, 3);
        assertTarget(rent, DetailActivity.class, "p3001");
        assertEquals(1, rent.getIntExtra("tag1", 0));
    }

    @Test
    public void bannersAndTheLinksOfTheirPagesOpenWhatTheLinkNames() throws Exception {
        Activity home = StartApp.launch();
        ViewPager pages = (ViewPager) ((ViewGroup) home.findViewById(R.id.view_custom_header_billboard)).getChildAt(0);

        clickBanner(pages, 0); // goto, webPage, module=recycle
        assertEquals(RecycleActivity.class.getName(), next(home).getComponent().getClassName());
        clickBanner(pages, 1); // goto, module=rent, goodsId
        Intent rent = next(home);
        assertTarget(rent, DetailActivity.class, "p3001");
        assertEquals(1, rent.getIntExtra("tag1", 0));
        clickBanner(pages, 2); // no goto: the H5 page
        Intent h5 = next(home);
        assertEquals(AdrImageLinkActivity.class.getName(), h5.getComponent().getClassName());
        String link = h5.getStringExtra("Link");
        // The H5 link is the server's base URL plus page/news.html, so links can fetch the same
        // page from the local server.
        assertEquals(server.baseUrl() + "page/news.html", link);

        AdrImageLinkActivity page = Robolectric.buildActivity(AdrImageLinkActivity.class, h5).setup().get();
        WebView web = page.findViewById(R.id.wv_link);
        ShadowWebView shadowWeb = shadowOf(web);
        // The link activity must load the Link extra unchanged.
        assertEquals(link, shadowWeb.getLastLoadedUrl());
        // what the WebView would show and offer: the page as the stand-in serves it
        List<String> links = links(link);
        assertEquals(3, links.size());
        // Returning true means the client handled the link itself, here by starting a screen that
        // next must find.
        assertTrue(shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, links.get(0)));
        assertEquals(RecycleActivity.class.getName(), next(page).getComponent().getClassName());
        assertTrue(shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, links.get(1)));
        Intent sale = next(page);
        assertTarget(sale, SalesDetailActivity.class, "s2001");
        assertEquals(1, sale.getIntExtra("tag1", 0));
        // Calling the client directly loads nothing in the shadow. So for the rent guide to become
        // the last loaded URL after false is returned, the client itself must have called loadUrl.
        assertFalse(shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, links.get(2)));
        assertEquals(server.baseUrl() + "page/rent-guide.html", shadowWeb.getLastLoadedUrl());
        // links takes the rent-guide page's first href, resolved against its URL; it must end in
        // goodsId=p3002.
        assertTrue(links(shadowWeb.getLastLoadedUrl()).get(0).endsWith("goodsId=p3002"));
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertTarget(Intent intent, Class<?> screen, String id) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("BaseUrl"));
    }

    private static Intent clickSpecial(Activity home, RecyclerView list, int position) throws Exception {
        // Scrolling and settling lays the item out. findViewHolderForAdapterPosition gives null
        // for an item that is not laid out, and the click would then throw NullPointerException.
        list.scrollToPosition(position);
        StartApp.settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(home);
    }

    /** Shows banner i and taps the page on screen. */
    private static void clickBanner(ViewPager pages, int i) throws Exception {
        // Setting the page without smooth scroll moves there at once. ViewPager keeps neighbouring
        // pages as children in no fixed order, so the page on screen is found as the child whose
        // left edge equals scrollX.
        pages.setCurrentItem(i, false);
        StartApp.settle();
        for (int c = 0; c < pages.getChildCount(); c++) {
            View child = pages.getChildAt(c);
            if (child.getLeft() == pages.getScrollX()) {
                child.performClick();
                return;
            }
        }
        throw new AssertionError("banner " + i + " not on screen");
    }

    /** The absolute targets of the links on the page the stand-in serves at url. */
    private static List<String> links(String url) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        // Only an HTML reply is accepted, and the body is read as UTF-8 whatever charset the
        // header names.
        assertTrue(http.getContentType().startsWith("text/html"));
        String html;
        try (InputStream in = http.getInputStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> out = new ArrayList<>();
        // Only double-quoted href values match; single-quoted or unquoted ones are missed.
        Matcher m = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        while (m.find()) {
            // A relative target resolves against the page URL; for example, rent-guide.html on
            // .../page/news.html gives .../page/rent-guide.html.
            out.add(URI.create(url).resolve(m.group(1)).toString());
        }
        return out;
    }
}
