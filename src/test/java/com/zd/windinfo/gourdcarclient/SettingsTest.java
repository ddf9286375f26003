/*
 * Tests the settings screens: emergency contact, password change with and without an SMS code,
 * password rules, feedback, sign-out, account cancellation and the forced sign-out of a user the
 * backend no longer knows. Each test signs in a fresh phone number, and open then starts the
 * settings screen, taps a row and follows it to the screen that row opens. Results are checked
 * through toasts, whether a screen finishes, the cached login_info and is_login values, and direct
 * backend calls such as a password login or a user lookup.
 */
package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarclient.ui.FeadBackActivity;
import com.zd.windinfo.gourdcarclient.ui.LoginActivity;
import com.zd.windinfo.gourdcarclient.ui.PhoneLoginActivity;
import com.zd.windinfo.gourdcarclient.ui.SetContactActivity;
import com.zd.windinfo.gourdcarclient.ui.SetLoginPassNextActivity;
import com.zd.windinfo.gourdcarclient.ui.SetLoginPassworkActivity;
import com.zd.windinfo.gourdcarclient.ui.SettingCenterActivity;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils.UrlType;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SettingsTest extends AppTestBase {

    private int userId;
    /**
     * Kept so nextScreen can read what settings started after a test has left open.
     */
    private SettingCenterActivity settings;

    /** Signs in, opens the settings and taps one of its rows; returns the screen it opened. */
    private Activity open(String phone, int rowId) throws Exception {
        userId = signIn(phone).getInt("id");
        settings = start(SettingCenterActivity.class);
        click(settings, rowId);
        return follow(settings);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private String nextScreen(Activity from) {
        // Removes the intent from the shadow's queue, so a second call sees the next start, not
        // this one.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void emergencyContactIsSavedAfterItsChecks() throws Exception {
        Activity contact = open("13800008888", R.id.lineSetPhone);
        assertTrue(contact instanceof SetContactActivity);
        // Ten digits fail the phone check first; with a valid phone the name check comes next, and
        // only then is the contact saved.
        type(contact, R.id.inputPhone, "1380000999");
        click(contact, R.id.saveContact);
        assertEquals("请输入正确的手机号", toast());
        type(contact, R.id.inputPhone, "13800009999");
        click(contact, R.id.saveContact);
        assertEquals("请输入联系姓名", toast());
        type(contact, R.id.inputName, "张三");
        click(contact, R.id.saveContact);
        assertEquals("操作成功", toast());
        assertTrue(contact.isFinishing());
        JSONObject saved = post(UrlType.USERINFO, UrlParams.buildUpInfo(userId)).getJSONObject("data");
        assertEquals("13800009999", saved.getString("jinji"));
        assertEquals("张三", saved.getString("jinjiName"));
    }

    @Test
    public void aChangedPasswordSignsIn() throws Exception {
        Activity pass = open("13800001212", R.id.lineSetPass);
        assertTrue(pass instanceof SetLoginPassNextActivity);
        type(pass, R.id.passwordAgin, "abc123");
        type(pass, R.id.passwordAginTwo, "abc123");
        click(pass, R.id.setPassBtn);
        assertEquals("操作成功", toast());
        assertTrue(pass.isFinishing());
        // A login code of 0 with the new password proves the backend stored it.
        assertEquals(0, post(UrlType.USERLOGINPASS, UrlParams.buildLoginPass("13800001212", "abc123")).getInt("code"));
    }

    @Test
    public void aPasswordSetAfterAnSmsCodeSignsIn() throws Exception {
        signIn("13800001515");
        Activity code = start(SetLoginPassworkActivity.class);
        type(code, R.id.phoneInput, "13800001515");
        click(code, R.id.codeGet);
        // Reads the code the test server recorded as sent to that number.
        type(code, R.id.codeInput, server.sentCode("13800001515"));
        click(code, R.id.btnNext);
        Activity pass = follow(code);
        type(pass, R.id.passwordAgin, "abc123");
        type(pass, R.id.passwordAginTwo, "abc123");
        click(pass, R.id.setPassBtn);
        assertEquals("操作成功", toast());
        assertEquals(0, post(UrlType.USERLOGINPASS, UrlParams.buildLoginPass("13800001515", "abc123")).getInt("code"));
    }

    @Test
    public void weakOrMismatchedPasswordsAreRefused() throws Exception {
        Activity pass = open("13800001313", R.id.lineSetPass);
        // Each case is new password, confirmation, expected toast: under six characters, a single
        // kind of character, an empty confirmation, then a mismatch.
        String[][] cases = {{"abc12", "abc12", "密码长度不能低于6"}, {"abcdef", "abcdef", "密码须包含数字、字母、符合中至少2种元素"},
                {"abc123", "", "请确认新密码"}, {"abc123", "abc124", "密码输入不一致"}};
        for (String[] c : cases) {
            type(pass, R.id.passwordAgin, c[0]);
            type(pass, R.id.passwordAginTwo, c[1]);
            click(pass, R.id.setPassBtn);
            assertEquals(c[2], toast());
        }
        // None of the refused attempts changed the password, so logging in with it still fails.
        assertNotEquals(0, post(UrlType.USERLOGINPASS, UrlParams.buildLoginPass("13800001313", "abc123")).getInt("code"));
    }

    @Test
    public void feedbackIsSentAndEmptyFeedbackCannotBe() throws Exception {
        Activity back = open("13800001414", R.id.lineSugest);
        assertTrue(back instanceof FeadBackActivity);
        // The submit button is disabled while the text is empty, including after text is typed and
        // cleared again.
        assertFalse(back.findViewById(R.id.passLogin).isEnabled());
        type(back, R.id.inputBack, "司机很准时");
        type(back, R.id.inputBack, "");
        assertFalse(back.findViewById(R.id.passLogin).isEnabled());
        type(back, R.id.inputBack, "司机很准时");
        click(back, R.id.passLogin);
        // The screen finishes only after the asynchronous submit succeeds, and the toast is
        // checked after that.
        waitFor(back::isFinishing);
        assertEquals("提交成功", toast());
    }

    @Test
    public void signingOutClearsTheUserAndOpensLogin() throws Exception {
        userId = signIn("13800001515").getInt("id");
        settings = start(SettingCenterActivity.class);
        click(settings, R.id.btnOut);
        assertEquals("是否退出当前登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        clickInDialog(R.id.confirm);
        // Sign-out clears the cached user and is_login, yet the backend still returns the user
        // with code 0.
        assertEquals("", SPUtils.getInstance().getString("login_info"));
        assertFalse(SPUtils.getInstance().getBoolean("is_login"));
        assertEquals(LoginActivity.class.getName(), nextScreen(settings));
        assertEquals(0, post(UrlType.USERINFO, UrlParams.buildUpInfo(userId)).getInt("code"));
    }

    @Test
    public void cancellingTheAccountRemovesItFromTheBackend() throws Exception {
        userId = signIn("13800001616").getInt("id");
        settings = start(SettingCenterActivity.class);
        click(settings, R.id.lineLogout);
        clickInDialog(R.id.confirm);
        assertEquals(PhoneLoginActivity.class.getName(), nextScreen(settings));
        assertEquals("", SPUtils.getInstance().getString("login_info"));
        // Cancellation sends the user to phone login and the backend no longer finds the account.
        assertNotEquals(0, post(UrlType.USERINFO, UrlParams.buildUpInfo(userId)).getInt("code"));
    }

    @Test
    public void aUserTheBackendNoLongerKnowsIsSignedOut() throws Exception {
        userId = signIn("13800001717").getInt("id");
        MainActivity home = start(MainActivity.class);
        // Removes the user on the backend after the home screen has opened.
        post(UrlType.LOGOUT, UrlParams.buildLogOut(userId)); // cancelled on another device
        click(home, R.id.mainHead);
        // Tapping the head triggers a user lookup that fails, which clears the cache and opens
        // login.
        assertEquals("登录信息已失效，请重新登录", toast());
        assertEquals("", SPUtils.getInstance().getString("login_info"));
        assertEquals(LoginActivity.class.getName(), nextScreen(home));
    }
}
