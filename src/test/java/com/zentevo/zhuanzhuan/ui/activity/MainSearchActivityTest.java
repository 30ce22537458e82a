/*
 * Robolectric tests of MainSearchActivity in its search modes, which the WhatSearch extra picks,
 * plus the search opened from the home box, each against a fresh BackendServer. The open helper
 * builds the screen and settles; find types the words, taps content_main_search_cancel and settles
 * so the results are on screen. Tests check what is listed, which activity a tapped result starts
 * and with which extras, how history is kept in SPUtils, and what an empty search does.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.utils.SPUtils;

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
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainSearchActivityTest {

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
    public void recycleSearchFromHomeListsFindsAndKeepsHistory() throws Exception {
        Activity home = StartApp.launch();
        // Tapping the home search box starts the search screen; that intent is taken from the home
        // activity's shadow and used unchanged.
        home.findViewById(R.id.fragment_sy_search_edit).performClick();
        MainSearchActivity search = open(shadowOf(home).getNextStartedActivity());

        // The query must list the matching model and leave out a model that does not match it.
        find(search, "华为");
        ListView results = search.findViewById(R.id.search_result);
        assertEquals(View.VISIBLE, results.getVisibility());
        List<String> texts = StartApp.texts(search);
        assertTrue(texts.contains("华为 Mate 9"));
        assertTrue(!texts.contains("小米 6"));
        // Tapping the first result starts SelectRecyclePhoneTypeActivity with the result's id as
        // BaseUrl, its name as title and "2" as arg.
        results.performItemClick(results.getChildAt(0), 0, 0);
        Intent select = shadowOf(search).getNextStartedActivity();
        assertEquals(SelectRecyclePhoneTypeActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("r1002", select.getStringExtra("BaseUrl"));
        assertEquals("华为 Mate 9", select.getStringExtra("title"));
        assertEquals("2", select.getStringExtra("arg"));

        // history: kept, shown when the box is emptied, cleared on request
        ((EditText) search.findViewById(R.id.main_search_edit)).setText("");
        // After settle, the emptied box brings back the history panel, and the earlier query is
        // listed in it.
        StartApp.settle();
        View history = search.findViewById(R.id.content_main_search_historyLinear);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertTrue(StartApp.texts(search).contains("华为"));
        // Clearing hides the panel and leaves the stored history string in SPUtils empty.
        search.findViewById(R.id.clear_history).performClick();
        assertEquals(View.GONE, history.getVisibility());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.newInstance(search).getSearchHistory());
    }

    @Test
    public void mallSearchListsFindsAndOpensTheMallDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainSearchActivity.class);
        // WhatSearch 2 is the mall search; the query 64g matches titles written with 64G.
        MainSearchActivity search = open(intent.putExtra("WhatSearch", 2));

        find(search, "64g");
        List<String> texts = StartApp.texts(search);
        assertTrue(texts.contains("iPhone 6s 64G 九成新"));
        assertTrue(texts.contains("华为 P10 64G 95新"));
        ListView results = search.findViewById(R.id.search_result);
        // The tap goes to the row's list_relative view rather than the list item, and it opens
        // SalesDetailActivity with the item id as BaseUrl and tag1 set to 1.
        results.getChildAt(1).findViewById(R.id.list_relative).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(SalesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("s2002", detail.getStringExtra("BaseUrl"));
        assertEquals(1, detail.getIntExtra("tag1", 0));
    }

    @Test
    public void rentSearchFindsInAnyCase() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainSearchActivity.class);
        // In the rent search (WhatSearch 1), lowercase mate finds a title spelled Mate.
        MainSearchActivity search = open(intent.putExtra("WhatSearch", 1));

        find(search, "mate");
        assertTrue(StartApp.texts(search).contains("华为 Mate 9"));
    }

    @Test
    public void nothingFoundShowsTheAppsMessageAndAnEmptyBoxCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainSearchActivity.class);
        MainSearchActivity search = open(intent.putExtra("WhatSearch", 0));

        // A query with no matches hides the result list and shows tv_search_null; its text is read
        // from the view, so the test holds for whatever message the app sets.
        find(search, "诺基亚");
        TextView none = search.findViewById(R.id.tv_search_null);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.search_result).getVisibility());
        assertTrue(StartApp.texts(search).contains(none.getText().toString()));

        // Searching with an empty box finishes the screen instead of listing anything.
        find(search, "");
        assertTrue(search.isFinishing());
    }

    /**
     * Runs the screen through its full lifecycle and settles, so loading started at creation is
     * done before the test types.
     */
    private static MainSearchActivity open(Intent intent) throws Exception {
        MainSearchActivity search = Robolectric.buildActivity(MainSearchActivity.class, intent).setup().get();
        StartApp.settle();
        return search;
    }

    /** Types the words and taps the search button. */
    private static void find(MainSearchActivity search, String words) throws Exception {
        ((EditText) search.findViewById(R.id.main_search_edit)).setText(words);
        search.findViewById(R.id.content_main_search_cancel).performClick();
        StartApp.settle();
    }
}
