package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.server.BackendServer;
import standin.server.Mall;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mall jobs J17-J20: browse, cart, buy, mall orders and after-sales. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    private BackendServer server;
    private Mall mall;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
        mall = server.store().part(Mall.class);
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putIsLogin(true);
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putUserId("1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J17: home banner (module sale) → mall, sort, brand tile → list → detail → add to cart. */
    @Test
    public void browseToDetailAndAddToCart() throws Exception {
        Activity home = StartApp.launch();
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.view_custom_header_billboard)).getChildAt(0);
        ((View) banner.getAdapter().instantiateItem(banner, banner.getAdapter().getCount() - 1)).performClick();
        Activity sales = next(home);
        assertTrue(sales instanceof SalesActivity);
        assertEquals(Arrays.asList("iPhone 6s 64G 九成新", "华为 P10 64G 95新"), names(sales));

        sales.findViewById(R.id.sales_num).performClick();
        StartApp.settle();
        assertEquals("华为 P10 64G 95新", names(sales).get(0));

        click(sales, "苹果");
        Activity list = next(sales);
        assertTrue(list instanceof SalesMainPhoneListActivity);
        assertEquals(1, names(list).size());

        click(list, "iPhone 6s 64G 九成新");
        Activity detail = next(list);
        assertTrue(StartApp.texts(detail).contains("iPhone 6s 64G 九成新/国行"));

        detail.findViewById(R.id.sales_detail_addToCart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), "确定");
        assertEquals("请选择规格参数！", ShadowToast.getTextOfLatestToast());
        click(dialog.getWindow().getDecorView(), "玫瑰金");
        click(dialog.getWindow().getDecorView(), "全网通");
        click(dialog.getWindow().getDecorView(), "确定");
        StartApp.settle();
        assertEquals("添加成功,在购物车等亲~", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            assertEquals(1, mall.carts.size());
            assertEquals(20011, mall.carts.get(0).productId);
        }
    }

    /** The goods names the mall list shows, in order. */
    private static List<String> names(Activity activity) {
        ListView list = activity.findViewById(R.id.sales_data_list);
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((TextView) list.getAdapter().getView(i, null, list)
                    .findViewById(R.id.item_activity_rent_search_list_title)).getText().toString());
        }
        return out;
    }

    /** Starts the activity the given one asked for, as the system would, and waits for its replies. */
    static Activity next(Activity from) throws Exception {
        StartApp.settle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.settle();
        return activity;
    }

    static void click(Activity activity, String text) throws Exception {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the first visible view showing that text, or its nearest ancestor that listens. */
    static void click(View root, String text) throws Exception {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        StartApp.settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
