/*
 * Drives the mall screens end to end under Robolectric against a BackendServer started for each
 * test, clicking views found by their text and checking both what the screens show and what the
 * server's Mall part records. setUp starts the server and marks user "1" as logged in through
 * SPUtils before any screen opens, and tearDown stops it. The static next and start helpers turn
 * the intent a screen asked to start into a real activity and keep its controller, so a test can
 * later pause and resume the screen started last. Every read or write of the Mall lists holds the
 * monitor of server.store(), including seeding orders and cart lines before a screen opens.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.alipay.AlipayApi;
import com.zentevo.zhuanzhuan.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import standin.server.BackendServer;
import standin.server.Mall;
import standin.start.StartApp;

import static com.zentevo.zhuanzhuan.Views.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mall: browse, cart, buy, mall orders and after-sales. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    /**
     * A new server for each test; its store holds the goods, carts, orders and after-sale records
     * the assertions read.
     */
    private BackendServer server;
    /**
     * The store's Mall part, read and written directly by the tests and by the order and cartLine
     * helpers.
     */
    private Mall mall;

    @Before
    public void setUp() throws Exception {
        // The server is started before anything is launched, so every screen the test opens
        // reaches it.
        server = StartApp.startServer();
        mall = server.store().part(Mall.class);
        // The login flag and user id "1" make the app act as member 1, the memberId the order and
        // cartLine helpers write on seeded records.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putIsLogin(true);
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putUserId("1");
    }

    @After
    public void tearDown() {
        // setUp starts a fresh server for every test, so each one is stopped here.
        server.stop();
    }

    /** Home banner (module sale) → mall, sort, brand tile → list → detail → add to cart. */
    @Test
    public void browseToDetailAndAddToCart() throws Exception {
        Activity home = StartApp.launch();
        // The banner ViewPager is the first child of the billboard header; the page at the
        // adapter's last index is built and clicked, and the test expects that to open
        // SalesActivity.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.view_custom_header_billboard)).getChildAt(0);
        ((View) banner.getAdapter().instantiateItem(banner, banner.getAdapter().getCount() - 1)).performClick();
        // next settles pending work first, so the activity the click asked for has been recorded
        // before it is built.
        Activity sales = next(home);
        assertTrue(sales instanceof SalesActivity);
        // The default list order of the two goods on sale.
        assertEquals(Arrays.asList("iPhone 6s 64G 九成新", "华为 P10 64G 95新"), names(sales));

        // sales_num changes the sort, and after settling the second item of the default order
        // comes first.
        sales.findViewById(R.id.sales_num).performClick();
        StartApp.settle();
        assertEquals("华为 P10 64G 95新", names(sales).get(0));

        // The brand tile narrows the list to one item.
        click(sales, "苹果");
        Activity list = next(sales);
        assertTrue(list instanceof SalesMainPhoneListActivity);
        assertEquals(1, names(list).size());

        click(list, "iPhone 6s 64G 九成新");
        Activity detail = next(list);
        assertTrue(StartApp.texts(detail).contains("iPhone 6s 64G 九成新/国行"));

        // Adding to the cart opens a spec dialog, and the same dialog is used both for the refusal
        // and for the successful add.
        detail.findViewById(R.id.sales_detail_addToCart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), "确定");
        // Confirming before a colour and network are chosen only shows a toast and leaves the
        // dialog open.
        assertEquals("请选择规格参数！", ShadowToast.getTextOfLatestToast());
        click(dialog.getWindow().getDecorView(), "玫瑰金");
        click(dialog.getWindow().getDecorView(), "全网通");
        click(dialog.getWindow().getDecorView(), "确定");
        StartApp.settle();
        assertEquals("添加成功,在购物车等亲~", ShadowToast.getTextOfLatestToast());
        // The chosen colour and network resolve to product 20011, and exactly one cart line is
        // stored for it.
        synchronized (server.store()) {
            assertEquals(1, mall.carts.size());
            assertEquals(20011, mall.carts.get(0).productId);
        }
    }

    /** Me → cart: nothing selected, count, change spec, delete, check out. */
    @Test
    public void cartChangesCountSpecAndDeletes() throws Exception {
        // Two cart lines are seeded straight into the store before launch, so the cart title shows
        // a count of 2.
        synchronized (server.store()) {
            cartLine(20011);
            cartLine(20021);
        }
        Activity main = StartApp.launch();
        // The Me tab has to be showing and settled before its cart entry can be clicked.
        main.findViewById(R.id.id_tab_user).performClick();
        StartApp.settle();
        main.findViewById(R.id.ll_shop_car).performClick();
        Activity cart = next(main);
        assertTrue(StartApp.texts(cart).contains("购物车(2)"));

        // The checkout label carries the selected count; with 0 selected the app only shows a
        // toast asking for a selection.
        click(cart, "结算(0)");
        assertEquals("请先选择要购买的物品", ShadowToast.getTextOfLatestToast());

        ListView rows = cart.findViewById(R.id.lv_shop_car_list);
        // Plus on the first row raises its num from 1 to 2, which is asserted below.
        rows.getChildAt(0).findViewById(R.id.ll_goods_plus).performClick();
        StartApp.settle();
        // Edit mode is needed for the row arrow that opens the spec dialog.
        click(cart, "编辑");
        rows.getChildAt(0).findViewById(R.id.iv_arrow).performClick();
        StartApp.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A different colour changes the first line's productId from 20011 to 20012, while its num
        // stays 2.
        click(dialog, "深空灰");
        click(dialog, "全网通");
        click(dialog, "确定");
        synchronized (server.store()) {
            assertEquals(20012, mall.carts.get(0).productId);
            assertEquals(2, mall.carts.get(0).num);
        }

        // The list view is looked up again before its rows are used.
        rows = cart.findViewById(R.id.lv_shop_car_list);
        // Selecting the second row makes the delete label show a count of 1, and deleting needs a
        // confirm dialog.
        rows.getChildAt(1).findViewById(R.id.iv_select).performClick();
        click(cart, "删除(1)");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        synchronized (server.store()) {
            assertEquals(1, mall.carts.size());
        }
        // The title count drops to 1 along with the store.
        assertTrue(StartApp.texts(cart).contains("购物车(1)"));

        // Leaving edit mode brings back the checkout button; selecting the one remaining line and
        // checking out opens the confirm-order screen.
        click(cart, "完成");
        rows = cart.findViewById(R.id.lv_shop_car_list);
        rows.getChildAt(0).findViewById(R.id.iv_select).performClick();
        click(cart, "结算(1)");
        Activity confirm = next(cart);
        assertTrue(confirm instanceof SalesConfirmOrderActivity);
        // The total covers the one remaining line, which has num 2.
        assertTrue(StartApp.texts(confirm).contains("合计：¥3698.00"));
    }

    /** Home special item → detail → buy now → address, coupon → order → Alipay (unpaid) → mall orders → pay again (paid). */
    @Test
    public void buyNowWithCouponShowsPayThenOrders() throws Exception {
        Activity home = StartApp.launch();
        // The home screen shows this item by name, and clicking it opens its detail.
        click(home, "iPhone 6s 64G 九成新");
        Activity detail = next(home);
        detail.findViewById(R.id.sales_detail_buy).performClick();
        StartApp.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog, "玫瑰金");
        click(dialog, "全网通");
        click(dialog, "确定");
        // Buying now goes straight to the confirm-order screen, which shows the default consignee
        // of member 1.
        Activity confirm = next(detail);
        assertTrue(StartApp.texts(confirm).contains("收货人 : 张三"));

        click(confirm, "使用优惠券");
        // The coupon picker is started for a result with whatAction 2, the same extra MineTest
        // uses to open its coupon picker.
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(2, pick.getIntExtra("whatAction", 0));
        // The test replies for the picker itself with the extras the app reads, a value of 20.0
        // and coupon id "1".
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("prive", 20.0).putExtra("cmvid", "1"));
        // The total is 1779, which is 1799 less the 20 coupon; the order helper below uses the
        // same 1799 price for product 20011.
        assertTrue(StartApp.texts(confirm).contains("合计：¥1779.00"));

        // Submitting creates an unpaid order for the discounted sum, and product 20011 of goods
        // s2001 shows stock 4 as soon as the order exists.
        click(confirm, "提交订单");
        Mall.Order order;
        synchronized (server.store()) {
            order = mall.orders.get(0);
            assertEquals("userToPay", order.orderStatus);
            assertEquals(1779, order.sumPrice, 0.001);
            assertEquals(4, Mall.product(mall.goods("s2001"), 20011).stock);
        }
        // Before AlipayApi.markPaid is called for the order, paying ends with a failure toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_payment).performClick();
        StartApp.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // After the failed payment the confirm screen finishes and opens the order list with
        // OrderType 3, where the new order shows as awaiting payment.
        Activity orders = next(confirm);
        assertTrue(confirm.isFinishing());
        assertEquals(3, orders.getIntent().getIntExtra("OrderType", 0));
        assertTrue(StartApp.texts(orders).contains("订单编号：" + order.orderId));
        assertTrue(StartApp.texts(orders).contains("待支付"));
        synchronized (server.store()) {
            // A failed payment leaves the server status at userToPay.
            assertEquals("userToPay", order.orderStatus);
        }

        // Once markPaid has been called for the order, paying again from the order list succeeds.
        AlipayApi.markPaid(order.orderId);
        click(orders, "支付");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_payment).performClick();
        StartApp.settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    /** Mall orders: cancel unpaid, confirm receipt, refund before shipping, order detail. */
    @Test
    public void ordersCancelReceiveRefund() throws Exception {
        // order() inserts at index 0, so the list shows the order seeded last first: unpaid, then
        // toSend, then toReceive, and each text click hits the first matching button.
        Mall.Order unpaid, toSend, toReceive;
        synchronized (server.store()) {
            toReceive = order("userToReceive");
            toSend = order("platformToSend");
            unpaid = order("userToPay");
        }
        // OrderType 3 opens the mall order list directly, without going through Me.
        Activity orders = start(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("OrderType", 3));
        click(orders, "取消订单");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Cancelling moves the unpaid order to failed, and confirming receipt moves the order
        // being received to succeed.
        click(orders, "确定收货");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        synchronized (server.store()) {
            assertEquals("failed", unpaid.orderStatus);
            assertEquals("succeed", toReceive.orderStatus);
        }

        // Only the order awaiting shipment offers a refund, so this opens the refund form for
        // toSend.
        click(orders, "申请退款");
        Activity refund = next(orders);
        // Choosing bank transfer shows the bank field; the bank picker is started for a result,
        // and the test supplies that result.
        refund.findViewById(R.id.tv_bank).performClick();
        refund.findViewById(R.id.tv_open_bank).performClick();
        Intent bank = shadowOf(refund).getNextStartedActivityForResult().intent;
        shadowOf(refund).receiveResult(bank, Activity.RESULT_OK, new Intent().putExtra("BankName", "招商银行"));
        ((TextView) refund.findViewById(R.id.et_account)).setText("张三");
        ((TextView) refund.findViewById(R.id.et_name)).setText("6225880000000000");
        // Submitting without a reason is refused with a toast.
        refund.findViewById(R.id.tv_bottom).performClick();
        StartApp.settle();
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());
        // The reason comes back as the SelectReason extra from another screen started for a
        // result.
        refund.findViewById(R.id.ll_refund_reason).performClick();
        Intent reason = shadowOf(refund).getNextStartedActivityForResult().intent;
        shadowOf(refund).receiveResult(reason, Activity.RESULT_OK, new Intent().putExtra("SelectReason", "不想要了"));
        refund.findViewById(R.id.tv_bottom).performClick();
        // A full refund is recorded: the after-sale amount equals the order's sumPrice, the bank
        // is saved, and the order goes to refundReviewing.
        Activity done = next(refund);
        assertTrue(done instanceof SaleAfterFinishActivity);
        synchronized (server.store()) {
            assertEquals("refundReviewing", toSend.orderStatus);
            assertEquals(toSend.sumPrice, mall.afterSales.get(0).amountRefund, 0.001);
            assertEquals("招商银行", mall.afterSales.get(0).payBank);
        }

        ListView goods = orders.findViewById(R.id.lv_goods_list);
        // Tapping the first goods row opens the order detail with its consignee.
        goods.performItemClick(goods.getChildAt(0), 0, 0);
        Activity detail = next(orders);
        assertTrue(detail instanceof SalesOrderDetailActivity);
        assertTrue(StartApp.texts(detail).contains("收货人：张三"));
    }

    /** After-sales: return with a photo (no item, no reason: the app's messages), then send back. */
    @Test
    public void returnWithPhotoThenSendBack() throws Exception {
        Mall.Order order;
        synchronized (server.store()) {
            // A single finished order, the state in which after-sales is offered.
            order = order("succeed");
        }
        Activity orders = start(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("OrderType", 3));
        // The second tab is opened and settled before the after-sales button is looked for.
        orders.findViewById(R.id.tv_fragment_two).performClick();
        StartApp.settle();
        click(orders, "申请售后");
        // The choice dialog's item at position 1 opens the return form.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 1, 1);
        Activity apply = next(orders);
        assertTrue(apply instanceof SalesReturnActivity);

        // The form checks the item first and the reason second, one toast at a time.
        click(apply, "提交申请");
        assertEquals("请选择退货商品", ShadowToast.getTextOfLatestToast());
        apply.findViewById(R.id.cb_itemSales).performClick();
        click(apply, "提交申请");
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());

        apply.findViewById(R.id.ll_refund_reason).performClick();
        Intent reason = shadowOf(apply).getNextStartedActivityForResult().intent;
        shadowOf(apply).receiveResult(reason, Activity.RESULT_OK, new Intent().putExtra("SelectReason", "质量问题"));
        // A real 40 by 40 JPEG is written to a temp file, and PhotoProvider hands out its path.
        File photo = File.createTempFile("photo", ".jpg");
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(photo));
        PhotoProvider.path = photo.getPath();
        Robolectric.buildContentProvider(PhotoProvider.class).create("media");
        ((GridView) apply.findViewById(R.id.gv_photo)).performItemClick(null, 0, 0);
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        // controller is the return form's own, since start built that form last; its lifecycle is
        // cycled before the remaining fields are filled.
        controller.pause().resume();
        ((TextView) apply.findViewById(R.id.et_account)).setText("user@example.com");
        ((TextView) apply.findViewById(R.id.et_name)).setText("张三");
        // With an item, a reason and a photo, the submit goes through, the one image is uploaded
        // to the store, and the record points at it under the server's imageStore URL.
        click(apply, "提交申请");
        Activity done = next(apply);
        Mall.AfterSale record;
        synchronized (server.store()) {
            record = mall.afterSales.get(0);
            assertEquals("return", record.kind);
            assertTrue(order.isRefundHave);
            assertEquals(1, mall.images.size());
            assertEquals(server.baseUrl() + "imageStore/" + mall.images.keySet().iterator().next(), record.images);
            // The test moves the record to userToSend itself, the state in which the progress
            // screen asks for the shipment details.
            record.statusOrder = "userToSend";
        }

        click(done, "查看售后");
        Activity progress = next(done);
        assertTrue(StartApp.texts(progress).contains("待寄回"));
        ((TextView) progress.findViewById(R.id.et_express)).setText("顺丰");
        ((TextView) progress.findViewById(R.id.et_tracking_no)).setText("SF1000");
        // Confirming the shipment stores the tracking number, moves the record to
        // platformToReceive, and the screen updates to match.
        click(progress, "确认寄出");
        synchronized (server.store()) {
            assertEquals("platformToReceive", record.statusOrder);
            assertEquals("SF1000", record.trackingNo);
        }
        assertTrue(StartApp.texts(progress).contains("平台待收货"));
    }

    /** Answers a media query with the path of the photo the test made. */
    public static class PhotoProvider extends ContentProvider {
        /**
         * Set by the test before the provider is created; every query returns it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            // Returning true keeps the provider usable; it has nothing to set up.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A member-1 order of one iPhone in that state, as the platform would have moved it. */
    private Mall.Order order(String status) {
        Mall.Order o = new Mall.Order();
        o.orderId = mall.nextId("SO");
        o.memberId = "1";
        o.orderStatus = status;
        o.createDate = "2017-05-10 10:00:00";
        o.consignee = "张三";
        o.phone = "13800000001";
        o.address = "广东省深圳市南山区科技园路1号";
        Mall.Item item = new Mall.Item();
        item.itemId = mall.nextId("SI");
        item.productId = 20011;
        item.pdNum = 1;
        item.itemPrice = 1799;
        o.list.add(item);
        o.sumPrice = 1799;
        mall.orders.add(0, o);
        return o;
    }

    /**
     * Appends a member-1 line with num 1 for the product; callers must hold the store's monitor.
     */
    private void cartLine(int productId) {
        Mall.CartLine line = new Mall.CartLine();
        line.scId = mall.nextId("");
        line.memberId = "1";
        line.productId = productId;
        line.num = 1;
        mall.carts.add(line);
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
        return start(intent);
    }

    /** The controller of the activity started last. */
    private static ActivityController<? extends Activity> controller;

    /**
     * The activity class comes from the intent's component name; setup runs create, start and
     * resume before settling.
     */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(type, intent).setup();
        StartApp.settle();
        return controller.get();
    }

    static void click(Activity activity, String text) throws Exception {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the first visible view showing that text, or its nearest ancestor that listens. */
    static void click(View root, String text) throws Exception {
        View view = find(root, text);
        // On a miss, the failure message lists every text under root.
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        StartApp.settle();
    }

    /**
     * Collects texts depth-first, a view's own text before its children's; used only for click's
     * failure message.
     */
    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

}
