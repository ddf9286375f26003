/*
 * Checks the welcome screen's consent dialog and its delayed hand-off for a user who is already
 * signed in. Consent is read back through SharedPreferencesHelper.getData, which gives 1 after
 * agreeing and 0 after declining. A signed-in user sees no dialog and is moved to MainActivity at
 * the 3-second mark.
 */
package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zd.windinfo.gourdcarclient.ui.LoginActivity;
import com.zd.windinfo.gourdcarclient.ui.WelComeActivity;
import com.zd.windinfo.gourdcarclient.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class SplashTest extends AppTestBase {

    @Test
    public void agreeingToConsentStoresItAndOpensLogin() {
        WelComeActivity splash = start(WelComeActivity.class);
        clickInDialog(R.id.btn_yes);
        assertEquals("1", new SharedPreferencesHelper(app).getData());
        Activity next = follow(splash);
        assertTrue(next instanceof LoginActivity);
    }

    @Test
    public void decliningClosesTheAppWithoutStoringConsent() {
        WelComeActivity splash = start(WelComeActivity.class);
        clickInDialog(R.id.btn_cancel);
        assertTrue(splash.isFinishing());
        // Declining stores 0, closes the screen and opens nothing.
        assertEquals("0", new SharedPreferencesHelper(app).getData());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void returningSignedInUserGoesHomeAfterThreeSeconds() throws Exception {
        signIn("13900000001");
        WelComeActivity splash = start(WelComeActivity.class);
        // A signed-in user gets no consent dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // At 2.9 s nothing has started; peekNextStartedActivity leaves the queue unchanged, so
        // after 0.1 s more, 3 s in all, MainActivity is the next start and the splash is
        // finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
