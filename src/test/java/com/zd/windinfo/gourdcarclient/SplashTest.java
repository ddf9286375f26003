package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zd.windinfo.gourdcarclient.ui.LoginActivity;
import com.zd.windinfo.gourdcarclient.ui.WelComeActivity;
import com.zd.windinfo.gourdcarclient.utils.SharedPreferencesHelper;

import org.junit.Test;

public class SplashTest extends AppTestBase {

    @Test
    public void agreeingToConsentStoresItAndOpensLogin() {
        WelComeActivity splash = start(WelComeActivity.class);
        clickInDialog(R.id.btn_yes);
        assertEquals("1", new SharedPreferencesHelper(app).getData());
        Activity next = follow(splash);
        assertTrue(next instanceof LoginActivity);
    }
}
