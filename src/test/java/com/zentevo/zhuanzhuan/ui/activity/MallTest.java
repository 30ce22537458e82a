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

    /** J18: Me → cart: nothing selected, count, change spec, delete, check out. */
    @Test
    public void cartChangesCountSpecAndDeletes() throws Exception {
        synchronized (server.store()) {
            cartLine(20011);
            cartLine(20021);
        }
        Activity main = StartApp.launch();
        main.findViewById(R.id.id_tab_user).performClick();
        StartApp.settle();
        main.findViewById(R.id.ll_shop_car).performClick();
        Activity cart = next(main);
        assertTrue(StartApp.texts(cart).contains("购物车(2)"));

        click(cart, "结算(0)");
        assertEquals("请先选择要购买的物品", ShadowToast.getTextOfLatestToast());

        ListView rows = cart.findViewById(R.id.lv_shop_car_list);
        rows.getChildAt(0).findViewById(R.id.ll_goods_plus).performClick();
        StartApp.settle();
        click(cart, "编辑");
        rows.getChildAt(0).findViewById(R.id.iv_arrow).performClick();
        StartApp.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog, "深空灰");
        click(dialog, "全网通");
        click(dialog, "确定");
        synchronized (server.store()) {
            assertEquals(20012, mall.carts.get(0).productId);
            assertEquals(2, mall.carts.get(0).num);
        }

        rows = cart.findViewById(R.id.lv_shop_car_list);
        rows.getChildAt(1).findViewById(R.id.iv_select).performClick();
        click(cart, "删除(1)");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        synchronized (server.store()) {
            assertEquals(1, mall.carts.size());
        }
        assertTrue(StartApp.texts(cart).contains("购物车(1)"));

        click(cart, "完成");
        rows = cart.findViewById(R.id.lv_shop_car_list);
        rows.getChildAt(0).findViewById(R.id.iv_select).performClick();
        click(cart, "结算(1)");
        Activity confirm = next(cart);
        assertTrue(confirm instanceof SalesConfirmOrderActivity);
        assertTrue(StartApp.texts(confirm).contains("合计：¥3698.00"));
    }

    /** J19: home special item → detail → buy now → address, coupon → order → pay dialog → mall orders. */
    @Test
    public void buyNowWithCouponShowsPayThenOrders() throws Exception {
        Activity home = StartApp.launch();
        click(home, "iPhone 6s 64G 九成新");
        Activity detail = next(home);
        detail.findViewById(R.id.sales_detail_buy).performClick();
        StartApp.settle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog, "玫瑰金");
        click(dialog, "全网通");
        click(dialog, "确定");
        Activity confirm = next(detail);
        assertTrue(StartApp.texts(confirm).contains("收货人 : 张三"));

        click(confirm, "使用优惠券");
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        assertEquals(2, pick.getIntExtra("whatAction", 0));
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("prive", 20.0).putExtra("cmvid", "1"));
        assertTrue(StartApp.texts(confirm).contains("合计：¥1779.00"));

        click(confirm, "提交订单");
        Mall.Order order;
        synchronized (server.store()) {
            order = mall.orders.get(0);
            assertEquals("userToPay", order.orderStatus);
            assertEquals(1779, order.sumPrice, 0.001);
            assertEquals(4, Mall.product(mall.goods("s2001"), 20011).stock);
        }
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(StartApp.texts(confirm).size() > 0 && pay.isShowing());
        pay.findViewById(R.id.img_cancel).performClick();
        Activity orders = next(confirm);
        assertEquals(3, orders.getIntent().getIntExtra("OrderType", 0));
        assertTrue(StartApp.texts(orders).contains("订单编号：" + order.orderId));
        assertTrue(StartApp.texts(orders).contains("待支付"));
    }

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
        assertNotNull("no view shows " + text + " in " + texts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        StartApp.settle();
    }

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
