/*
 * Drives the rent flow under Robolectric: browsing, sorting and filtering the rent list, the
 * product detail with paged reviews, checkout with spec, term, coupon and address, payment, and
 * actions on rent orders. Every screen the app starts is picked up by next(type), which builds it,
 * records its controller in controllers so a test can later pause, resume or recreate it, and
 * settles. Results the app would pass between screens are handed over by hand with receiveResult.
 * Clicks find views by their shown text. The tall screen qualifier lets a ListView lay out more
 * rows, since only rows it creates can be found.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.alipay.AlipayApi;
import com.zentevo.zhuanzhuan.model.recycle.RecycleCommentItemNewEntity;
import com.zentevo.zhuanzhuan.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.Addresses;
import standin.server.BackendServer;
import standin.server.Coupons;
import standin.server.Orders;
import standin.server.Rent;
import standin.server.Reviews;
import standin.server.Store;
import standin.start.StartApp;

import static com.zentevo.zhuanzhuan.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rent a phone: browse, filter, detail, check out, pay, rent orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class RentTest {

    /**
     * Started in setUp and stopped in tearDown; the tests read and change its data through
     * server.store().
     */
    private BackendServer server;
    /**
     * Maps each activity started through next(type) to its controller; activities built directly,
     * such as the later ReturnGoodsActivity, are not in it. After recreate(), the key stays the
     * old instance while get() returns the new one.
     */
    private final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void browseSortFilterAndDetail() throws Exception {
        Activity main = StartApp.launch();
        // The rent list is reached through the home banner whose link contains
        // "webPage=rentIndex".
        clickBanner(main, "webPage=rentIndex");
        RentActivity rent = next(RentActivity.class);
        assertTrue(before(rent, "苹果 iPhone 7 Plus", "华为 Mate 9"));

        // Sorting by price swaps the two phones' default order.
        click(rent, "价格");
        assertTrue(before(rent, "华为 Mate 9", "苹果 iPhone 7 Plus"));

        click(rent, "筛选");
        RentFilterActivity filter = next(RentFilterActivity.class);
        click(filter, "华为");
        click(filter, "确定");
        // The filter's result is passed to the rent list by hand with receiveResult, using the
        // filter's own start intent as the request.
        shadowOf(rent).receiveResult(filter.getIntent(), Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        StartApp.settle();
        assertFalse(StartApp.texts(rent).contains("苹果 iPhone 7 Plus"));

        // ten newer reviews put the oldest on the second page, which the end of the list loads
        for (int i = 0; i < 10; i++) {
            Reviews.Review review = new Reviews.Review();
            review.type = "rent";
            // Order ids end in 0 to 9, so the ten reviews are distinct, but all share one time and
            // one pdId.
            review.orderId = "RT2017060100" + i;
            review.pdId = "p3002-1";
            review.memberId = "1";
            review.rvContent = "好评" + i;
            review.rvTime = "2017-06-01 10:00:00";
            server.store().part(Reviews.class).reviews.add(review);
        }
        click(rent, "华为 Mate 9");
        DetailActivity detail = next(DetailActivity.class);
        List<String> texts = StartApp.texts(detail);
        assertTrue(texts.contains("¥129.00-139.00"));
        assertTrue(texts.contains("¥2000.00-2000.00"));
        ListView comments = detail.findViewById(R.id.part_user_comment_list);
        // Twelve entries are expected; after the last entry is clicked and settled, position 11
        // holds the older review's content.
        assertEquals(1 + 10 + 1, comments.getCount());
        // The last entry's view is made with getView and clicked directly, as a tap on the end of
        // the list would do.
        comments.getAdapter().getView(comments.getCount() - 1, null, comments).performClick();
        StartApp.settle();
        assertEquals("手机成色很新，续航不错。", ((RecycleCommentItemNewEntity) comments.getItemAtPosition(11)).getRvContent());

        // re-created by the system (a rotation), the detail lists its reviews again
        ActivityController<?> again = controllers.get(detail);
        // recreate() replaces the activity, so the detail is read again from the controller.
        again.recreate();
        StartApp.settle();
        detail = (DetailActivity) again.get();
        assertEquals(1 + 10 + 1, ((ListView) detail.findViewById(R.id.part_user_comment_list)).getCount());
        click(detail, "立即租赁");
        // The spec dialog has its own window, so its texts are read from that window's decor view.
        texts = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("颜色", "香槟金", "月光银", "内存", "64G")));
    }

    @Test
    public void checkOutIsPricedFromProductTermAndCoupon() throws Exception {
        login();
        RentConfirmOrderActivity confirm = confirmScreen("金色", "128G");
        // The confirm screen starts on a 3-month term.
        assertTrue(StartApp.texts(confirm).contains("3个月"));

        // The coupon list's pick result is what MyCouponActivity hands back.
        confirm.findViewById(R.id.rent_confirm_order_coupon).performClick();
        Intent coupons = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MyCouponActivity.class.getName(), coupons.getComponent().getClassName());
        // The coupon comes back as MyCouponActivity's pick would hand it: 20.0 in "prive" and id
        // "1" in "cmvid".
        shadowOf(confirm).receiveResult(coupons, Activity.RESULT_OK,
                new Intent().putExtra("prive", 20.0).putExtra("cmvid", "1"));
        // the coupon stays taken off when the term or 免赔 changes afterwards
        confirm.findViewById(R.id.content_rent_rule1_selectTime).performClick();
        RentTimeSelectActivity terms = next(RentTimeSelectActivity.class);
        click(terms, "12个月");
        // With the 12-month term the total is 3500 + (239 - 20) × 12 + 99 - 20 = 3500 + 2628 + 99
        // - 20 = 6207, so the coupon's 20 is still taken off.
        shadowOf(confirm).receiveResult(terms.getIntent(), Activity.RESULT_OK, shadowOf(terms).getResultIntent());
        assertTrue(StartApp.texts(confirm).contains("¥6207.00"));
        // Each click on iv_rent_select toggles the 99 in the total: 6207 - 99 = 6108, and a second
        // click gives 6207 again.
        confirm.findViewById(R.id.iv_rent_select).performClick();
        assertTrue(StartApp.texts(confirm).contains("¥6108.00"));
        confirm.findViewById(R.id.iv_rent_select).performClick();
        assertTrue(StartApp.texts(confirm).contains("¥6207.00"));
        confirm.findViewById(R.id.tv_rent_protocol).performClick();
        WebView contract = next(WebInfoActivity.class).findViewById(R.id.wv_context);
        // The contract page is loaded as data, so its text is read from the WebView shadow's last
        // loadDataWithBaseURL call; it names the spec, the 12-month term and the 6207.0 total.
        assertTrue(shadowOf(contract).getLastLoadDataWithBaseURL().data.contains("金色、128G），租期12个月"));
        assertTrue(shadowOf(contract).getLastLoadDataWithBaseURL().data.contains("合计6207.0元"));

        confirm.findViewById(R.id.iv_rent_sure_read_select).performClick();
        click(confirm, "提交订单");
        Orders.Order order = lastOrder();
        assertEquals("userToPay", order.orderStatus);
        // The stored sumPrice is the same sum as the screen total; submitting also sets the
        // store's first coupon to cmvStatus 2.
        assertEquals(3500 + (239 - 20) * 12 + 99 - 20, (Double) order.fields.get("sumPrice"), 0.001);
        assertEquals(2, server.store().part(Coupons.class).coupons.get(0).cmvStatus);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(texts(pay.getWindow().getDecorView()).contains("¥6207.00元"));

        // Nothing is marked paid, so payment fails; the app still opens the finish screen with the
        // order id, and the order stays userToPay.
        pay.findViewById(R.id.bt_payment).performClick();
        StartApp.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        RentOrderFinishActivity finish = next(RentOrderFinishActivity.class);
        assertTrue(StartApp.texts(finish).contains("订单编号：" + order.orderId));
        assertEquals("userToPay", order.orderStatus);
    }

    @Test
    public void paymentSucceedsOnlyWhenTheTestSaysSo() throws Exception {
        login();
        // checkOut(true) calls AlipayApi.markPaid for the new order before the pay button is
        // pressed.
        RentOrderFinishActivity finish = checkOut(true);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Orders.Order order = lastOrder();
        assertTrue(StartApp.texts(finish).contains("订单编号：" + order.orderId));
        // A successful payment alone leaves the stored status as it was; Rent.paid on the store
        // moves it to platformToSend.
        assertEquals("userToPay", order.orderStatus);
        Rent.paid(server.store(), order.orderId);
        assertEquals("platformToSend", order.orderStatus);
    }

    @Test
    public void checkOutMistakesShowTheAppsMessages() throws Exception {
        login();
        // The order count is kept to show later that no refused submit made an order; the address
        // book is emptied, with a copy kept for restoring.
        int orders = server.store().part(Orders.class).orders.size();
        List<Addresses.Address> book = server.store().part(Addresses.class).addresses;
        List<Addresses.Address> saved = new ArrayList<>(book);
        book.clear();
        Activity main = StartApp.launch();
        click(main, "苹果 iPhone 7 Plus");
        DetailActivity detail = next(DetailActivity.class);
        click(detail, "立即租赁");
        Dialog specs = ShadowDialog.getLatestDialog();
        // pick with no values only presses the confirm button, which the dialog refuses without a
        // spec; an out-of-stock pair is refused next, and picking another colour then reaches the
        // confirm screen.
        pick(specs);
        assertEquals("请选择规格参数！", ShadowToast.getTextOfLatestToast());
        pick(specs, "玫瑰金", "32G");
        assertEquals("抱歉，无库存！", ShadowToast.getTextOfLatestToast());
        pick(specs, "金色");
        RentConfirmOrderActivity confirm = next(RentConfirmOrderActivity.class);
        confirm.findViewById(R.id.iv_rent_sure_read_select).performClick();
        click(confirm, "提交订单");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // The saved addresses go back into the store before the address list opens, so the chosen
        // row exists on the server.
        book.addAll(saved);
        confirm.findViewById(R.id.ll_common_address_2).performClick();
        ChoiceAddressActivity choice = next(ChoiceAddressActivity.class);
        click(choice, "张三");
        shadowOf(confirm).receiveResult(choice.getIntent(), Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        // This second click unticks the agreement box ticked earlier, so the next submit is
        // refused for the unread agreement and the order count is unchanged.
        confirm.findViewById(R.id.iv_rent_sure_read_select).performClick();
        click(confirm, "提交订单");
        assertEquals("请您先阅读租赁协议", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.store().part(Orders.class).orders.size());

        // closed, the screen no longer answers a later payment's broadcast
        controllers.get(confirm).pause().stop().destroy();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.pay.result"));
        StartApp.settle();
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(started.getComponent().getClassName().equals(RentOrderFinishActivity.class.getName()));
        }
    }

    @Test
    public void rentOrders() throws Exception {
        login();
        // checkOut(false) leaves the payment failed; the finish screen's back-to-orders button
        // opens the order list.
        click(checkOut(false), "返回订单");
        OrderActivity orders = next(OrderActivity.class);
        String newId = lastOrder().orderId;
        assertEquals("待支付", text(row(orders, newId), R.id.tv_order_type));

        click(row(orders, newId), "支付");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_payment).performClick();
        StartApp.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Cancelling needs the dialog's confirm; the order becomes failed in the store and its row
        // shows the closed label.
        click(row(orders, newId), "取消订单");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("failed", lastOrder().orderStatus);
        assertEquals("交易关闭", text(row(orders, newId), R.id.tv_order_type));

        // Confirming receipt of this order moves it to renting on the server.
        click(row(orders, "RT201706050004"), "确定收货");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("renting", order("RT201706050004").orderStatus);

        // Rent.step moves the order from renting to expired on the server, so the app's renew
        // request is refused with a toast.
        Rent.step(server.store(), "RT201706080005", "renting", "expired");
        click(row(orders, "RT201706080005"), "续租");
        click(next(RentTimeSelectActivity.class), "确认");
        assertEquals("订单当前不可续租", ShadowToast.getTextOfLatestToast());

        click(row(orders, "RT201706010003"), "续租");
        RentTimeSelectActivity renew = next(RentTimeSelectActivity.class);
        click(renew, "12个月");
        click(renew, "确认");
        // The renewal is marked paid before the pay button, so payment succeeds and the term
        // screen finishes; after Rent.paid the item's rentTime is expected to be 18.
        AlipayApi.markPaid("RT201706010003");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_payment).performClick();
        StartApp.settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(renew.isFinishing());
        Rent.paid(server.store(), "RT201706010003");
        assertEquals(18, ((Number) order("RT201706010003").items.get(0).get("rentTime")).intValue());

        // The send-back screen takes carrier, tracking number, account and real name; confirming
        // notifies the server and the order becomes platformToReceive.
        click(row(orders, "RT201706010003"), "退租");
        WithoutDetail back = next(WithoutDetail.class);
        ((EditText) back.findViewById(R.id.et_without_name)).setText("顺丰速运");
        ((EditText) back.findViewById(R.id.et_without_number)).setText("SF1234567890");
        ((EditText) back.findViewById(R.id.et_account_name)).setText("zhangsan@example.com");
        ((EditText) back.findViewById(R.id.et_real_name)).setText("张三");
        click(back, "确认");
        assertEquals("已通知商家", ShadowToast.getTextOfLatestToast());
        assertEquals("platformToReceive", order("RT201706010003").orderStatus);

        // 回寄 from a row shown before the phone was sent back: the refusal closes the wait dialog
        ReturnGoodsActivity sendBack = Robolectric.buildActivity(ReturnGoodsActivity.class,
                new Intent().putExtra("OrderId", "RT201706010003")).setup().get();
        // The screen is built directly from an intent with the order's "OrderId", so it is not in
        // controllers; the order is already platformToReceive, so confirming is refused and the
        // wait dialog must be closed.
        StartApp.settle();
        ((EditText) sendBack.findViewById(R.id.et_without_name)).setText("顺丰速运");
        ((EditText) sendBack.findViewById(R.id.et_without_number)).setText("SF1234567891");
        ((EditText) sendBack.findViewById(R.id.et_account_name)).setText("zhangsan@example.com");
        ((EditText) sendBack.findViewById(R.id.et_real_name)).setText("张三");
        click(sendBack, "确认");
        assertEquals("订单当前不可退租", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(row(orders, "RT201705200002"), "去评价");
        ToCommentNewActivity comment = next(ToCommentNewActivity.class);
        ((EditText) comment.findViewById(R.id.et_comment)).setText("很好用");
        // Sending the review appends it to the store's reviews; after the list is paused and
        // resumed, that row's bottom action area is GONE.
        click(comment, "发送");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("很好用", lastReview().rvContent);
        controllers.get(orders).pause().resume();
        StartApp.settle();
        assertEquals(View.GONE, row(orders, "RT201705200002").findViewById(R.id.ll_botton_bottom).getVisibility());

        // Tapping the product name in a row opens that order's detail, checked for id, status and
        // price.
        click(row(orders, "RT201705100001"), "华为 Mate 9");
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        List<String> texts = StartApp.texts(detail);
        assertTrue(texts.contains("订单编号 : RT201705100001"));
        assertTrue(texts.contains("交易成功"));
        assertTrue(texts.contains("¥714.00"));

        // re-created by the system (a rotation), the list shows the same orders
        controllers.get(orders).recreate();
        StartApp.settle();
        assertTrue(StartApp.texts(controllers.get(orders).get()).contains("订单编号：RT201706010003"));

        // with the server gone, the list's wait dialog still closes
        server.stop();
        // A new OrderActivity is built from the old list's intent after the server is stopped; its
        // failed request must still dismiss the latest dialog.
        Robolectric.buildActivity(OrderActivity.class, orders.getIntent()).setup();
        StartApp.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Logs in as user "1" without writing an invite code; each test that needs it calls it before
     * launching a screen.
     */
    private void login() {
        SPUtils sp = SPUtils.getInstance(RuntimeEnvironment.getApplication());
        sp.putIsLogin(true);
        sp.putUserId("1");
        sp.putUserPhone("13800000001");
    }

    private Orders.Order order(String orderId) {
        // The order is looked up in the server's Orders part, so asserts see the status changes
        // the app's requests made.
        return server.store().part(Orders.class).byId(orderId);
    }

    private Orders.Order lastOrder() {
        // Takes the last stored order, which a submit has just appended; on an empty list get(-1)
        // throws.
        List<Orders.Order> all = server.store().part(Orders.class).orders;
        return all.get(all.size() - 1);
    }

    private Reviews.Review lastReview() {
        List<Reviews.Review> all = server.store().part(Reviews.class).reviews;
        return all.get(all.size() - 1);
    }

    /** From the home page's rent special item to the confirm screen with that spec. */
    private RentConfirmOrderActivity confirmScreen(String color, String memory) throws Exception {
        // Each call launches the main activity anew and reaches the rent confirm screen through
        // detail and spec dialog.
        Activity main = StartApp.launch();
        click(main, "苹果 iPhone 7 Plus");
        DetailActivity detail = next(DetailActivity.class);
        click(detail, "立即租赁");
        pick(ShadowDialog.getLatestDialog(), color, memory);
        return next(RentConfirmOrderActivity.class);
    }

    /** Checks out 金色 32G with the defaults and pays; the payment succeeds only if paid is set. */
    private RentOrderFinishActivity checkOut(boolean paid) throws Exception {
        // Uses the 32G spec with the default term and no coupon; the agreement box is ticked
        // before submitting.
        RentConfirmOrderActivity confirm = confirmScreen("金色", "32G");
        confirm.findViewById(R.id.iv_rent_sure_read_select).performClick();
        click(confirm, "提交订单");
        if (paid) {
            // markPaid runs after submit, since the order id exists only then, and before the pay
            // button.
            AlipayApi.markPaid(lastOrder().orderId);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_payment).performClick();
        StartApp.settle();
        return next(RentOrderFinishActivity.class);
    }

    /**
     * Taps each value in the dialog by its text, then its confirm button; with no values only the
     * confirm is pressed.
     */
    private static void pick(Dialog dialog, String... values) throws Exception {
        for (String value : values) {
            click(dialog.getWindow().getDecorView(), value);
        }
        click(dialog.getWindow().getDecorView(), "确定");
    }

    /** Clicks the home banner whose link contains that text. */
    private void clickBanner(Activity main, String link) {
        // Ad list "10011" is scanned for the first link containing the text; a missing link runs
        // past the list's end and throws.
        List<Store.Ad> ads = server.store().ads.get("10011");
        int index = 0;
        while (!ads.get(index).adUrl.contains(link)) {
            index++;
        }
        ViewGroup banner = main.findViewById(R.id.view_custom_header_billboard);
        // The found ad index is used as the banner pager's page position; instantiateItem gives
        // that page's view, which is clicked directly.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        ((View) pages.getAdapter().instantiateItem(pages, index)).performClick();
    }

    /** Starts the next activity of that type the app asked for and waits for its replies. */
    private <T extends Activity> T next(Class<T> type) throws Exception {
        Intent intent;
        do {
            // Intents are taken from the application's started-activity queue and those of other
            // types are discarded, so each call consumes everything started before the match.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().equals(type.getName()));
        if (intent == null) {
            throw new AssertionError(type.getSimpleName() + " was not started");
        }
        // The controller is recorded before settling, so later steps can pause, resume or recreate
        // the screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        StartApp.settle();
        return controller.get();
    }

    private static boolean before(Activity activity, String first, String second) {
        List<String> texts = StartApp.texts(activity);
        // indexOf of an absent text is -1, so true needs both texts shown with first earlier:
        // indexes 2 and 5 give true, 2 and -1 give false.
        return texts.contains(first) && texts.indexOf(first) < texts.indexOf(second);
    }

    /** The order list row of that order. */
    private static View row(Activity activity, String orderId) {
        // Finds the order-number label of that order, then climbs to the whole row, the view whose
        // parent is the ListView, so ids and texts inside it can be looked up.
        View view = find(activity.getWindow().getDecorView(), "订单编号：" + orderId);
        if (view == null) {
            throw new AssertionError("no row of " + orderId + " in " + StartApp.texts(activity));
        }
        while (!(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, String text) throws Exception {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the visible view showing that text: itself, its clickable parent or its list row. */
    private static void click(View root, String text) throws Exception {
        View view = find(root, text);
        // An unmatched text fails with the visible texts listed.
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // Climbs from the matched text to the nearest clickable ancestor, stopping instead at a
        // direct child of an AdapterView; such a row is tapped with performItemClick at its
        // position and item id, as a list tap would.
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.isClickable()) {
            view.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
        // Every click settles, so the next lookup sees the app's reaction.
        StartApp.settle();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Walks the tree depth-first, collecting trimmed non-empty TextView texts; a view that is
        // not VISIBLE is skipped with all its children.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && !((TextView) view).getText().toString().trim().isEmpty()) {
                out.add(((TextView) view).getText().toString().trim());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }
}
