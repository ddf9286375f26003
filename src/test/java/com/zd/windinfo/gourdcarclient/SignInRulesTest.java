/*
 * Checks that the sign-in and registration screens refuse bad input with a toast and neither open
 * the next screen nor create an account. Input goes straight into the views: type sets text and
 * tick checks the agreement box tvt. Most tests tick the box first, so that the rule under test is
 * the one that gives the toast. Backend state is then checked directly: sentCode shows whether an
 * SMS code was sent, and a password login reply with code 1 shows that the login fails.
 */
package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarclient.ui.LoginPassActivity;
import com.zd.windinfo.gourdcarclient.ui.PhoneLoginActivity;
import com.zd.windinfo.gourdcarclient.ui.PhoneLoginNextActivity;
import com.zd.windinfo.gourdcarclient.ui.RegisterActivity;
import com.zd.windinfo.gourdcarclient.ui.RegisterNextActivity;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import org.junit.Test;

/** The checks that signing in and registering rest on: phone, password, SMS code, agreement, backend errors. */
public class SignInRulesTest extends AppTestBase {

    @Test
    public void wrongPhoneNumbersAreRefused() {
        PhoneLoginActivity phoneLogin = start(PhoneLoginActivity.class);
        tick(phoneLogin);
        // The first number has eleven digits but starts with 129; the second has only ten. Both
        // must get the same toast, and the phone is the assertion message so that a failure names
        // its case.
        for (String phone : new String[]{"12900001111", "1390000111"}) {
            type(phoneLogin, R.id.phoneInput, phone);
            click(phoneLogin, R.id.phoneLogin);
            assertEquals(phone, "请输入正确的手机号", toast());
        }
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.phoneInput, "12900001111");
        click(register, R.id.codeGet);
        assertEquals("请输入正确的手机号", toast());
        // No code is recorded for the refused number, and the phone login screen started nothing.
        assertNull(server.sentCode("12900001111"));
        assertNull(shadowOf(phoneLogin).getNextStartedActivity());
    }

    @Test
    public void registerPasswordMustBeLongMixedAndRepeated() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("phone", "13900006666");
        RegisterNextActivity next = start(RegisterNextActivity.class, extras);
        tick(next);
        // Each row is password, repeat and expected toast: too short (4 is under 6), letters only,
        // digits only, and a mismatch. Each case breaks one rule and meets the others.
        String[][] cases = {{"a1b2", "a1b2", "密码长度不能小于6"}, {"abcdefg", "abcdefg", "密码须包含数字、字母、符合中至少2种元素"},
                {"123456", "123456", "密码须包含数字、字母、符合中至少2种元素"}, {"abc123", "abc124", "密码输入不一致"}};
        for (String[] c : cases) {
            type(next, R.id.password, c[0]);
            type(next, R.id.passwordAgin, c[1]);
            click(next, R.id.setPassBtn);
            assertEquals(c[0], c[2], toast());
        }
        assertNull(shadowOf(next).getNextStartedActivity());
        // None of the attempts registered the number, so a password login with abc123 still fails.
        assertEquals(1, post(UrlUtils.UrlType.USERLOGINPASS, UrlParams.buildLoginPass("13900006666", "abc123")).getInt("code"));
    }

    @Test
    public void smsCodeIsCheckedByTheBackendAlone() throws Exception {
        String sentCodeReply = post(UrlUtils.UrlType.SENDCODE, UrlParams.buildGetCode("13900007777")).toString();
        // The send-code reply must not contain the code itself, so only the backend can check it.
        assertFalse(sentCodeReply, sentCodeReply.contains(server.sentCode("13900007777")));
        Bundle extras = new Bundle();
        extras.putString("phone", "13900007777");
        PhoneLoginNextActivity next = start(PhoneLoginNextActivity.class, extras);
        String sent = server.sentCode("13900007777");
        // Picks a code that surely differs from the one sent: 1111 when the real code is 0000,
        // otherwise 0000.
        type(next, R.id.phoneCodeInput, sent.equals("0000") ? "1111" : "0000");
        click(next, R.id.loginBtn);
        assertEquals("验证码有误", toast());
        assertNull(shadowOf(next).getNextStartedActivity());
        // The wrong code leaves is_login false.
        assertFalse(SPUtils.getInstance().getBoolean("is_login", false));
    }

    @Test
    public void registeringANumberTheCodeWasNotSentToIsRefused() throws Exception {
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.phoneInput, "13900001212");
        click(register, R.id.codeGet);
        type(register, R.id.codeInput, server.sentCode("13900001212"));
        // The code was sent to 13900001212, but registration goes on with 13900003434; it is
        // refused at the password step with 请先获取验证码, and the second number stays unregistered.
        type(register, R.id.phoneInput, "13900003434");
        tick(register);
        click(register, R.id.registerBtn);
        Activity next = follow(register);
        type(next, R.id.password, "abc123");
        type(next, R.id.passwordAgin, "abc123");
        tick(next);
        click(next, R.id.setPassBtn);
        assertEquals("请先获取验证码", toast());
        assertEquals(1, post(UrlUtils.UrlType.USERLOGINPASS, UrlParams.buildLoginPass("13900003434", "abc123")).getInt("code"));
    }

    @Test
    public void agreementMustBeTicked() {
        PhoneLoginActivity phoneLogin = start(PhoneLoginActivity.class);
        type(phoneLogin, R.id.phoneInput, "13900008888");
        click(phoneLogin, R.id.phoneLogin);
        assertEquals("请同意并勾选协议", toast());
        click(phoneLogin, R.id.loginWx);
        assertEquals("请同意并勾选协议", toast());
        assertNull(shadowOf(phoneLogin).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.phoneInput, "13900008888");
        click(register, R.id.codeGet);
        type(register, R.id.codeInput, server.sentCode("13900008888"));
        click(register, R.id.registerBtn);
        assertEquals("请同意并勾选协议", toast());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void backendErrorMessageIsShown() throws Exception {
        // Registers the account with abc123 so that logging in with abc124 reaches the backend,
        // whose error text 手机号或密码错误 must appear as the toast.
        post(UrlUtils.UrlType.USEREGISTER, UrlParams.buildRegister("13900009999", "abc123", smsCode("13900009999")));
        LoginPassActivity loginPass = start(LoginPassActivity.class);
        type(loginPass, R.id.phoneInput, "13900009999");
        type(loginPass, R.id.password, "abc124");
        tick(loginPass);
        click(loginPass, R.id.passLogin);
        assertEquals("手机号或密码错误", toast());
        assertNull(shadowOf(loginPass).getNextStartedActivity());
        assertFalse(SPUtils.getInstance().getBoolean("is_login", false));
    }

    /**
     * Sets the text directly on the view, with no key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Checks the agreement box, which has the id tvt on each of these screens.
     */
    private static void tick(Activity activity) {
        ((CompoundButton) activity.findViewById(R.id.tvt)).setChecked(true);
    }
}
