/*
 * Drives the recycle flows end to end under Robolectric, against a BackendServer started fresh for
 * each test and stopped after it. Each test launches screens through StartApp and clicks real
 * views. It follows the activities the app asks for: nextIntent takes start requests off the
 * application's queue, and next builds the matching activity and settles. Assertions check both
 * what the screens show and the order records in server.store(). Tests also edit those records
 * directly, holding the store's lock, to change an order's state between clicks.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.RecycleSingleTypeFragment;
import com.zentevo.zhuanzhuan.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.BackendServer;
import standin.server.Orders;
import standin.start.StartApp;

import static com.zentevo.zhuanzhuan.Views.find;
import static com.zentevo.zhuanzhuan.Views.inRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecycleTest {

    /**
     * Replaced in every setUp, so the store the assertions read always starts from the server's
     * initial data.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is launched, so requests the app makes while starting up get
        // an answer.
        server = StartApp.startServer();
    }

    @After
    public void tearDown() {
        // Stopped after each test so the next setUp can start a new server.
        server.stop();
    }

    /** Home quick-recycle → brands, models and the recycle reviews' ticker → a model opens its evaluation. */
    @Test
    public void browseBrandsAndModels() throws Exception {
        Activity main = StartApp.launch();
        // The click only queues a start request for RecycleActivity; next(...) takes that request
        // off the queue and builds the activity.
        main.findViewById(R.id.bt_quick_recycle).performClick();
        RecycleActivity recycle = next(RecycleActivity.class);
        ListView brands = recycle.findViewById(R.id.scroll_listview_brand_list);
        // The brand list shows four entries from the server's initial data.
        assertEquals(4, brands.getAdapter().getCount());
        assertTrue(StartApp.texts(recycle).contains("苹果 iPhone 7"));
        // The ticker line is matched as exactly the text the reviews produce on screen.
        assertTrue(StartApp.texts(recycle).contains("小转: 估价准确，打款很快。"));

        // With a null view, performItemClick selects position 1, the second brand. settle lets the
        // model list reload before the next text check.
        brands.performItemClick(null, 1, 1);
        StartApp.settle();
        assertTrue(StartApp.texts(recycle).contains("华为 Mate 9"));

        ListView models = recycle.findViewById(R.id.scroll_listview_phone_list);
        // Taps the first model. The resulting intent is only inspected for its string extras; the
        // evaluation screen is never built here.
        models.performItemClick(null, 0, 0);
        Intent evaluate = nextIntent(SelectRecyclePhoneTypeActivity.class);
        assertEquals("r1002", evaluate.getStringExtra("BaseUrl"));
        assertEquals("2", evaluate.getStringExtra("arg"));
    }

    /**
     * A hot phone on the home tab → condition questions → quote → inquiry sheet → order →
     * courier number. An unanswered group and a blank courier number show the app's messages.
     */
    @Test
    public void quoteOrderAndShip() throws Exception {
        // The login flag and user id are written before launch, so every screen started afterwards
        // sees a logged-in user 1.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putIsLogin(true);
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putUserId("1");
        Activity main = StartApp.launch();
        click(main, "华为 Mate 9");
        SelectRecyclePhoneTypeActivity select = next(SelectRecyclePhoneTypeActivity.class);
        // The functional-question group is left unanswered on purpose, so the first evaluate tap
        // below gets the app's toast instead of a quote.
        for (String answer : new String[]{"国行", "64G", "128G", "95新", "显示正常"}) {
            click(select, answer);
        }
        select.findViewById(R.id.tv_evaluate).performClick();
        assertEquals("请选择功能问题(可多选)", ShadowToast.getTextOfLatestToast());
        click(select, "指纹失灵");
        click(select, "摄像头故障");
        select.findViewById(R.id.tv_evaluate).performClick();
        // settle lets the quote request finish before the inquiry sheet is built from the started
        // intent.
        StartApp.settle();

        // 1500 less 8% (95新) and 8% for each of the two faults.
        InquirySheetActivity sheet = next(InquirySheetActivity.class);
        // Three 8% cuts take 24% off: 1500 × 0.76 = 1140.
        assertTrue(StartApp.texts(sheet).contains("1140.00"));
        sheet.findViewById(R.id.content_inquiry_sheet_phoneConfirm).performClick();
        StartApp.settle();

        // Changed on the store before the confirm screen is built. Its load is therefore answered
        // with this setting, and the order below is expected to carry payModel 2.
        server.store().payWay.aliPay = false;
        RecycleConfirmOrderActivity confirm = next(RecycleConfirmOrderActivity.class);
        assertTrue(StartApp.texts(confirm).contains("¥1140.00"));
        ((EditText) confirm.findViewById(R.id.et_account_name)).setText("zhangsan_wx");
        ((EditText) confirm.findViewById(R.id.et_real_name)).setText("张三");
        // Submits with both account and real name filled, so the order is created rather than
        // refused.
        confirm.findViewById(R.id.content_recycle_confirm_order).performClick();
        StartApp.settle();

        GenerateOrderActivity generated = next(GenerateOrderActivity.class);
        // The newest order is the last one appended to the store's list. It is the same live
        // record the server later updates, so its fields can be read again after further clicks.
        Orders.Order order = lastOrder();
        assertEquals("userToSend", order.orderStatus);
        assertEquals(1140.0, ((Number) order.fields.get("sumPrice")).doubleValue(), 0);
        assertEquals("张三", order.fields.get("senderName"));
        assertEquals(2, order.fields.get("payModel"));
        assertTrue(StartApp.texts(generated).contains("回收质检中心"));
        // Starts the logistics screen. The intent is kept so the result can be handed back to this
        // same screen afterwards.
        generated.findViewById(R.id.tv_express_sent).performClick();

        Intent shipIntent = nextIntent(WriteLogisticsInfoActivity.class);
        // Built directly from the kept intent, rather than through next, so shipIntent can be
        // reused for receiveResult at the end.
        WriteLogisticsInfoActivity ship = Robolectric.buildActivity(WriteLogisticsInfoActivity.class, shipIntent).setup().get();
        ((EditText) ship.findViewById(R.id.et_company)).setText("顺丰速运");
        ((EditText) ship.findViewById(R.id.et_no)).setText("  ");
        // The company is filled but the tracking number is only spaces, and the app refuses it
        // with its message.
        ship.baseBtText.performClick();
        assertEquals("请填写正确的物流信息", ShadowToast.getTextOfLatestToast());
        ((EditText) ship.findViewById(R.id.et_no)).setText("SF1234567890");
        ship.baseBtText.performClick();
        StartApp.settle();
        assertTrue(ship.isFinishing());
        // The shipping request moved the live order record forward and stored the tracking number.
        assertEquals("platformToReceive", order.orderStatus);
        assertEquals("SF1234567890", order.fields.get("trackingNo"));

        // Delivers the logistics screen's OK result by hand, because activities built separately
        // are not linked. In response the generated-order screen hides its shipping button.
        shadowOf(generated).receiveResult(shipIntent, Activity.RESULT_OK, new Intent());
        assertEquals(View.GONE, generated.findViewById(R.id.tv_express_sent).getVisibility());
    }

    /**
     * Orders tab → the member's recycle orders, in progress and finished → a row opens its
     * detail; a row the platform has moved on from is refused with the server's message;
     * accepting the re-quote shows its new state and price; cancelling (after the app's confirm
     * dialog) then moves the order to the finished tab.
     */
    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void ordersTabListsDetailsAndActs() throws Exception {
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putIsLogin(true);
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putUserId("1");
        Activity main = StartApp.launch();
        // settle lets both order lists, in progress and finished, load before they are read.
        main.findViewById(R.id.id_tab_order).performClick();
        StartApp.settle();
        View listing = main.findViewById(R.id.fragment_order_listing);
        View listed = main.findViewById(R.id.fragment_order_listed);
        // only() keeps the order-number lines plus status and action labels in layout order. The
        // list therefore checks both the row order and each row's label.
        assertEquals(Arrays.asList("订单编号：RC201705100006", "用户待寄件", "订单编号：RC201705090005", "改价待确认"),
                only(texts(listing), "订单编号：", "用户待寄件", "改价待确认"));
        assertTrue(texts(listing).containsAll(Arrays.asList("¥1270.00", "¥1100.00")));
        assertEquals(Arrays.asList("订单编号：RC201705030002", "交易成功", "去评价", "订单编号：RC201705010001", "交易成功"),
                only(texts(listed), "订单编号：", "交易成功", "去评价"));

        // inRow finds the view with that id inside the row showing the order number; here it opens
        // the detail screen.
        inRow(listing, "订单编号：RC201705090005", R.id.ll_recycle_order).performClick();
        List<String> detail = StartApp.texts(next(OrderDetailActivity.class));
        assertTrue(detail.containsAll(Arrays.asList("异常待确认", "华为 Mate 9", "¥1270.00", "张三", "回收质检中心",
                "订单编号 : RC201705090005", "下单时间 : 2017-05-09 11:20:00")));

        // byId returns the stored record itself, so changes made here are what the server sees on
        // its next request.
        Orders orders = server.store().part(Orders.class);
        // The platform takes the quote back for another check: the row still on screen is refused;
        // then it quotes again.
        Orders.Order quoted = orders.byId("RC201705090005");
        // The status is written while holding the store's monitor, the same lock lastOrder takes.
        synchronized (server.store()) {
            quoted.orderStatus = "toCheck";
        }
        // The row on screen still offers accept, but the server now refuses it with its message,
        // and the status is left untouched.
        inRow(listing, "订单编号：RC201705090005", R.id.tv_button_right).performClick();
        StartApp.settle();
        assertEquals("订单状态已变更，请刷新", ShadowToast.getTextOfLatestToast());
        assertEquals("toCheck", quoted.orderStatus);

        synchronized (server.store()) {
            // Puts the order back into the state from which accepting succeeds.
            quoted.orderStatus = "toConfirm";
        }
        inRow(listing, "订单编号：RC201705090005", R.id.tv_button_right).performClick();
        StartApp.settle();
        // Accepting moves the order on, takes the re-quoted sum of 1100, and the list row shows
        // the new label and price.
        assertEquals("platformToPay", quoted.orderStatus);
        assertEquals(1100.0, ((Number) quoted.fields.get("sumPrice")).doubleValue(), 0);
        assertTrue(texts(listing).containsAll(Arrays.asList("待返款", "¥1100.00")));

        // After an accept the list's actions still report to the list.
        inRow(listing, "订单编号：RC201705100006", R.id.tv_button_left).performClick();
        // The latest dialog is the app's cancel confirmation; its confirm button sends the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StartApp.settle();
        assertEquals("failed", orders.byId("RC201705100006").orderStatus);
        // A failed order leaves the in-progress list and appears in the finished list with the
        // closed label.
        assertFalse(texts(listing).contains("订单编号：RC201705100006"));
        assertTrue(texts(listed).contains("订单编号：RC201705100006"));
        assertTrue(texts(listed).contains("交易关闭"));
    }

    /** The legacy brand grid and single-type list, started directly. */
    @Test
    public void showMoreBrandsAndSingleTypeToggle() throws Exception {
        // Built without an intent; settle lets the brand grid's data arrive before it is counted.
        ShowMoreActivity more = Robolectric.buildActivity(ShowMoreActivity.class).setup().get();
        StartApp.settle();
        GridView grid = more.findViewById(R.id.gv_show_more);
        assertEquals(4, grid.getAdapter().getCount());

        RecycleSingleTypeFragment fragment = new RecycleSingleTypeFragment("1", "苹果");
        // commitNow attaches the fragment synchronously, so its view exists for the lookups on the
        // next lines.
        more.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The toggle makes the grid visible and hides the list.
        fragment.getView().findViewById(R.id.header_recycle_view_single_btnToGrid).performClick();
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.fragment_recycle_single_type_grid).getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.fragment_recycle_single_type_list).getVisibility());
    }

    /**
     * Reads under the store's lock and returns the most recently appended order.
     */
    private Orders.Order lastOrder() {
        synchronized (server.store()) {
            List<Orders.Order> orders = server.store().part(Orders.class).orders;
            return orders.get(orders.size() - 1);
        }
    }

    /** Clicks the nearest clickable view around the visible text. */
    private static void click(Activity activity, String text) {
        // find returns the view showing the text. The loop then climbs parents until one accepts
        // clicks, for texts drawn inside a clickable row or container.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The visible texts under the view, in layout order. */
    private static List<String> texts(View view) {
        // A depth-first walk in child order. A hidden view drops its whole subtree, and empty
        // TextViews add nothing.
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    /** The texts that start with one of the prefixes. */
    private static List<String> only(List<String> texts, String... prefixes) {
        // The break adds each text at most once, even when it matches several prefixes; input
        // order is kept.
        List<String> out = new ArrayList<>();
        for (String t : texts) {
            for (String p : prefixes) {
                if (t.startsWith(p)) {
                    out.add(t);
                    break;
                }
            }
        }
        return out;
    }

    /** The next started activity of that type (others started before it are passed over). */
    private static Intent nextIntent(Class<? extends Activity> type) {
        Intent intent;
        // Each call consumes entries from the application's started-activity queue, so skipped
        // requests are gone for later calls.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    private static <T extends Activity> T next(Class<T> type) throws Exception {
        // setup() runs the activity through create, start and resume; settle then lets its first
        // requests finish.
        T activity = Robolectric.buildActivity(type, nextIntent(type)).setup().get();
        StartApp.settle();
        return activity;
    }
}
