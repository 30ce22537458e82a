/*
 * Robolectric tests that drive catalogue screens against a local test server: the parts list and
 * its single-category tabs, second-hand filtering, the skin builder and the activity pages. setUp
 * starts the server and marks user 1 as logged in before each test, and tearDown stops the server.
 * Screens are opened through open(), which checks the started intent's target and then settles
 * pending work, so every assertion sees the server's reply. Fragments are hosted in a bare
 * FragmentActivity, and results between screens are handed back with answer().
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.base.BaseFragment;
import com.zentevo.zhuanzhuan.ui.dialog.PayModeDialog;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.ActivityAllTypeFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.ActivitySingleTypeFragment;
import com.zentevo.zhuanzhuan.ui.fragment.minorframents.SecondPhoneAllTypeFragment;
import com.zentevo.zhuanzhuan.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import standin.server.BackendServer;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Legacy catalogues nothing opens: parts, second-hand, skins, activity pages. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    private BackendServer server;
    /**
     * This is the Robolectric application. SPUtils writes the login state into it, so every screen
     * built later reads user 1.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
        SPUtils.getInstance(ctx).putIsLogin(true);
        SPUtils.getInstance(ctx).putUserId("1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * extras are key, value pairs. An Integer value goes in as an int extra and any other value is
     * cast to String, so other types throw ClassCastException and an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    private <T extends Activity> T start(Class<T> type, Object... extras) throws Exception {
        Intent intent = new Intent(ctx, type);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return open(intent, type);
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) throws Exception {
        // Fails at once when the tapped control started a different screen from the one the test
        // expects. An intent with no component throws a NullPointerException here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().get();
        // setup() runs create, start and resume. settle then lets the screen's server requests
        // finish before any assertion reads the views.
        StartApp.settle();
        return a;
    }

    private static void click(View v) throws Exception {
        v.performClick();
        StartApp.settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The name shown by row i of a list or grid adapter (its items have getName()). */
    private static String name(ListAdapter adapter, int i) throws Exception {
        Object item = adapter.getItem(i);
        // getName is found by reflection, so one helper serves adapters of different item classes.
        // An item without a public getName throws NoSuchMethodException.
        Method getName = item.getClass().getMethod("getName");
        return (String) getName.invoke(item);
    }

    @Test
    public void partsListSortTypeDetailAndConfirm() throws Exception {
        PartActivity parts = start(PartActivity.class);
        TabLayout tabs = (TabLayout) parts.findViewById(R.id.activity_part_tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("耳机", tabs.getTabAt(3).getText());
        ListView all = (ListView) parts.findViewById(R.id.fragment_part_all_type_list);
        assertEquals(5, all.getAdapter().getCount());
        // Sorting by price puts the cheapest part in row 0, which the next three lines read.
        click(parts.findViewById(R.id.part_all_price));
        assertEquals("小米 6 透明壳", name(all.getAdapter(), 0));
        View cheapest = all.getAdapter().getView(0, null, all);
        assertEquals("销量:  510", ((TextView) cheapest.findViewById(R.id.item_activity_rent_search_list_rentNum)).getText().toString());

        tabs.getTabAt(3).select();
        StartApp.settle();
        // The earphone tab is pager page 3, the same as the fourth tab checked above.
        View earphones = page((ViewPager) parts.findViewById(R.id.activity_part_viewpager), 3);
        ListView list = (ListView) earphones.findViewById(R.id.fragment_part_single_type_list);
        // Header views count as adapter rows. Two earphones plus one header give a count of 3, and
        // position getHeaderViewsCount() is the first real item.
        assertEquals(2 + list.getHeaderViewsCount(), list.getAdapter().getCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        click(row.findViewById(R.id.list_relative));

        // The row click started DetailActivity from the parts activity, so its intent is read from
        // there and the activity is built by hand.
        DetailActivity detail = open(shadowOf(parts).getNextStartedActivity(), DetailActivity.class);
        assertEquals("入耳式耳机/线控", text(detail, R.id.detail_name));
        assertEquals("¥ 99.0", text(detail, R.id.detail_price));

        // The confirm screen is started directly with the good and prop ids it reads from its
        // intent.
        PartConfirmOrderActivity order = start(PartConfirmOrderActivity.class, "GoodId", "c202", "propId", "1");
        assertEquals("¥49.0", text(order, R.id.part_total));
        assertTrue(text(order, R.id.confirm_order_name).contains("张三"));
        // At a count of 1, decrease is refused with a toast and the total stays at 49.0.
        click(order.findViewById(R.id.part_count_decrease));
        assertEquals("购买数量不能小于1个", ShadowToast.getTextOfLatestToast());
        click(order.findViewById(R.id.part_count_increase));
        // After one increase, the total is 2 × 49.0 = 98.0.
        assertEquals("¥98.0", text(order, R.id.part_total));

        // the default address is chosen: pay opens with the amount due, billing answers unpaid
        click(order.findViewById(R.id.part_confirm_order_pay));
        Dialog pay = ShadowDialog.getLatestDialog();
        // The pay dialog shows the amount due with two decimals and a currency suffix.
        assertEquals("¥98.00元", ((TextView) pay.findViewById(R.id.need_pay_money)).getText().toString());
        click(pay.findViewById(R.id.bt_payment));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // a typed count prices the order, with the coins taken off while they are ticked
        ((CheckBox) order.findViewById(R.id.part_isUsePM)).setChecked(true);
        ((EditText) order.findViewById(R.id.part_confirm_order_count)).setText("3");
        // Typing 3 gives 3 × 49.0 = 147.0; with the coins ticked, 6.0 comes off, leaving 141.0.
        assertEquals("¥141.0", text(order, R.id.part_total));
    }

    /** The view of the pager's page i (shown first, so it is made). */
    private static View page(ViewPager pager, int i) throws Exception {
        // Showing the page first means its fragment already has a view when instantiateItem hands
        // the fragment back.
        pager.setCurrentItem(i);
        StartApp.settle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView();
    }

    /** Hosts a fragment nothing opens in a plain FragmentActivity. */
    private static FragmentActivity host(Fragment fragment) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction immediately, so the fragment's view exists before the
        // caller looks up ids.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StartApp.settle();
        return host;
    }

    @Test
    public void secondHandFilterDetailModelsAndConfirm() throws Exception {
        FragmentActivity host = host(new SecondPhoneAllTypeFragment());
        ListView list = (ListView) host.findViewById(R.id.fragment_secondphone_all_type_list);
        assertEquals(4, list.getAdapter().getCount());
        ((RadioButton) host.findViewById(R.id.filter_btn)).setChecked(true);
        // Checking the filter button opens a popup. Its content view comes from Robolectric's
        // record of the latest popup window.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) filter.findViewById(R.id.minEdit)).setText("1000");
        ((EditText) filter.findViewById(R.id.maxEdit)).setText("500");
        click(filter.findViewById(R.id.filter_list_make_sure));
        // A minimum above the maximum is rejected with a toast, and the list keeps its four rows.
        assertEquals("请填写正确的价格区间", ShadowToast.getTextOfLatestToast());
        ((EditText) filter.findViewById(R.id.minEdit)).setText("500");
        ((EditText) filter.findViewById(R.id.maxEdit)).setText("1000");
        click(filter.findViewById(R.id.filter_list_make_sure));
        // The range 500 to 1000 leaves two of the four phones.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("华为 P9 32G", name(list.getAdapter(), 0));
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.list_relative));

        DetailActivity detail = open(shadowOf(host).getNextStartedActivity(), DetailActivity.class);
        assertEquals("华为 P9 32G/九成新", text(detail, R.id.detail_name));
        assertEquals("库存: 5", text(detail, R.id.detail_product_num));

        SelectPhoneModelActivity models = start(SelectPhoneModelActivity.class, "BaseUrl", "1");
        ListView modelList = (ListView) models.findViewById(R.id.ac_select_phone_type_list);
        assertEquals("苹果 iPhone 7", name(modelList.getAdapter(), 0));

        SecondPhoneConfirmOrderActivity order = start(SecondPhoneConfirmOrderActivity.class, "GoodId", "g402", "propId", "1");
        assertEquals("¥3899.0", text(order, R.id.second_total));
        click(order.findViewById(R.id.count_increase));
        assertEquals("¥7798.0", text(order, R.id.second_total));
        ((CheckBox) order.findViewById(R.id.second_isUsePM)).setChecked(true);
        // 3899.0 × 2 = 7798.0, and ticking the coins takes off 6.0 to give 7792.0. Dropping back
        // to one phone gives 3899.0 − 6.0 = 3893.0.
        assertEquals("¥7792.0", text(order, R.id.second_total));
        click(order.findViewById(R.id.count_decrease));
        assertEquals("¥3893.0", text(order, R.id.second_total));
    }

    /** Answers the gallery and crop requests the screen just made with a picture. */
    private static void pickImage(Activity a) throws Exception {
        ShadowActivity screen = shadowOf(a);
        // The screen asks the gallery first and the crop screen second. Each request is answered
        // in that order with RESULT_OK: the gallery with a content Uri, and the crop with a
        // 320×320 bitmap under the data extra.
        Intent gallery = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://standin/photo")));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        screen.receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)));
        StartApp.settle();
        // The upload toast confirms the picture reached the server before the caller carries on.
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    /** Starts the part screen the location screen asked for, and hands its result back. */
    private static <T extends Activity> T part(Activity location, Class<T> type) throws Exception {
        // Reads the request that the asking screen started for a result and builds the screen it
        // names.
        return open(shadowOf(location).getNextStartedActivityForResult().intent, type);
    }

    private static void answer(Activity location, Activity part) {
        ShadowActivity done = shadowOf(part);
        assertTrue(part.isFinishing());
        // The two activities are built separately, so the finished screen's result code and intent
        // are delivered to the asking screen by hand.
        shadowOf(location).receiveResult(part.getIntent(), done.getResultCode(), done.getResultIntent());
    }

    @Test
    public void skinsFrontPartCustomBackAndConfirm() throws Exception {
        BeautifyActivity shop = start(BeautifyActivity.class);
        ViewPager pager = (ViewPager) shop.findViewById(R.id.content_beautify_viewPager);
        // The skin shop has six pages, and page 1 holds the brand list used below.
        assertEquals(6, pager.getAdapter().getCount());
        ListView brand = (ListView) page(pager, 1).findViewById(R.id.fragment_beautify_single_type_list);
        click(brand.getAdapter().getView(brand.getHeaderViewsCount(), null, brand)
                .findViewById(R.id.item_fragment_sy_of_eight_plate_linear));
        BeautifyLocationActivity location = open(shadowOf(shop).getNextStartedActivity(), BeautifyLocationActivity.class);
        // Pressing the top part before a phone type is chosen shows the type notice instead of
        // opening a part screen.
        click(location.findViewById(R.id.content_beautify_location_up));
        assertEquals(View.VISIBLE, location.findViewById(R.id.type_notition).getVisibility());
        ((RadioButton) location.findViewById(R.id.android_type)).setChecked(true);

        click(location.findViewById(R.id.content_beautify_location_up));
        BeautifyForwardInfoActivity front = part(location, BeautifyForwardInfoActivity.class);
        ((RadioButton) front.findViewById(R.id.content_beautify_forward_info_unDamage)).setChecked(true);
        StartApp.settle();
        // Choosing the undamaged option prices the front part at 25.0.
        assertEquals("¥25.0", text(front, R.id.content_beautify_forward_info_price));
        click(front.findViewById(R.id.content_beautify_forward_info_commit));
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());
        click(front.findViewById(R.id.content_beautify_forward_info_upLoad));
        // The upload button opens a chooser dialog. Item 0 starts the picture requests that
        // pickImage answers.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        pickImage(front);
        click(front.findViewById(R.id.content_beautify_forward_info_commit));
        answer(location, front);

        click(location.findViewById(R.id.content_beautify_location_back));
        BeautifyBackInfoActivity back = part(location, BeautifyBackInfoActivity.class);
        assertEquals(2, ((GridView) back.findViewById(R.id.content_beautifyBack_template_grid)).getAdapter().getCount());
        click(back.findViewById(R.id.content_beautify_back_info_custom));
        BeautifyBackPersonalDetailActivity custom = part(back, BeautifyBackPersonalDetailActivity.class);
        assertEquals("¥88.0", text(custom, R.id.content_beautify_back_personal_price));
        click(custom.findViewById(R.id.content_beautify_back_personal_upLoad));
        pickImage(custom);
        click(custom.findViewById(R.id.content_beautify_back_personal_commit));
        // The custom back result goes to the back screen first, and the back screen's own result
        // then goes to the location screen.
        answer(back, custom);
        click(back.findViewById(R.id.content_beautify_back_info_commit));
        answer(location, back);
        // The location total is 25.0 for the front plus 88.0 for the custom back, which gives
        // 113.0.
        assertEquals("113.0", text(location, R.id.content_beautify_location_sumPrice));

        click(location.findViewById(R.id.content_beautify_location_confirmBeautify));
        BeautifyConfirmOrderActivity confirm = open(shadowOf(location).getNextStartedActivity(), BeautifyConfirmOrderActivity.class);
        // Both chosen parts are listed on the order, joined by a comma.
        assertEquals("上部,背部", text(confirm, R.id.content_order_content));
        assertTrue(text(confirm, R.id.confirm_order_name).contains("张三"));
        click(confirm.findViewById(R.id.content_beautify_confirm_commit));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayModeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void activityPagesListEveryFamilyAndOneFamily() throws Exception {
        FragmentActivity all = host(new ActivityAllTypeFragment("activity"));
        assertEquals(View.VISIBLE, all.findViewById(R.id.activity_all_type_linear).getVisibility());
        ListView rent = (ListView) all.findViewById(R.id.rent_noscrollList);
        assertEquals("苹果 iPhone 7 Plus", name(rent.getAdapter(), 0));
        ListView parts = (ListView) all.findViewById(R.id.part_noscrollList);
        assertEquals(1, parts.getAdapter().getCount());
        // Clicking inside the only part row opens its detail screen.
        click(parts.getAdapter().getView(0, null, parts).findViewById(R.id.top_linear));
        DetailActivity detail = open(shadowOf(all).getNextStartedActivity(), DetailActivity.class);
        assertEquals("iPhone 7 硅胶壳/黑色", text(detail, R.id.detail_name));
        assertEquals("05", text(detail, R.id.active_time_1));

        // re-created by the system (a rotation), each page keeps what it shows
        rent = (ListView) rehost(new ActivityAllTypeFragment("activity")).findViewById(R.id.rent_noscrollList);
        assertEquals("苹果 iPhone 7 Plus", name(rent.getAdapter(), 0));
        // The rehosted single-family fragment is built with a key, a title and a type number, and
        // the title is checked after the rebuild.
        FragmentActivity second = rehost(new ActivitySingleTypeFragment("activity_goods", "二手", 2));
        GridView goods = (GridView) second.findViewById(R.id.rent_activity_content_gridnoscroll);
        assertEquals("iPhone 6 64G", name(goods.getAdapter(), 0));
        // The title is read from the fragment instance that the manager restored after the
        // rebuild, not from the instance passed in.
        assertEquals("二手", ((BaseFragment) second.getSupportFragmentManager().findFragmentById(android.R.id.content)).getFragmentTitle());
    }

    private static FragmentActivity rehost(Fragment fragment) throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // recreate() destroys the activity and builds a new one from saved state. The fragment
        // manager restores the fragment through its no-argument constructor, so only what the
        // fragment kept in its arguments or saved state survives.
        host.recreate();
        StartApp.settle();
        return host.get();
    }
}
