/*
 * Walks through the agreement link, the choice of login method, SMS, password and WeChat login,
 * and registration, checking which screen opens next and that the sign-in is saved. WeChat is
 * simulated by taking the intent the login screen started for WXEntryActivity and building that
 * activity from it with Robolectric; the activity then talks to the test backend. freshWeChatApi
 * resets two static fields of WeChatApiUtil before each test, so that the handle and context
 * belong to this test's application. A sign-in counts when SPUtils holds is_login true and a
 * login_info whose userPhone is the phone used.
 */
package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zd.windinfo.gourdcarclient.ui.BandPhoneActivity;
import com.zd.windinfo.gourdcarclient.ui.LoginActivity;
import com.zd.windinfo.gourdcarclient.ui.LoginPassActivity;
import com.zd.windinfo.gourdcarclient.ui.PhoneLoginActivity;
import com.zd.windinfo.gourdcarclient.ui.PhoneLoginNextActivity;
import com.zd.windinfo.gourdcarclient.ui.RegisterActivity;
import com.zd.windinfo.gourdcarclient.ui.RegisterNextActivity;
import com.zd.windinfo.gourdcarclient.ui.WebViewActivity;
import com.zd.windinfo.gourdcarclient.ui.WelComeActivity;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;
import com.zd.windinfo.gourdcarclient.utils.WeChatApiUtil;
import com.zd.windinfo.gourdcarclient.wxapi.WXEntryActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import host.BackendServer;

/** Agreement pages, choosing a login method, SMS, password and WeChat login, registering. */
public class SignInTest extends AppTestBase {

    @Test
    public void consentDialogLinkShowsTheServiceAgreementFromTheBackend() {
        WelComeActivity splash = start(WelComeActivity.class);
        // The consent dialog's link opens WebViewActivity titled 服务协议. Its HTML arrives later from
        // the backend, so the test waits for loadDataWithBaseURL before checking the text.
        clickInDialog(R.id.userXiy);
        Activity page = follow(splash);
        assertTrue(page instanceof WebViewActivity);
        assertEquals("服务协议", ((TextView) page.findViewById(R.id.title_center_tv)).getText().toString());
        WebView web = page.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("葫芦代驾服务协议"));
    }

    @Test
    public void phoneLoginChoiceOpensThePhoneLoginScreen() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.loginPhone);
        assertTrue(follow(login) instanceof PhoneLoginActivity);
    }

    @Test
    public void smsCodeLoginSignsInAndOpensHome() throws Exception {
        PhoneLoginActivity phoneLogin = start(PhoneLoginActivity.class);
        type(phoneLogin, R.id.phoneInput, "13900001111");
        tick(phoneLogin);
        click(phoneLogin, R.id.phoneLogin);
        Activity next = follow(phoneLogin);
        assertTrue(next instanceof PhoneLoginNextActivity);
        // Enters the code the backend recorded for this number, since the send-code reply does not
        // carry it.
        type(next, R.id.phoneCodeInput, server.sentCode("13900001111"));
        click(next, R.id.loginBtn);
        assertEquals(MainActivity.class.getName(), nextScreen(next));
        assertSignedIn("13900001111");
    }

    @Test
    public void passwordLoginSignsInARegisteredUser() throws Exception {
        // Code 0 means the registration succeeded, so what follows tests the login screen and not
        // the account.
        assertEquals(0, post(UrlUtils.UrlType.USEREGISTER, UrlParams.buildRegister("13900002222", "abc123", smsCode("13900002222"))).getInt("code"));
        LoginPassActivity loginPass = start(LoginPassActivity.class);
        type(loginPass, R.id.phoneInput, "13900002222");
        type(loginPass, R.id.password, "abc123");
        tick(loginPass);
        click(loginPass, R.id.passLogin);
        assertEquals(MainActivity.class.getName(), nextScreen(loginPass));
        assertSignedIn("13900002222");
    }

    @Test
    public void registeringLetsTheUserLogInByPassword() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.phoneInput, "13900003333");
        click(register, R.id.codeGet);
        type(register, R.id.codeInput, server.sentCode("13900003333"));
        tick(register);
        click(register, R.id.registerBtn);
        Activity next = follow(register);
        assertTrue(next instanceof RegisterNextActivity);
        type(next, R.id.password, "abc123");
        type(next, R.id.passwordAgin, "abc123");
        tick(next);
        click(next, R.id.setPassBtn);
        // Registering shows 注册成功, returns to PhoneLoginActivity and leaves an account that a
        // password login accepts with code 0.
        assertEquals("注册成功", toast());
        assertEquals(PhoneLoginActivity.class.getName(), nextScreen(next));
        JSONObject login = post(UrlUtils.UrlType.USERLOGINPASS, UrlParams.buildLoginPass("13900003333", "abc123"));
        assertEquals(0, login.getInt("code"));
    }

    @Test
    public void newWeChatUserBindsAPhoneAndIsSignedIn() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.loginWx);
        // The first WeChat return for an unknown user leads to BandPhoneActivity to bind a phone.
        Activity wx = weChatReturns();
        Activity bind = follow(wx);
        assertTrue(bind instanceof BandPhoneActivity);
        type(bind, R.id.phoneInput, "13900004444");
        click(bind, R.id.codeGet);
        type(bind, R.id.codeInput, server.sentCode("13900004444"));
        click(bind, R.id.setPhone);
        assertEquals(MainActivity.class.getName(), nextScreen(bind));
        assertSignedIn("13900004444");
    }

    @Test
    public void knownWeChatUserGoesStraightToHome() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.loginWx);
        Activity first = weChatReturns();
        Activity bind = follow(first);
        // Binds a phone through the backend, using the opid extra the bind screen was given, so
        // that the next WeChat login finds a known user.
        post(UrlUtils.UrlType.WXLOGIN, UrlParams.buildWxLogin("老王", bind.getIntent().getStringExtra("opid"), "", "13900005555",
                smsCode("13900005555")));
        // A second WeChat login with the same simulated account goes straight to MainActivity.
        click(login, R.id.loginWx);
        Activity again = weChatReturns();
        assertEquals(MainActivity.class.getName(), nextScreen(again));
        assertSignedIn("13900005555");
    }

    @Test
    public void weChatAnswerToAnOpenCallbackScreenIsHandledAndACancelClosesIt() throws Exception {
        // WXEntryActivity is already open when WeChat answers, so the answer arrives through
        // newIntent rather than a new create, and it must still lead to the bind screen.
        ActivityController<WXEntryActivity> open = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(app, WXEntryActivity.class)).setup();
        click(start(LoginActivity.class), R.id.loginWx);
        open.newIntent(shadowOf(app).getNextStartedActivity());
        settle();
        assertEquals(BandPhoneActivity.class.getName(), nextScreen(open.get()));
        // An auth answer marked as a cancel with error code -2 must make the callback screen
        // finish.
        Intent cancelled = new Intent(app, WXEntryActivity.class).putExtra(WXAPIFactory.EXTRA_TYPE, SendAuth.TYPE)
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, -2);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, cancelled).setup().get().isFinishing());
    }

    @Test
    public void failedAccountLookupOrWeChatUserInfoClosesTheSpinnerWithAMessage() throws Exception {
        // The first pass lets one reply through before the backend stops and the second lets two
        // through, so the failure hits the first and then the second request of the WeChat flow.
        for (int repliesBeforeTheFailure = 1; repliesBeforeTheFailure <= 2; repliesBeforeTheFailure++) {
            ShadowToast.reset();
            click(start(LoginActivity.class), R.id.loginWx);
            Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).create();
            for (int i = 0; i < repliesBeforeTheFailure; i++) {
                if (i > 0) shadowOf(Looper.getMainLooper()).idle(); // the next request goes out
                while (inFlight() > 0) Thread.sleep(10); // its reply waits on the main looper
            }
            // With the server stopped, the next request fails; the screen must show 获取微信信息失败 and
            // dismiss its progress dialog.
            server.stop();
            settle();
            assertEquals("获取微信信息失败", toast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // A new server on port 0, which takes any free port, replaces the stopped one, and
            // gourdcar.server is pointed at it for the next pass.
            server = BackendServer.start(0);
            System.setProperty("gourdcar.server", server.baseUrl());
        }
    }

    /** WeChatApiUtil keeps the first test's application and api handle in statics: give it this test's. */
    @Before
    public void freshWeChatApi() throws Exception {
        // mWxapi is set to null and context to this test's app.
        for (String name : new String[]{"mWxapi", "context"}) {
            Field field = WeChatApiUtil.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, name.equals("context") ? app : null);
        }
    }

    /**
     * Takes the intent the login screen started, checks that it targets WXEntryActivity, and runs
     * that activity through setup. It then settles so the backend replies are handled before the
     * caller looks for the next screen.
     */
    private Activity weChatReturns() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        Activity wx = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        settle();
        return wx;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void tick(Activity activity) {
        ((CompoundButton) activity.findViewById(R.id.tvt)).setChecked(true);
    }

    /**
     * Class name of the next started activity, or null if none. Robolectric's
     * getNextStartedActivity removes what it returns, so a second call sees the one after.
     */
    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * login_info is stored as a JSON string; its userPhone must match the phone that signed in.
     */
    private static void assertSignedIn(String phone) throws Exception {
        assertTrue(SPUtils.getInstance().getBoolean("is_login", false));
        assertEquals(phone, new JSONObject(SPUtils.getInstance().getString("login_info")).getString("userPhone"));
    }
}
