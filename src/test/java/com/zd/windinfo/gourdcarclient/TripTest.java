/*
 * Follows an order from dispatching through the trip screen to its end or cancellation, and checks
 * the safety sheet on the home screen. Orders are made at a chosen status and moved on by
 * server.advance or by direct posts, while the screens poll the backend. Tests therefore wait with
 * waitFor until a view or the next started activity shows the change. Map checks read AMap's
 * camera, markers and polylines. A location fix is fed in through the amap.location system
 * property, which the test clears again.
 */
package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarclient.order.DrivingActivity;
import com.zd.windinfo.gourdcarclient.order.OrderCancelInfoActivity;
import com.zd.windinfo.gourdcarclient.ui.CancelSelectActivity;
import com.zd.windinfo.gourdcarclient.ui.PaiDaningActivity;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils.UrlType;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** Dispatching, cancelling, following the trip, the safety sheet, the cancelled order. */
public class TripTest extends TripTestBase {

    @Test
    public void dispatchingScreenOpensTheTripOnceADriverAccepts() throws Exception {
        int id = order(0);
        PaiDaningActivity screen = start(PaiDaningActivity.class, id("id", id));
        // START is the pickup address that order creates the order with.
        assertEquals(START, text(screen, R.id.startAddressTwo));
        assertNull(nextScreen(screen));
        // Advancing an order at 0 stands for a driver accepting it; the polling screen must
        // notice, open DrivingActivity and finish itself.
        server.advance(id);
        waitFor(() -> nextScreen(screen) != null);
        assertTrue(follow(screen) instanceof DrivingActivity);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tripScreenOpenedByTheDispatchingScreenStillLocatesOnceThatScreenIsGone() throws Exception {
        int id = order(0);
        ActivityController<PaiDaningActivity> dispatching = controller(PaiDaningActivity.class, id("id", id));
        server.advance(id);
        waitFor(() -> nextScreen(dispatching.get()) != null);
        Activity trip = follow(dispatching.get());
        // Destroying the dispatching screen before locating shows that the trip screen can place
        // its marker without it.
        dispatching.pause().stop().destroy();
        // amap.location gives the next fix as lng,lat, as the marker checks below show; the
        // finally block clears it so later tests get no fixed location.
        System.setProperty("amap.location", "116.33,39.98");
        try {
            click(trip, R.id.mainCurLoc);
        } finally {
            System.clearProperty("amap.location");
        }
        // marker is the trip screen's private field for the passenger marker, read by reflection.
        Marker passenger = ReflectionHelpers.getField(trip, "marker");
        assertEquals(39.98, passenger.getPosition().latitude, 1e-9);
        assertEquals(116.33, passenger.getPosition().longitude, 1e-9);
    }

    @Test
    public void dispatchingScreenKeepsOnePollTimer() throws Exception {
        // After three 3-second rounds of polling exactly one countdown must be running, so that
        // polling does not stack a new timer each round.
        start(PaiDaningActivity.class, id("id", order(0)));
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            settle();
        }
        assertEquals(1, runningCountDowns());
    }

    @Test
    public void cancellingWithAReasonClosesTheOrder() throws Exception {
        int id = order(0);
        PaiDaningActivity screen = start(PaiDaningActivity.class, id("id", id));
        click(screen, R.id.cancelOrder);
        Activity cancel = follow(screen);
        // calcelNocar is the reason stored as 不想打车了; after the confirm dialog the order goes to -1
        // with that reason and the cancelled view opens.
        click(cancel, R.id.calcelNocar);
        click(cancel, R.id.commint);
        clickInDialog(R.id.confirm);
        waitFor(() -> nextScreen(cancel) != null);
        assertEquals(OrderCancelInfoActivity.class.getName(), nextScreen(cancel));
        JSONObject order = info(id);
        assertEquals(-1, order.getInt("orderStatus"));
        assertEquals("不想打车了", order.getString("cancelReason"));
    }

    @Test
    public void cancelNeedsAReasonAndAnOrderNotYetUnderWay() throws Exception {
        int waiting = order(0);
        CancelSelectActivity cancel = start(CancelSelectActivity.class, id("id", waiting));
        click(cancel, R.id.commint);
        assertEquals("请选择取消理由", toast());
        // Without a reason nothing is sent, and the order stays at 0.
        assertEquals(0, info(waiting).getInt("orderStatus"));

        int underWay = order(3);
        DrivingActivity trip = start(DrivingActivity.class, id("id", underWay));
        // At status 3 the cancel button is GONE; opening the cancel screen directly still gets the
        // refusal 订单当前状态不能取消, nothing opens, and the order stays at 3.
        assertEquals(View.GONE, trip.findViewById(R.id.orderCancel).getVisibility());
        CancelSelectActivity late = start(CancelSelectActivity.class, id("id", underWay));
        click(late, R.id.calcelAdres);
        click(late, R.id.commint);
        clickInDialog(R.id.confirm);
        waitFor(() -> "订单当前状态不能取消".equals(toast()));
        assertNull(nextScreen(late));
        assertEquals(3, info(underWay).getInt("orderStatus"));
    }

    @Test
    public void tripScreenShowsTheDriverAndTheRouteToThePickup() throws Exception {
        int id = order(1);
        // driver is read from the backend's order so the expected name and plate match whatever
        // the order holds.
        JSONObject driver = info(id).getJSONObject("djOrderDriver").getJSONObject("djDriver");
        DrivingActivity trip = start(DrivingActivity.class, id("id", id));
        assertEquals(driver.getString("xs") + "师傅", text(trip, R.id.detalisName));
        assertEquals(driver.getString("carno"), text(trip, R.id.detalisCarNum));
        assertEquals("司机正努力赶来…", text(trip, R.id.orderStatus));
        assertEquals(1, polylines(trip.findViewById(R.id.mapView)));
    }

    @Test
    public void tripScreenFramesDriverAndPickupAndStopsLocatingOnceClosed() throws Exception {
        int id = order(1);
        String[] driver = info(id).getString("sijiweizhi").split(","); // "lng,lat"; the pickup is 天安门 (39.90923)
        ActivityController<DrivingActivity> trip = controller(DrivingActivity.class, id("id", id));
        AMap map = ((MapView) trip.get().findViewById(R.id.mapView)).getMap();
        CameraPosition framed = map.getCameraPosition();
        // The camera is centred midway between the driver's latitude and the pickup's: for a
        // driver at 39.91923 that is 39.91423, checked within 1e-4.
        assertEquals((Double.parseDouble(driver[1]) + 39.90923) / 2, framed.target.latitude, 1e-4);
        trip.get().findViewById(R.id.mainCurLoc).performClick(); // locate, and leave before the fix comes
        // The screen is destroyed before the fix arrives; the camera target and zoom must stay as
        // framed, so a late fix is ignored.
        trip.pause().stop().destroy();
        settle();
        assertEquals(framed.target.latitude, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(framed.zoom, map.getCameraPosition().zoom, 0);
    }

    @Test
    public void tripScreenFollowsTheOrderToItsEnd() throws Exception {
        int id = order(1);
        DrivingActivity trip = start(DrivingActivity.class, id("id", id));
        // Each advance moves the order one status on. The status text follows it, cancel is GONE
        // once the driver has arrived, and pay stays INVISIBLE until the trip has ended.
        server.advance(id);
        waitFor(() -> text(trip, R.id.orderStatus).equals("司机已到达…"));
        assertEquals(View.GONE, trip.findViewById(R.id.orderCancel).getVisibility());
        server.advance(id);
        waitFor(() -> text(trip, R.id.orderStatus).equals("正在行驶中…"));
        assertEquals(View.INVISIBLE, trip.findViewById(R.id.orderPay).getVisibility());
        server.advance(id);
        waitFor(() -> text(trip, R.id.orderStatus).equals("行程已结束…"));
        assertEquals(View.VISIBLE, trip.findViewById(R.id.orderPay).getVisibility());
    }

    @Test
    public void tripScreenLeavesForTheCancelledOrderView() throws Exception {
        int id = order(1);
        DrivingActivity trip = start(DrivingActivity.class, id("id", id));
        // A cancel posted to the backend while the trip screen is open must be caught by its
        // polling, which opens OrderCancelInfoActivity and finishes the trip screen.
        post(UrlType.CANCELORDER, UrlParams.buildCancel(id, "已找到车辆"));
        waitFor(() -> nextScreen(trip) != null);
        assertEquals(OrderCancelInfoActivity.class.getName(), nextScreen(trip));
        assertTrue(trip.isFinishing());
    }

    @Test
    public void cancelledOrderViewShowsTheAddresses() throws Exception {
        int id = order(0);
        post(UrlType.CANCELORDER, UrlParams.buildCancel(id, "地点填写错误"));
        OrderCancelInfoActivity view = start(OrderCancelInfoActivity.class, id("id", id));
        assertEquals(START, text(view, R.id.orderStartAddress));
        assertEquals(END, text(view, R.id.orderEndAddress));
        // The time shown is the order's startTime string as the backend returns it.
        assertEquals(info(id).getString("startTime"), text(view, R.id.orderTime));
    }

    @Test
    public void safetySheetDials110AndTheEmergencyContact() throws Exception {
        int userId = signIn("13812345678").getInt("id");
        // Sets an emergency contact, then stores the refreshed user info as login_info so
        // MainActivity can read the new contact.
        post(UrlType.UPDATAUSERINFO, UrlParams.buildSetJin(userId, "13911112222", "张三"));
        SPUtils.getInstance().put("login_info",
                post(UrlType.USERINFO, UrlParams.buildUpInfo(userId)).getJSONObject("data").toString());
        MainActivity main = start(MainActivity.class);
        click(main, R.id.safeCenter);
        clickInDialog(R.id.dialogCall);
        // dialogCall dials 110 and dialogContact the stored contact, both through ACTION_DIAL,
        // which only fills in the dialer.
        assertEquals("tel:110", dialled(main));
        click(main, R.id.safeCenter);
        clickInDialog(R.id.dialogContact);
        assertEquals("tel:13911112222", dialled(main));
    }

    @Test
    public void safetySheetWithoutEmergencyContactSaysSo() throws Exception {
        signIn("13812345678");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.safeCenter);
        clickInDialog(R.id.dialogContact);
        // With no contact stored, the contact button shows 暂无紧急联系人.
        assertEquals("暂无紧急联系人", toast());
    }

    /**
     * Checks that the next started activity is a dial intent and returns its tel: URI;
     * getNextStartedActivity removes it, so each click is checked on its own.
     */
    private static String dialled(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        return intent.getDataString();
    }
}
