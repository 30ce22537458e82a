/*
 * Robolectric tests for articles, the shopping cart and screens with no entry point, run against a
 * local test server whose store the tests read and seed directly. setUp starts the server and logs
 * in as user 1, and tearDown stops the server. start() builds an activity from an intent and
 * settles pending requests before returning. Each test checks both what the screens show and what
 * the server stored after each action.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.server.BackendServer;
import standin.server.Carts;
import standin.server.Comments;
import standin.start.StartApp;

import static com.zentevo.zhuanzhuan.Views.find;
import static com.zentevo.zhuanzhuan.Views.inRow;
import static com.zentevo.zhuanzhuan.Views.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Articles, the old cart and the screens nothing opens. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
        Context ctx = RuntimeEnvironment.getApplication();
        SPUtils.getInstance(ctx).putIsLogin(true);
        SPUtils.getInstance(ctx).putUserId("1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.settle();
        return activity;
    }

    @Test
    public void articleIsListedShownAndCommented() throws Exception {
        Activity main = StartApp.launch();
        click(main.findViewById(R.id.id_tab_activity));
        List<String> texts = StartApp.texts(main);
        assertTrue(texts.contains("以旧换新季：回收加价 10%"));
        assertTrue(texts.contains("手机碎屏维修指南"));

        ListView rows = main.findViewById(R.id.fragment_sy_listview_data);
        // Position 1 is the second article row; the next lines expect its id to be a102.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("a102", intent.getStringExtra("ArticleId"));
        // The comments are seeded after the article id is read but before the detail screen is
        // built, so the detail screen's first request returns them.
        Comments comments = server.store().part(Comments.class);
        for (String[] seen : new String[][] {{"1", "2017-05-13 09:00:00", "押金怎么退？"}, {"2", "2017-05-14 10:30:00", "已经免押租到了"}}) {
            Comments.Comment c = new Comments.Comment();
            c.id = comments.nextId();
            c.family = "app_content_comment";
            c.targetId = "a102";
            c.userId = seen[0];
            c.addTime = seen[1];
            c.comment = seen[2];
            comments.comments.add(c);
        }
        InfoDetailActivity detail = start(InfoDetailActivity.class, intent);
        assertTrue(shadowOf(detail.wvContext).getLastLoadDataWithBaseURL().data.contains("租机免押金"));
        // Comments are shown newest first, each as a user name, a time and a text. The sublist
        // skips the first text on screen.
        assertEquals(Arrays.asList("李四", "2017-05-14 10:30:00", "已经免押租到了", "小转", "2017-05-13 09:00:00", "押金怎么退？"),
                StartApp.texts(detail).subList(1, 7));

        // An empty send is refused with a toast; the comment list is unchanged and the input row
        // stays visible.
        click(detail.tvSend);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("李四", StartApp.texts(detail).get(1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_et_write_comment).getVisibility());

        ((EditText) detail.findViewById(R.id.et_write_commnet)).setText("押金政策很清楚");
        click(detail.tvSend);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        List<Comments.Comment> stored = comments.of("app_content_comment", "a102");
        // Two seeded comments plus the new one make three. The store returns them newest first, so
        // index 0 is user 1's comment.
        assertEquals(3, stored.size());
        assertEquals("1", stored.get(0).userId);
        assertEquals("押金政策很清楚", stored.get(0).comment);
        // After the post the list reloads with the new comment on top and the newest seeded
        // comment after it.
        assertEquals(Arrays.asList("小转", stored.get(0).addTime, "押金政策很清楚", "李四"), StartApp.texts(detail).subList(1, 5));
    }

    @Test
    public void oldCartListsChangesCountAndDeletes() throws Exception {
        Carts carts = server.store().part(Carts.class);
        ShopCartActivity cart = start(ShopCartActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopCartActivity.class));
        List<String> texts = StartApp.texts(cart);
        assertTrue(texts.contains("次新机"));
        assertTrue(texts.contains("配件"));
        assertTrue(texts.contains("iPhone 6s 原装电池"));
        assertTrue(!texts.contains("华为 P9 钢化膜"));

        click(cart.findViewById(R.id.bt_all_price));
        assertEquals("请先选择要购买的物品", ShadowToast.getTextOfLatestToast());

        View list = cart.findViewById(R.id.shop_cart_list);
        // Tapping edit on the parts group shows its count controls. The add button then changes
        // c2's count, which the server store confirms.
        click(inRow(list, "配件", R.id.tv_edit));
        click(inRow(list, "iPhone 6s 原装电池", R.id.goods_add_img));
        assertEquals("改变数量", ShadowToast.getTextOfLatestToast());
        assertEquals(3, carts.byId("c2").commodityNum);

        click(inRow(list, "iPhone 6s 原装电池", R.id.bt_goods_delete));
        // The delete asks for confirmation first. Only the dialog's confirm button removes the
        // line from the store.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(carts.byId("c2"));
        assertEquals(2, carts.lines.size());

        // what is selected is paid through the pay dialog; billing answers unpaid
        click(cart.findViewById(R.id.all_checkBox));
        click(cart.findViewById(R.id.bt_all_price));
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥1999.00元", ((TextView) pay.findViewById(R.id.need_pay_money)).getText().toString());
        click(pay.findViewById(R.id.bt_payment));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    public void orphanScreensOpenAndGoodsRateStoresTheComment() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        assertTrue(StartApp.texts(start(CouponShareActivity.class, new Intent(ctx, CouponShareActivity.class)))
                .contains("邀请有奖励"));
        start(RefundGoodsActivity.class, new Intent(ctx, RefundGoodsActivity.class));
        assertTrue(StartApp.texts(start(HistoryOrderListActivity.class, new Intent(ctx, HistoryOrderListActivity.class)))
                .containsAll(Arrays.asList("订单编号：RC201705010001", "订单编号：RC201705030002")));

        Intent intent = new Intent(ctx, GoodsRateActivity.class).putExtra("OrderType", 0).putExtra("GoodId", "g7");
        GoodsRateActivity rate = start(GoodsRateActivity.class, intent);
        click(rate.findViewById(R.id.bt_goods_rate));
        // Sending with no rating is refused with a toast.
        assertEquals("亲(づ￣3￣)づ╭❤～,评个级呗", ShadowToast.getTextOfLatestToast());
        ((RatingBar) rate.findViewById(R.id.rb_start)).setRating(4);
        ((EditText) rate.findViewById(R.id.comment)).setText("成色很好");
        click(rate.findViewById(R.id.bt_goods_rate));
        assertEquals("添加评论成功", ShadowToast.getTextOfLatestToast());
        Comments.Comment c = server.store().part(Comments.class).of("app_goods_comment", "g7").get(0);
        assertEquals("1", c.userId);
        // The stored comment is the text and the rating joined by a comma.
        assertEquals("成色很好,4.0", c.comment);

        // OrderType 2 without a GoodId writes to the recovery comment family with an empty target
        // id. With no text typed, the stored comment is just the comma and the rating.
        rate = start(GoodsRateActivity.class, new Intent(ctx, GoodsRateActivity.class).putExtra("OrderType", 2));
        ((RatingBar) rate.findViewById(R.id.rb_start)).setRating(5);
        click(rate.findViewById(R.id.bt_goods_rate));
        assertEquals("添加评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(",5.0", server.store().part(Comments.class).of("app_recoverycomment", "").get(0).comment);
    }
}
