/*
 * Drives the Me screens under Robolectric against a backend server started for each test:
 * addresses, coupons, favourites, coins and the recycle account list. Each test first writes login
 * state through SPUtils. It then reaches a screen either through the Me tab (fromMe) or by
 * building the activity directly with start, and follows the screens the app opens with next.
 * StartApp.settle() runs after each step that loads data. Results are checked in the UI texts or
 * the latest toast, and in the server's store parts (Addresses, Coupons, Favourites).
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.Addresses;
import standin.server.BackendServer;
import standin.server.Coupons;
import standin.server.Favourites;
import standin.start.StartApp;

import static com.zentevo.zhuanzhuan.Views.find;
import static com.zentevo.zhuanzhuan.Views.inRow;
import static com.zentevo.zhuanzhuan.Views.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Me: addresses, coupons, favourites and coins. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Started in setUp and stopped in tearDown, so each test makes its own startServer() call;
     * tests read and change its data through server.store().part(...).
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Called at the start of each test, before any screen is launched. The invite code written
     * here is the one the share screen is expected to show in the coupon test.
     */
    private static void logIn(String userId, String phone) {
        Context ctx = RuntimeEnvironment.getApplication();
        SPUtils.getInstance(ctx).putIsLogin(true);
        SPUtils.getInstance(ctx).putUserId(userId);
        SPUtils.getInstance(ctx).putUserPhone(phone);
        SPUtils.getInstance(ctx).putInviteCode("ZZ0001");
    }

    /** Opens the Me tab and taps the entry with that id. */
    private static Intent fromMe(int entry) throws Exception {
        // The tab must be selected and settled before the entry view exists to be clicked.
        Activity main = StartApp.launch();
        main.findViewById(R.id.id_tab_user).performClick();
        StartApp.settle();
        main.findViewById(entry).performClick();
        // Whatever main asked to start, or null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume; settling afterwards lets
        // the screen's first server replies arrive before the caller reads it.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        StartApp.settle();
        return c;
    }

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the next started activity is of another type; if nothing was started,
        // getNextStartedActivity() gives null and the call on it throws instead.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String toast() {
        // Only the most recent toast is returned, so each assert on it must follow the action that
        // shows it.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultDeletedAndPicked() throws Exception {
        // User "2" is used here, and the delete step later checks that user "1" still has its
        // single address, so only the logged-in user's book changes.
        logIn("2", "13800000002");
        Addresses book = server.store().part(Addresses.class);
        ActivityController<ChoiceAddressActivity> list =
                start(ChoiceAddressActivity.class, fromMe(R.id.my_address));
        ChoiceAddressActivity choice = list.get();
        assertTrue(StartApp.texts(choice).contains("王五"));

        click(choice.findViewById(R.id.bt_add_address));
        NewAddressActivity add = next(choice, NewAddressActivity.class).get();
        click(add.findViewById(R.id.tv_province));
        // Province, city and district are picked in order. Each item click opens the next list
        // dialog, which is why the latest AlertDialog is fetched again on every pass. The inner
        // scan has no bound, so a name missing from a list runs past the adapter's end and fails
        // the test.
        for (String area : new String[] {"广东", "深圳", "南山区"}) {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            int i = 0;
            while (!area.equals(d.getListView().getAdapter().getItem(i))) {
                i++;
            }
            shadowOf(d).clickOnItem(i);
        }
        // Saving with every field empty shows that the name is checked before the phone; each
        // later save adds fields until the save succeeds and the screen finishes.
        click(add.findViewById(R.id.bt_save));
        assertEquals("请输入姓名", toast());
        type(add, R.id.receive_name, "李四");
        click(add.findViewById(R.id.bt_save));
        assertEquals("请输入正确的手机号", toast());
        type(add, R.id.receive_phone, "13900000009");
        type(add, R.id.ed_detail_addr, "科技南路8号");
        click(add.findViewById(R.id.bt_save));
        assertEquals("更新地址成功", toast());
        assertTrue(add.isFinishing());

        // The list is paused and resumed, and the test expects it to show the new address
        // afterwards; settle lets that reload finish before the row lookups.
        list.pause().resume();
        StartApp.settle();
        ListView rows = choice.findViewById(R.id.address_list);
        // Ticking the new address's default box makes it the first entry in the store and clears
        // the default flag of the other one, as the two asserts check.
        click(inRow(rows, "李四", R.id.cb_default_addr));
        assertEquals("李四", book.of("2").get(0).receiverName);
        assertFalse(book.of("2").get(1).isDefault);

        // The edit screen opens with the saved address filled in: only the street is retyped, yet
        // the county picked earlier is still stored.
        click(inRow(rows, "李四", R.id.tv_address_edit));
        NewAddressActivity edit = next(choice, NewAddressActivity.class).get();
        type(edit, R.id.ed_detail_addr, "科技南路9号");
        click(edit.findViewById(R.id.bt_save));
        Addresses.Address changed = book.of("2").get(0);
        assertEquals("科技南路9号", changed.receiverAddress);
        assertEquals("南山区", changed.receiverCounty);

        // Deleting needs the confirm dialog's positive button; afterwards user "2" keeps one
        // address and user "1" is untouched.
        click(inRow(rows, "王五", R.id.tv_address_delete));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, book.of("2").size());
        assertEquals(1, book.of("1").size());

        list.pause().resume();
        StartApp.settle();
        // Tapping a row sets RESULT_OK with the address's receiverDataId in the "id" extra, which
        // is how a caller receives the picked address.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        assertEquals(changed.receiverDataId, shadowOf(choice).getResultIntent().getStringExtra("id"));
    }

    @Test
    public void couponsAreListedExchangedOnceAndPicked() throws Exception {
        logIn("1", "13800000001");
        Coupons coupons = server.store().part(Coupons.class);
        // Three coupon amounts of user "1" are expected among the list's texts.
        MyCouponActivity mine = start(MyCouponActivity.class, fromMe(R.id.ll_coupon)).get();
        List<String> texts = StartApp.texts(mine);
        assertTrue(texts.contains("20"));
        assertTrue(texts.contains("30"));
        assertTrue(texts.contains("10"));

        click(mine.findViewById(R.id.tv_invited));
        assertTrue(StartApp.texts(next(mine, CouponShareCodeActivity.class).get()).contains("ZZ0001"));

        // The exchange checks run in order: empty code, unknown code, then a valid one, which
        // finishes the screen and adds a second coupon to coupons.of("1", 1).
        click(mine.findViewById(R.id.tv_exchange));
        ExchangeCouponActivity exchange = next(mine, ExchangeCouponActivity.class).get();
        click(exchange.findViewById(R.id.bt_exchange));
        assertEquals("请输入兑换码", toast());
        type(exchange, R.id.ed_exchange_code, "NOSUCHCODE");
        click(exchange.findViewById(R.id.bt_exchange));
        assertEquals("兑换码不存在", toast());
        type(exchange, R.id.ed_exchange_code, "ZZ50NEW");
        click(exchange.findViewById(R.id.bt_exchange));
        assertEquals("兑换成功，获得50元优惠券", toast());
        assertTrue(exchange.isFinishing());
        assertEquals(2, coupons.of("1", 1).size());

        // A fresh exchange screen built from an empty Intent retries the same code; the server
        // refuses it as already used and the screen stays open.
        exchange = start(ExchangeCouponActivity.class, new Intent()).get();
        type(exchange, R.id.ed_exchange_code, "ZZ50NEW");
        click(exchange.findViewById(R.id.bt_exchange));
        assertEquals("兑换码已被使用", toast());
        assertFalse(exchange.isFinishing());

        // Picking one for an order, as the confirm-order screen asks.
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class);
        // whatAction 2 puts MyCouponActivity in pick mode. Tapping the 50 row returns the amount
        // in the double extra "prive" and the coupon id in "cmvid", which must match the second
        // stored coupon.
        pick.putExtra("whatAction", 2);
        MyCouponActivity picker = start(MyCouponActivity.class, pick).get();
        click(inRow(picker.findViewById(R.id.fragment_coupon_list_unuse), "50", R.id.ll_coupon_item));
        Intent result = shadowOf(picker).getResultIntent();
        // The first 0 is the default used when the extra is missing; the last 0 is the delta
        // allowed for the double compare.
        assertEquals(50.0, result.getDoubleExtra("prive", 0), 0);
        assertEquals(coupons.of("1", 1).get(1).cmvId, result.getStringExtra("cmvid"));

        // re-created by the system (a rotation), the picker still offers no coupon first
        ActivityController<MyCouponActivity> again = start(MyCouponActivity.class, pick);
        again.recreate();
        StartApp.settle();
        assertTrue(StartApp.texts(again.get()).contains("不使用优惠券"));

        // a refused refresh ends the pull-down
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putUserId("");
        View list = again.get().findViewById(R.id.fragment_coupon_list_unuse);
        // A down at y 10 and an up at y 400 on the unused-coupon list form a 390-pixel pull-down
        // that starts a refresh; both events use time 0 and no meta state.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 400, 0));
        StartApp.settle();
        assertEquals("缺少参数memberId", toast());
        // Joining the texts into one string checks that no visible text still contains the
        // refreshing label after the refused reply.
        assertFalse(StartApp.texts(again.get()).toString().contains("正在刷新"));
    }

    @Test
    public void favouritesAreListedAndDeleted() throws Exception {
        logIn("1", "13800000001");
        Favourites favourites = server.store().part(Favourites.class);
        MyCollectionActivity a = start(MyCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class)).get();
        List<String> texts = StartApp.texts(a);
        assertTrue(texts.contains("苹果 iPhone 7 Plus"));
        assertTrue(texts.contains("¥899.0"));

        // a type-0 favourite opens as the second-hand phone it is
        click(inRow(a.findViewById(R.id.collection_list), "华为 P9 32G", R.id.btn_Realative));
        Intent detail = shadowOf(a).getNextStartedActivity();
        // The detail intent carries the goods id in "BaseUrl", and the built DetailActivity shows
        // the title with its condition appended after a slash.
        assertEquals("g403", detail.getStringExtra("BaseUrl"));
        assertTrue(StartApp.texts(start(DetailActivity.class, detail).get()).contains("华为 P9 32G/九成新"));

        // base_edit switches the list into edit mode; bt_cancel then deletes the ticked rows once
        // the dialog's bt_confirm is pressed, leaving one favourite in the store.
        click(a.findViewById(R.id.base_edit));
        click(inRow(a.findViewById(R.id.collection_list), "华为 P9 32G", R.id.cb_checked));
        click(a.findViewById(R.id.bt_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
        assertFalse(StartApp.texts(a).contains("华为 P9 32G"));
        assertEquals(1, favourites.favourites.size());
        assertEquals("p3001", favourites.favourites.get(0).goodsId);
    }

    @Test
    public void coinsShowBalanceRecordsStatementAndRechargeStaysUnpaid() throws Exception {
        logIn("1", "13800000001");
        Context ctx = RuntimeEnvironment.getApplication();
        MyCoinActivity coins = start(MyCoinActivity.class, new Intent(ctx, MyCoinActivity.class)).get();
        // The balance is shown with a currency sign and a space before the amount.
        assertTrue(StartApp.texts(coins).contains("￥ 60.0"));

        click(coins.findViewById(R.id.coin_detail));
        CoinDetailActivity detail = next(coins, CoinDetailActivity.class).get();
        // The expense and income tabs are checked each after its own click.
        click(detail.findViewById(R.id.bt_expense));
        assertTrue(StartApp.texts(detail).contains("-20"));
        click(detail.findViewById(R.id.bt_income));
        assertTrue(StartApp.texts(detail).containsAll(java.util.Arrays.asList("60.0", "注册奖励", "+50", "+30")));

        click(coins.findViewById(R.id.coin_recharge));
        RechargeCoinActivity recharge = next(coins, RechargeCoinActivity.class).get();
        assertTrue(StartApp.texts(recharge).containsAll(java.util.Arrays.asList("13800000001", "60.0")));
        // An amount of 0 in the other-amount field is refused; the field is cleared again so that
        // the 20-coin preset decides the amount.
        type(recharge, R.id.tv_other_amount, "0");
        click(recharge.findViewById(R.id.bt_recharge));
        assertEquals("充值机币至少为1", toast());
        type(recharge, R.id.tv_other_amount, "");
        click(recharge.findViewById(R.id.tv_coin_20));
        click(recharge.findViewById(R.id.bt_recharge));
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        // The 20-coin choice is priced at 2.00 in the pay dialog. Nothing marks this payment as
        // paid, and the test expects it to fail.
        assertEquals("¥2.00元", ((TextView) pay.findViewById(R.id.need_pay_money)).getText().toString());
        click(pay.findViewById(R.id.bt_payment));
        assertEquals("支付失败", toast());

        // Built directly, the account list is expected to show one recycle order's phone, price
        // and label, and not another phone's name.
        AccountListAcitity account = start(AccountListAcitity.class, new Intent(ctx, AccountListAcitity.class)).get();
        assertTrue(StartApp.texts(account).containsAll(java.util.Arrays.asList("苹果 iPhone 7", "2050.0", "回收订单")));
        assertNull(find(account.getWindow().getDecorView(), "OPPO R11"));
    }
}
