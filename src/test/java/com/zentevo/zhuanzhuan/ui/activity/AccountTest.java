/*
 * Walks the account screens end to end against the BackendServer that StartApp starts for each
 * test: register, log in, WeChat log-in, password reset, profile edits, the Me page and settings.
 * Each flow taps views by id, then follows every screen the app asks for through next(), which
 * builds it from the recorded intent. Outcomes are checked three ways: the latest toast, the
 * member records in the server's Members store, and what SPUtils keeps on the device. clickAndWait
 * is used where a tap reaches the server, and plain click where the screen refuses the input
 * itself and toasts at once.
 */
package com.zentevo.zhuanzhuan.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zentevo.zhuanzhuan.R;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Mine;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Order;
import com.zentevo.zhuanzhuan.ui.fragment.Fragment_Sy;
import com.zentevo.zhuanzhuan.utils.SPUtils;
import com.zentevo.zhuanzhuan.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;
import standin.server.Members;
import standin.start.StartApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: register, log in, WeChat log-in, forgot password, profile, Me page, settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = StartApp.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
        // WeChat log-in depends on this property; clearing it makes the next test start with
        // WeChat reported as not installed, which weChatAndQqRefusals checks.
        System.clearProperty(WXAPIFactory.CODE_PROPERTY);
    }

    @Test
    public void registerStoresTheMemberLogsInAndOpensCoupons() throws Exception {
        LoginActivity login = openLogin((MainActivity) StartApp.launch());
        click(login, R.id.tv_register);
        Activity reg = next();
        click(reg, R.id.tv_user_protocol);
        // nextIntent only reads the request; the protocol page is never built, so reg stays the
        // screen under test.
        Intent protocol = nextIntent();
        assertEquals(WebInfoActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals(2, protocol.getIntExtra("type", 0));

        type(reg, R.id.et_tel_no, "13900000002");
        clickAndWait(reg, R.id.tv_send_verify_code);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        // sentCode reads the code the server recorded for that phone, so no real SMS is needed.
        type(reg, R.id.et_verify_code, members().sentCode("13900000002"));
        type(reg, R.id.et_nick_name, "新用户");
        type(reg, R.id.et_psw, "abcdef");
        type(reg, R.id.et_psw_confirm, "abcdef");
        click(reg, R.id.iv_user_agress);
        clickAndWait(reg, R.id.tv_register);
        // Registering opens a dialog whose resgis_go button completes the sign-up; settle waits
        // for the server replies before the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.resgis_go).performClick();
        StartApp.settle();

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        Members.Member m = members().byPhone("13900000002");
        // The stored password must equal this fixed value, not the typed text.
        assertEquals("e8d034891255c3290cfb2a369f7cf5a2", m.password);
        assertEquals("新用户", m.nickName);
        assertEquals(m.userId, SPUtils.getInstance(reg).getUserId());
        assertTrue(SPUtils.getInstance(reg).getIsLogin());
        // Success closes both the register screen and the log-in screen beneath it, then requests
        // the coupon page.
        assertTrue(reg.isFinishing() && login.isFinishing());
        assertEquals(MyCouponActivity.class.getName(), nextIntent().getComponent().getClassName());

        // a new member starts with nobody else's addresses
        MainActivity later = (MainActivity) StartApp.launch();
        clickAndWait(later, R.id.id_tab_user);
        click(later, R.id.my_address);
        assertEquals(0, ((ListView) next().findViewById(R.id.address_list)).getCount());
    }

    @Test
    public void registerMistakesShowTheirMessages() throws Exception {
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The checks run in order and each toast names the first rule that fails: phone format,
        // phone already registered, confirm mismatch, agreement not ticked, and last the server's
        // code check.
        click(reg, R.id.tv_register);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        type(reg, R.id.et_tel_no, "13800000001");
        clickAndWait(reg, R.id.tv_send_verify_code);
        // 13800000001 belongs to member 1, so the server refuses to send it a registration code.
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());

        type(reg, R.id.et_tel_no, "13900000003");
        type(reg, R.id.et_verify_code, "1234");
        type(reg, R.id.et_psw, "abcdef");
        type(reg, R.id.et_psw_confirm, "abcdeg");
        click(reg, R.id.tv_register);
        assertEquals("确认密码不正确", ShadowToast.getTextOfLatestToast());

        type(reg, R.id.et_psw_confirm, "abcdef");
        click(reg, R.id.tv_register);
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());

        click(reg, R.id.iv_user_agress);
        clickAndWait(reg, R.id.tv_register);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A failed code check leaves no member behind for that phone.
        assertEquals(null, members().byPhone("13900000003"));
    }

    @Test
    public void logInKeepsTheMemberAndOpensOrdersAndMe() throws Exception {
        MainActivity main = (MainActivity) StartApp.launch();
        LoginActivity login = openLogin(main);
        logIn(login, "13800000001", "123456");
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        SPUtils sp = SPUtils.getInstance(main);
        // A successful log-in copies the member's id, nickname, email and invite code into
        // SPUtils.
        assertEquals("1", sp.getUserId());
        assertEquals("小转", sp.getUserNickName());
        assertEquals("xiaozhuan@example.com", sp.getUserEmail());
        assertEquals("ZZ0001", sp.getInviteCode());

        clickAndWait(main, R.id.id_tab_order);
        assertTrue(visible(main, Fragment_Order.class));
        // The store is shared with the server's thread, so the change is made while holding its
        // lock.
        synchronized (server.store()) {
            members().byId("1").nickName = "转转侠";
        }
        clickAndWait(main, R.id.id_tab_user);
        assertTrue(visible(main, Fragment_Mine.class));
        // The Me tab must show the server-side change, not the nickname saved at log-in.
        assertEquals("转转侠", text(main, R.id.tv_nick));
    }

    @Test
    public void logInMistakesShowTheirMessages() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Phone format is checked before password length (6 to 16), and both before the server,
        // which then tells a wrong password apart from an unknown phone.
        logIn(login, "", "123456");
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        logIn(login, "13800000001", "123");
        assertEquals("密码长度6-16位", ShadowToast.getTextOfLatestToast());
        logIn(login, "13800000001", "1234567");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        logIn(login, "13900000009", "123456");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // After all four refusals the screen stays open and nothing is saved as logged in.
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.getInstance(login).getIsLogin());
    }

    @Test
    public void weChatLogInSignsInTheMappedMember() throws Exception {
        // With this code set, tapping WeChat opens WXEntryActivity and logs in member 1; the value
        // "wx-unknown" in weChatAndQqRefusals fails authorization instead.
        System.setProperty(WXAPIFactory.CODE_PROPERTY, "wx-auth-1");
        LoginActivity login = openLogin((MainActivity) StartApp.launch());
        click(login, R.id.iv_wechat_login);
        assertTrue(next() instanceof WXEntryActivity);

        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals("1", SPUtils.getInstance(login).getUserId());
        assertTrue(SPUtils.getInstance(login).getIsLogin());

        // no phone is known after a WeChat log-in: saving the profile shows the refusal
        MainActivity main = (MainActivity) StartApp.launch();
        clickAndWait(main, R.id.id_tab_user);
        click(main, R.id.tv_nick);
        Activity account = next();
        type(account, R.id.tv_user_nick, "阿转");
        click(account, R.id.bt_save_info);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StartApp.settle();
        assertEquals("缺少参数telephone", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the stored nickname as it was.
        assertEquals("小转", members().byId("1").nickName);
    }

    @Test
    public void weChatAndQqRefusals() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without the code property the app reports WeChat as missing; the QQ button only answers
        // with a toast.
        click(login, R.id.iv_wechat_login);
        assertEquals("抱歉，您还未安装微信", ShadowToast.getTextOfLatestToast());
        click(login, R.id.iv_qq_login);
        assertEquals("开发中...", ShadowToast.getTextOfLatestToast());

        System.setProperty(WXAPIFactory.CODE_PROPERTY, "wx-unknown");
        click(login, R.id.iv_wechat_login);
        Activity entry = next();
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.getInstance(login).getIsLogin());
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        LoginActivity login = openLogin((MainActivity) StartApp.launch());
        click(login, R.id.tv_forget_psw);
        Activity forget = next();
        type(forget, R.id.et_tel_no, "13800000001");
        clickAndWait(forget, R.id.tv_send_verify_code);
        type(forget, R.id.et_verify_code, members().sentCode("13800000001"));
        // tv_next checks the code with the server before the reset screen is requested.
        clickAndWait(forget, R.id.tv_next);
        Activity reset = next();
        type(reset, R.id.et_psw, "654321");
        type(reset, R.id.et_psw_confirm, "654321");
        clickAndWait(reset, R.id.tv_sure);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("c3a5d5e3db1f84500ea96e43e1d80fe1", members().byId("1").password);

        // After the reset the app returns to a new LoginActivity, where only the new password
        // works.
        LoginActivity again = (LoginActivity) next();
        logIn(again, "13800000001", "123456");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        logIn(again, "13800000001", "654321");
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgotPasswordMistakesShowTheirMessages() throws Exception {
        Activity forget = Robolectric.buildActivity(ForgetPasswordSendCodeActivity.class).setup().get();
        type(forget, R.id.et_tel_no, "13900000009");
        clickAndWait(forget, R.id.tv_send_verify_code);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_tel_no, "13800000001");
        type(forget, R.id.et_verify_code, "0000");
        clickAndWait(forget, R.id.tv_next);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // ResetPasswordActivity takes the phone in the "arg" extra; opened this way, without a
        // verified code, the server refuses the change.
        Intent intent = new Intent().putExtra("arg", "13800000001");
        Activity reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        type(reset, R.id.et_psw, "654321");
        type(reset, R.id.et_psw_confirm, "654320");
        click(reset, R.id.tv_sure);
        assertEquals("确认密码不正确", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_psw_confirm, "654321");
        clickAndWait(reset, R.id.tv_sure);
        assertEquals("请先验证手机号", ShadowToast.getTextOfLatestToast());
        // The password stays at member 1's starting value.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", members().byId("1").password);
    }

    @Test
    public void editedNicknameIsStoredAndShownOnTheMePage() throws Exception {
        MainActivity main = (MainActivity) StartApp.launch();
        logIn(openLogin(main), "13800000001", "123456");
        clickAndWait(main, R.id.id_tab_user);
        click(main, R.id.tv_nick);
        Activity account = next();
        assertEquals("13800000001", text(account, R.id.tv_user_phone));

        type(account, R.id.tv_user_email, "abc");
        click(account, R.id.bt_save_info);
        // An invalid email is refused before anything is sent, and so is a nickname containing a
        // space.
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        type(account, R.id.tv_user_email, "a@example.com");
        type(account, R.id.tv_user_nick, "阿 转");
        click(account, R.id.bt_save_info);
        assertEquals("不能输入非法字符！", ShadowToast.getTextOfLatestToast());

        type(account, R.id.tv_user_nick, "阿转");
        click(account, R.id.bt_save_info);
        // bt_confirm in the confirm dialog sends the change; settle waits for the server's reply.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StartApp.settle();
        assertEquals("修改资料成功", ShadowToast.getTextOfLatestToast());
        assertEquals("阿转", members().byId("1").nickName);
        assertEquals("a@example.com", members().byId("1").email);

        MainActivity later = (MainActivity) StartApp.launch();
        clickAndWait(later, R.id.id_tab_user);
        assertEquals("阿转", text(later, R.id.tv_nick));
    }

    @Test
    public void settingsOpenTheirPagesAndLogOut() throws Exception {
        MainActivity main = (MainActivity) StartApp.launch();
        logIn(openLogin(main), "13800000001", "123456");
        clickAndWait(main, R.id.id_tab_user);
        click(main, R.id.my_setting);
        Activity settings = next();

        click(settings, R.id.tv_setting_message);
        assertTrue(next() instanceof SettingMessageActivity);
        click(settings, R.id.tv_setting_help);
        assertTrue(next() instanceof SettingHelpActivity);
        click(settings, R.id.tv_setting_about);
        assertEquals("示例企业", text(next(), R.id.about_company));

        // Log-out finishes settings, clears the log-in flag and asks for MainActivity with a new
        // intent.
        click(settings, R.id.tv_logout);
        assertTrue(settings.isFinishing());
        assertFalse(SPUtils.getInstance(main).getIsLogin());
        // Robolectric records that intent instead of delivering it, so the test hands it to
        // onNewIntent and idles the main looper to run what that posts.
        main.onNewIntent(nextIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visible(main, Fragment_Sy.class));
        // While logged out, the Orders tab shows a prompt instead of switching, so the home
        // fragment stays visible.
        click(main, R.id.id_tab_order);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof AlertDialog && ask.isShowing());
        assertTrue(visible(main, Fragment_Sy.class));
    }

    /**
     * Members is the part of the server's store that holds accounts and sent codes.
     */
    private Members members() {
        return server.store().part(Members.class);
    }

    /** Me tab while logged out → the log-in prompt → LoginActivity. */
    private static LoginActivity openLogin(MainActivity main) throws Exception {
        main.findViewById(R.id.id_tab_user).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the button posted, so the LoginActivity start is
        // recorded before next() reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return (LoginActivity) next();
    }

    private static void logIn(LoginActivity login, String phone, String password) throws Exception {
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_psw, password);
        clickAndWait(login, R.id.tv_login);
    }

    private static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the app asked for last, as the system would, and waits for its replies. */
    private static Activity next() throws Exception {
        // Fails with a NullPointerException if the app has started no activity since the last
        // read.
        Intent intent = nextIntent();
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StartApp.settle();
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void clickAndWait(Activity activity, int id) throws Exception {
        // Meant for taps that reach the server; settle waits for the reply before the caller
        // checks toasts or data.
        click(activity, id);
        StartApp.settle();
    }

    private static boolean visible(MainActivity activity, Class<? extends Fragment> type) {
        // The first fragment of the type decides; the result is false if none has been added, for
        // instance a tab never opened.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.isVisible();
            }
        }
        return false;
    }
}
