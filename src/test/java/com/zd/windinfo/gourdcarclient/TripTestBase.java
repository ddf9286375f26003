package com.zd.windinfo.gourdcarclient;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Orders in the backend for the trip, settle and complaint tests. */
public abstract class TripTestBase extends AppTestBase {

    protected static final String START = "天安门广场";
    protected static final String END = "北京西站";

    protected JSONObject user;

    /** A signed-in user's order "now", created as CallCarActivity posts it, moved on to the given status. */
    protected int order(int status) throws Exception {
        int id = order(START, END);
        for (int s = 0; s < status; s++) server.advance(id);
        return id;
    }

    /** A signed-in user's order "now" between two named places, created as CallCarActivity posts it. */
    protected int order(String from, String to) throws Exception {
        if (user == null) user = signIn("13812345678");
        Map<String, String> p = new HashMap<>();
        p.put("userId", user.getInt("id") + "");
        p.put("phone", user.getString("userPhone"));
        p.put("startAddr", from);
        p.put("endAddr", to);
        p.put("startIp", "116.397428,39.90923");
        p.put("endIp", "116.322056,39.89491");
        p.put("mileageNum", "9.0");
        p.put("type", "0");
        p.put("payType", "2");
        return post(UrlUtils.UrlType.ORDERCREATECALLCAR, p).getJSONObject("data").getInt("id");
    }

    protected JSONObject info(int id) throws Exception {
        return post(UrlUtils.UrlType.ORDERINFO, UrlParams.buildOrderInfo(id)).getJSONObject("data");
    }

    protected static Bundle id(String key, int id) {
        Bundle b = new Bundle();
        b.putInt(key, id);
        return b;
    }

    /** The screen that the given one started last, without starting it. */
    protected static String nextScreen(Activity from) {
        android.content.Intent next = org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    protected static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    protected static int polylines(MapView view) throws Exception {
        Field f = AMap.class.getDeclaredField("polylines");
        f.setAccessible(true);
        return ((List<Object>) f.get(view.getMap())).size();
    }
}
