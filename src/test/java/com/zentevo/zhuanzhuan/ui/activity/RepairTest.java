/*
 * Robolectric tests that drive the repair screens against a backend server started fresh for each
 * test, checking both what the screens show and what the server's store records. Each test starts
 * one activity directly, clicks views, and follows each screen's started intent with next(), which
 * checks the target class and then builds and settles that activity. Anything read from the server
 * after a click that sends a request must follow StartApp.settle(), or the store may not hold the
 * change yet. setUp marks user "1" as logged in before any test body creates an activity, and
 * tearDown stops the server.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.model.repair.RepairStoreItemEntity;
import com.zentevo.zhuanzhuan.ui.adapters.RepairOrderAdapter;
import com.zentevo.zhuanzhuan.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.BackendServer;
import standin.server.Repairs;
import standin.server.Reviews;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Repair: RepairActivity is opened by nothing else, so it is started directly. */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    /**
     * Replaced in every setUp. Tests read the server's store and sometimes write to it directly.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
        // Login flag and user id are stored before any activity is built. The review added in the
        // second test uses the same member id "1".
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putIsLogin(true);
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putUserId("1");
    }

    @After
    public void tearDown() {
        // Stopping the server after each test lets the next setUp start another one with
        // StartApp.startServer().
        server.stop();
    }

    @Test
    public void chooseModelAndFaultSubmitAndPickTheNearestStore() throws Exception {
        Activity home = start(new Intent(RuntimeEnvironment.getApplication(), RepairActivity.class));
        ViewGroup banner = home.findViewById(R.id.header_nstrument_view_custom_billboard);
        // The banner's ViewPager must hold one page per ad that the server keeps under this key.
        assertEquals(server.store().ads.get("14011").size(), ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        List<String> texts = StartApp.texts(home);
        assertTrue(texts.contains("转转维修 中关村店"));

        home.findViewById(R.id.ll_activity_nstrument_android).performClick();
        Activity confirm = next(home, RepairConfirmOrderActivity.class);
        // Submitting with nothing chosen shows the model prompt, and after a model is picked it
        // shows the next prompt. So the screen validates the model before the second choice.
        confirm.findViewById(R.id.content_confirm_order_makSure).performClick();
        assertEquals("请选择需要维修的机型", ShadowToast.getTextOfLatestToast());
        clickItem(confirm, R.id.item_repair_gridview, "华为 Mate 9");
        confirm.findViewById(R.id.content_confirm_order_makSure).performClick();
        assertEquals("请选择维修点", ShadowToast.getTextOfLatestToast());
        clickItem(confirm, R.id.repair_content_gridview, "屏幕碎裂");
        // Choosing the fault sets the total, shown with two decimals.
        assertEquals("¥650.00", ((TextView) confirm.findViewById(R.id.confirm_order_total)).getText().toString());
        ((EditText) confirm.findViewById(R.id.et_name)).setText("小转");
        ((EditText) confirm.findViewById(R.id.et_tel)).setText("13800000001");
        confirm.findViewById(R.id.content_confirm_order_makSure).performClick();
        // Waits for the order request so the server's order list includes it.
        StartApp.settle();

        Repairs repairs = server.store().part(Repairs.class);
        // The order just submitted is the last one appended.
        Repairs.Order order = repairs.orders.get(repairs.orders.size() - 1);
        assertEquals(650.0, order.amountSum, 0);
        // The store list receives the new order id.
        Activity stores = next(confirm, RepairSelectStoreActivity.class);
        texts = StartApp.texts(stores);
        assertTrue(texts.contains(order.orderId));
        int nearest = texts.indexOf("转转维修 王府井店");
        // Stores must be listed in ascending order of distance. One store is asserted to be absent
        // from the list.
        assertTrue(nearest >= 0 && nearest < texts.indexOf("转转维修 西单店"));
        assertTrue(texts.indexOf("转转维修 西单店") < texts.indexOf("转转维修 中关村店"));
        assertFalse(texts.contains("转转维修 徐家汇店"));

        AdapterView<?> list = stores.findViewById(R.id.activity_all_nstruorder_data_list);
        // a row reused for a lower-rated store shows only that store's stars
        View row = list.getAdapter().getView(0, null, list);
        int lower = 0;
        // Scans adapter items by seller name. If that store is not listed, the scan runs past the
        // end and the item lookup fails.
        while (!"转转维修 中关村店".equals(((RepairStoreItemEntity) list.getAdapter().getItem(lower)).getSellerName())) {
            lower++;
        }
        row = list.getAdapter().getView(lower, row, list);
        // After reuse, the third star is set and the fourth is cleared, so stars left over from
        // row 0 must not remain.
        assertNotNull(((ImageView) row.findViewById(R.id.nstrumentorder_starThree)).getDrawable());
        assertNull(((ImageView) row.findViewById(R.id.nstrumentorder_starFour)).getDrawable());
        // Row 0's place-order button opens a confirm dialog. Only its positive button sends the
        // choice.
        list.getAdapter().getView(0, null, list).findViewById(R.id.repair_select_store_placeorder).performClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();
        // The nearest store, seller "1", is now assigned to the order.
        assertEquals("1", order.sellerId);
        next(stores, RepairAfterFinishActivity.class);
    }

    @Test
    public void storeDetailShowsReviewsAndSelectsTheStoreMailInShowsTheAddress() throws Exception {
        // The review is appended while holding the store's monitor.
        synchronized (server.store()) {
            Reviews.Review review = new Reviews.Review();
            review.type = "repair";
            review.orderId = "WX200002";
            review.pdId = "";
            review.memberId = "1";
            review.rvContent = "师傅很专业";
            review.rvTime = "2026-11-21 09:00:00";
            server.store().part(Reviews.class).reviews.add(review);
        }
        // Started directly, with the order id, model, fault, coordinates and city as extras.
        Activity stores = start(new Intent(RuntimeEnvironment.getApplication(), RepairSelectStoreActivity.class)
                .putExtra("OrderId", "WX200001").putExtra("UserPhone", "iPhone 7").putExtra("arg", "屏幕碎裂")
                .putExtra("Latitude", 39.915).putExtra("Longitude", 116.404).putExtra("city", "北京市"));
        // up() climbs from the store-name text to its row layout, whose click opens the store
        // detail.
        up(text(stores, "转转维修 西单店"), R.id.nstrument_orderitemLayout).performClick();
        Activity detail = next(stores, RepairStoreDetailActivity.class);
        List<String> texts = StartApp.texts(detail);
        // The empty-reviews placeholder must be absent once a repair review exists.
        assertFalse(texts.contains("暂无评价"));
        assertTrue(texts.contains("小转"));
        assertTrue(texts.contains("师傅很专业"));
        detail.findViewById(R.id.nstru_store_detail_submit).performClick();
        StartApp.settle();
        // Submitting from the detail screen assigns this store, seller "2", to order WX200001.
        assertEquals("2", server.store().part(Repairs.class).order("WX200001").sellerId);
        next(detail, RepairAfterFinishActivity.class);

        // Back on the store list, the mail-in button opens a screen that shows the mail-in
        // address.
        stores.findViewById(R.id.repair_store_select_send).performClick();
        Activity mail = next(stores, RepairStoreSeletSendActivity.class);
        assertTrue(StartApp.texts(mail).contains("北京市丰台区南四环西路188号 转转寄修中心"));
    }

    @Test
    public void repairOrdersFinishTheServiceAndShowTheCompletedOrder() throws Exception {
        Activity done = start(new Intent(RuntimeEnvironment.getApplication(), RepairAfterFinishActivity.class)
                .putExtra("FLAG", 1));
        done.findViewById(R.id.tv_return_order).performClick();
        Intent toOrders = shadowOf(done).getNextStartedActivity();
        // "Return to orders" asks for order type 4.
        assertEquals(4, toOrders.getIntExtra("OrderType", 0));
        // Built here instead of through start() so the controller is kept for the pause and resume
        // below.
        ActivityController<OrderActivity> orders = Robolectric.buildActivity(OrderActivity.class, toOrders).setup();
        StartApp.settle();
        assertTrue(StartApp.texts(orders.get()).contains("WX200001"));

        text(orders.get(), "服务完成").performClick();
        Activity finish = next(orders.get(), RepairFinishActivity.class);
        // The anticipated price comes from the stored order, with two decimals.
        assertEquals("880.00", ((TextView) finish.findViewById(R.id.repair_finish_anticipatPrice)).getText().toString());
        finish.findViewById(R.id.repair_finish_submit).performClick();
        // An empty real price is rejected with a toast, so no request is sent.
        assertEquals("请填写维修金额!", ShadowToast.getTextOfLatestToast());
        ((EditText) finish.findViewById(R.id.repair_finish_realPrice)).setText("800");
        ((EditText) finish.findViewById(R.id.repair_finish_Note)).setText("修好了");
        finish.findViewById(R.id.repair_finish_submit).performClick();
        StartApp.settle();
        // A successful submit closes the finish screen and updates the stored order's status and
        // amount.
        assertTrue(finish.isFinishing());
        Repairs.Order order = server.store().part(Repairs.class).order("WX200001");
        assertEquals("completed", order.orderStatus);
        assertEquals(800.0, order.amountSum, 0);

        // The activity goes through pause and resume, then settles, before the list is checked
        // again.
        orders.pause().resume();
        StartApp.settle();
        ListView listed = orders.get().findViewById(R.id.fragment_order_listed);
        // The list has header views, so its adapter is wrapped. Unwrapping reaches the typed order
        // items.
        RepairOrderAdapter adapter = (RepairOrderAdapter) ((HeaderViewListAdapter) listed.getAdapter()).getWrappedAdapter();
        assertEquals("WX200001", adapter.getItem(0).getOrderId());
        View row = adapter.getView(0, null, listed);
        // The completed order's row shows its right-hand button.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_button_right).getVisibility());
        row.findViewById(R.id.ll_order_detail).performClick();
        Activity detail = next(orders.get(), RepairOrderDetailActivity.class);
        List<String> texts = StartApp.texts(detail);
        assertTrue(texts.contains("iPhone 7"));
        assertTrue(texts.contains("屏幕碎裂"));
        assertTrue(texts.contains("转转维修 王府井店"));
    }

    /** Starts the activity from the intent and waits for its replies. */
    static Activity start(Intent intent) throws Exception {
        // Needs an explicit intent, because the activity class is read from its component.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume. settle() then lets its
        // requests get their replies.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.settle();
        return activity;
    }

    /** The activity that `from` started last, which must be of that type, started. */
    static Activity next(Activity from, Class<? extends Activity> type) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each started intent can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** The first visible text view showing that text. */
    static TextView text(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        if (found.isEmpty()) {
            // The failure message lists the activity's texts to show what was on screen.
            throw new AssertionError("no text " + text + " in " + StartApp.texts(activity));
        }
        return found.get(0);
    }

    private static void find(View view, String text, List<TextView> found) {
        // Hidden views and all their children are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            // Depth-first order, so the first match is the earliest one in the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** The view or its nearest parent with that id. */
    static View up(View view, int id) {
        // The view or one of its ancestors must carry the id.
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Clicks the grid cell with that text. */
    private static void clickItem(Activity activity, int gridId, String text) {
        AdapterView<?> grid = activity.findViewById(gridId);
        ListAdapter adapter = (ListAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each cell is built fresh, with no view to reuse, so its label reflects only its own
            // item.
            View cell = adapter.getView(i, null, grid);
            TextView name = cell.findViewById(R.id.item_repair_detail_content);
            if (text.equals(name.getText().toString())) {
                // Clicks the cell's inner grid view, not the AdapterView item.
                cell.findViewById(R.id.item_repair_detail_grid).performClick();
                return;
            }
        }
        // No cell had a label equal to the text.
        throw new AssertionError("no cell " + text);
    }
}
