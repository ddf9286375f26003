/*
 * Drives the car-calling screens under Robolectric against the backend server from AppTestBase.
 * Each test signs in with its own phone number and opens MainActivity, or opens CallCarActivity
 * with extras shaped like those the home tabs pass. It then clicks through and reads the created
 * order back from the backend's order list. The helpers fill the inputs: pick feeds an
 * address-picker result to a home tab, now and booking build the call extras, and label formats a
 * pickup time. Timing matters here: most tests advance the main looper 500 ms before calling,
 * because the route search that yields the distance starts only after that delay.
 */
package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.zd.windinfo.gourdcarclient.fragment.FragmentAtOnce;
import com.zd.windinfo.gourdcarclient.fragment.FragmentReserve;
import com.zd.windinfo.gourdcarclient.order.CallCarActivity;
import com.zd.windinfo.gourdcarclient.order.DrivingActivity;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils.UrlType;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Calling a car now, booking one, and adding a paid reward. */
public class CallCarTest extends AppTestBase {

    @Test
    public void callingNowCreatesTheOrderAndOpensTheTripOnceADriverAccepts() throws Exception {
        int userId = signIn("13800000021").getInt("id");
        // Granted before MainActivity is created so that it starts with location and storage
        // access; the other tests start screens without these grants.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = start(MainActivity.class);
        // Finds the FragmentAtOnce among the fragments that MainActivity holds, then clicks its
        // end field, which starts the address picker.
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FragmentAtOnce)
                .findFirst().get().getView().findViewById(R.id.endAddress).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        // Answers the picker as it would return a place, with lat and lng passed as strings.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("city", "天坛公园")
                .putExtra("city_desc", "天坛东里甲1号").putExtra("lat", "39.881913").putExtra("lng", "116.410829"));
        // Lets MainActivity react to the picked end; follow then takes the screen it started.
        idle(500);
        Activity call = follow(main);
        assertTrue(call instanceof CallCarActivity);
        // The route search runs only after this delay, so the distance below is known only now.
        idle(500);
        assertEquals("5.0km", ((TextView) call.findViewById(R.id.distance)).getText().toString());
        click(call, R.id.callCarBtn);
        JSONObject order = lastOrder(userId);
        assertEquals(0, order.getInt("type"));
        // No start was picked, so the start is the home screen's own located point, the same 天安门
        // address that now() uses.
        assertEquals("北京市东城区东华门街道天安门", order.getString("startAddr"));
        // The end position is stored as "lng,lat", so the picker's lat 39.881913 and lng
        // 116.410829 become "116.410829,39.881913".
        assertEquals("116.410829,39.881913", order.getString("endIp"));
        // The same route length as the "5.0km" shown, without the unit.
        assertEquals("5.0", order.getString("mileageNum"));
        idle(3000);
        // Three seconds of dispatch with the order not yet advanced must not open the trip screen.
        assertNull("still dispatching: no trip screen", shadowOf(call).peekNextStartedActivity());
        // Moves the order on one status in the backend; the dispatch polling must pick this up and
        // open DrivingActivity.
        server.advance(order.getInt("id"));
        // The poll reply arrives off the main thread, so this waits instead of idling a fixed
        // time.
        waitFor(() -> shadowOf(call).peekNextStartedActivity() != null);
        Intent next = shadowOf(call).getNextStartedActivity();
        assertEquals(DrivingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(order.getInt("id"), next.getIntExtra("id", 0));
    }

    @Test
    public void bothTabsSendTheStartPickedInThePickerAndTheShownTime() throws Exception {
        signIn("13800000027");
        MainActivity main = start(MainActivity.class);
        // The end is picked before the map has named the new start.
        pick(main, tab(main, FragmentAtOnce.class), R.id.startAddress, "天坛公园", "39.881913", "116.410829");
        // Picking the end starts the call screen at once, so it must carry the start picked just
        // before, not a name the map resolves later.
        pick(main, tab(main, FragmentAtOnce.class), R.id.endAddress, "北京西站", "39.89491", "116.322056");
        idle(500);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals("天坛公园", call.getStringExtra("start"));
        assertEquals("116.410829,39.881913", call.getStringExtra("startIp"));
        ((ViewPager) main.findViewById(R.id.mainPager)).setCurrentItem(1);
        settle();
        pick(main, tab(main, FragmentReserve.class), R.id.startAddress, "天坛公园", "39.881913", "116.410829");
        pick(main, tab(main, FragmentReserve.class), R.id.endAddress, "北京西站", "39.89491", "116.322056");
        idle(500);
        Intent book = shadowOf(main).getNextStartedActivity();
        assertEquals("天坛公园", book.getStringExtra("start"));
        assertEquals("116.410829,39.881913", book.getStringExtra("startIp"));
        // The one-minute tolerance allows for the pickup time being read a little before this
        // assertion runs.
        assertEquals(System.currentTimeMillis(), book.getLongExtra("longTime", 0), 60000); // the time shown
    }

    @Test
    public void dispatchingPollsWithOneCountdown() throws Exception {
        signIn("13800000028");
        Activity call = start(CallCarActivity.class, now());
        idle(500);
        click(call, R.id.callCarBtn);
        // Twelve seconds of dispatch polling in 3 s steps; if each poll started its own countdown,
        // more than one would be running.
        for (int i = 0; i < 4; i++) idle(3000);
        assertEquals(1, runningCountDowns());
    }

    @Test
    public void callScreenFramesTheWholeRouteAndStopsLocatingOnceClosed() throws Exception {
        signIn("13800000029");
        // Built through a controller rather than start so that the test can later drive pause,
        // stop and destroy itself.
        ActivityController<CallCarActivity> call = Robolectric.buildActivity(CallCarActivity.class,
                new Intent(app, CallCarActivity.class).putExtras(now())).setup();
        idle(500);
        AMap map = ((MapView) call.get().findViewById(R.id.callMapView)).getMap();
        double centre = map.getCameraPosition().target.latitude;
        // The bounds sit inside the start latitude 39.90923 and the end latitude 39.881913, so a
        // camera centred on either end alone fails.
        assertTrue("between 天安门 and 天坛公园", centre < 39.905 && centre > 39.886);
        // Closes the screen fully; any location updates still running after this would move the
        // camera.
        call.pause().stop().destroy();
        idle(3000); // a location fix would centre the map on 天安门
        // An unchanged centre after three seconds shows that locating stopped when the screen was
        // destroyed.
        assertEquals(centre, map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void callingBeforeTheRouteIsKnownShowsTheBackendRefusal() throws Exception {
        int userId = signIn("13800000026").getInt("id");
        Activity call = start(CallCarActivity.class, now());
        click(call, R.id.callCarBtn); // the route search starts 500 ms after the screen opens
        // Calling before the route search has a distance is refused by the backend with this
        // message.
        assertEquals("里程有误", toast());
        // The refusal leaves no order behind.
        assertEquals(0, post(UrlType.ORDERLIST, UrlParams.buildOrderList(userId)).getInt("total"));
    }

    @Test
    public void bookingSendsThePickupTime() throws Exception {
        int userId = signIn("13800000022").getInt("id");
        // Two hours ahead lies inside the allowed half hour to seven days.
        LocalDateTime pickup = LocalDateTime.now().plusHours(2);
        Activity call = start(CallCarActivity.class, booking(pickup));
        idle(500);
        click(call, R.id.callCarBtn);
        JSONObject order = lastOrder(userId);
        assertEquals(1, order.getInt("type"));
        // The backend keeps the pickup time in the "MM-dd HH:mm" form that label builds, without a
        // year.
        assertEquals(label(pickup), order.getString("startTime"));
    }

    @Test
    public void bookingOutsideHalfAnHourToSevenDaysIsRefused() throws Exception {
        int userId = signIn("13800000023").getInt("id");
        // Twenty minutes is below the half-hour minimum and eight days is above the seven-day
        // maximum, so each booking is refused.
        for (LocalDateTime time : new LocalDateTime[]{LocalDateTime.now().plusMinutes(20), LocalDateTime.now().plusDays(8)}) {
            Activity call = start(CallCarActivity.class, booking(time));
            idle(500);
            click(call, R.id.callCarBtn);
            assertEquals("您的预约时间有误，请核对时间，如有疑问，请联系客服", toast());
        }
        // Neither refused booking created an order.
        assertEquals(0, post(UrlType.ORDERLIST, UrlParams.buildOrderList(userId)).getInt("total"));
    }

    @Test
    public void unpaidWeChatRewardCancelsTheOrder() throws Exception {
        int userId = signIn("13800000024").getInt("id");
        Activity call = start(CallCarActivity.class, now());
        idle(500);
        // Opens the reward dialog; settle lets it show before its fields are read.
        click(call, R.id.moneyXsLine);
        settle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputMoney)).setText("20");
        // Choosing WeChat is stored as payType 0.
        clickInDialog(R.id.lineWx);
        clickInDialog(R.id.pay);
        JSONObject order = lastOrder(userId);
        assertEquals(0, order.getInt("payType"));
        assertEquals("20.00", order.getString("rewardMoney"));
        // The order is created with the reward and then cancelled (status -1), because the payment
        // never completes.
        assertEquals(-1, order.getInt("orderStatus"));
        assertEquals("支付有误", toast());
        assertTrue(call.isFinishing());
    }

    @Test
    public void rewardNeedsAnAmountAndAnUnpaidAlipayRewardIsCancelledToo() throws Exception {
        int userId = signIn("13800000025").getInt("id");
        Activity call = start(CallCarActivity.class, now());
        idle(500);
        click(call, R.id.moneyXsLine);
        settle();
        // Paying with the amount field empty is refused before any order is made.
        clickInDialog(R.id.pay);
        assertEquals("请输入金额", toast());
        assertEquals(0, post(UrlType.ORDERLIST, UrlParams.buildOrderList(userId)).getInt("total"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.inputMoney)).setText("15");
        // Choosing Alipay is stored as payType 1.
        clickInDialog(R.id.lineAli);
        clickInDialog(R.id.pay);
        // On this path the screen closes asynchronously, so the test waits for it before reading
        // the order.
        waitFor(call::isFinishing);
        JSONObject order = lastOrder(userId);
        assertEquals(1, order.getInt("payType"));
        assertEquals("15.00", order.getString("rewardMoney"));
        assertEquals(-1, order.getInt("orderStatus"));
    }

    /** Picks a place for a field of a home tab, as the address picker returns it. */
    private static void pick(MainActivity main, View tab, int field, String place, String lat, String lng) {
        // Clicking the field starts the picker; its intent is taken as the next started activity.
        tab.findViewById(field).performClick();
        // Unlike the first test, no city_desc extra is sent, only the name and position.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("city", place).putExtra("lat", lat).putExtra("lng", lng));
    }

    private static View tab(MainActivity main, Class<?> cls) {
        // Throws NoSuchElementException if MainActivity holds no fragment of that class.
        return main.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().get().getView();
    }

    private JSONObject lastOrder(int userId) throws Exception {
        // Takes the first row of the user's list; every test that calls this has made exactly one
        // order.
        return post(UrlType.ORDERLIST, UrlParams.buildOrderList(userId)).getJSONArray("rows").getJSONObject(0);
    }

    /** The extras FragmentAtOnce passes: 天安门 to 天坛公园. */
    private static Bundle now() {
        Bundle extras = new Bundle();
        // Type 0 calls a car now; booking sets 1, matching the order "type" asserted in the tests.
        extras.putInt("call_car_type", 0);
        extras.putString("start", "北京市东城区东华门街道天安门");
        extras.putString("end", "天坛公园");
        // Positions are "lng,lat", the order in which the backend stores startIp and endIp.
        extras.putString("startIp", "116.397428,39.90923");
        extras.putString("endIp", "116.410829,39.881913");
        return extras;
    }

    /** The extras FragmentReserve passes for a pickup time. */
    private static Bundle booking(LocalDateTime time) {
        Bundle extras = now();
        extras.putInt("call_car_type", 1);
        extras.putString("time", label(time));
        // Epoch milliseconds of the same local time in the system zone, so that longTime and the
        // "time" label agree.
        extras.putLong("longTime", time.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        return extras;
    }

    private static String label(LocalDateTime time) {
        return time.format(DateTimeFormatter.ofPattern("MM-dd HH:mm"));
    }

    private void idle(long ms) {
        // Advances the main looper's clock by ms, running any posted work that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }
}
