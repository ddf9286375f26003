/*
 * Drives the payment and rating screens against the test backend and checks both what they show
 * and what the backend then records for the order. Each test makes an order at a chosen status and
 * opens a screen with the order id in its extras. It then clicks through dialogs and the screens
 * they open, and reads the order back with info to check its status, coupon and rating fields.
 * Status 4 is the state in which paying is allowed; the tests expect 5 after payment and 6 after a
 * rating, and an order at 3 to be refused.
 */
package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zd.windinfo.gourdcarclient.order.DrivingActivity;
import com.zd.windinfo.gourdcarclient.order.OrderEndActivity;
import com.zd.windinfo.gourdcarclient.ui.ComplaintSelectActivity;
import com.zd.windinfo.gourdcarclient.ui.PaySucessActivity;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils.UrlType;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Settling the fare, rating the driver, the finished order. */
public class SettleAndRateTest extends TripTestBase {

    @Test
    public void payingOfflineSettlesTheOrder() throws Exception {
        // Status 4 is the payable state; fareCannotBeSettledBeforeArrival tries the same steps at
        // 3 and is refused.
        int id = order(4);
        DrivingActivity trip = start(DrivingActivity.class, id("id", id));
        click(trip, R.id.orderPay);
        clickInDialog(R.id.dialogPayOffline);
        // The activity started from the trip screen must be the paid screen itself, so the offline
        // choice needs no further step.
        Activity paid = follow(trip);
        assertTrue(paid instanceof PaySucessActivity);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.top).getVisibility());
        // Paying moves the order from 4 to 5 on the backend, not only on screen.
        assertEquals(5, info(id).getInt("orderStatus"));
    }

    @Test
    public void payingWithACouponUsesIt() throws Exception {
        int id = order(4);
        // Claims a coupon first, so that the coupon list opened below has a row 0 to pick.
        post(UrlType.RECEIVE, UrlParams.buildReceive("3"));
        DrivingActivity trip = start(DrivingActivity.class, id("id", id));
        click(trip, R.id.orderPay);
        clickInDialog(R.id.dialogDiscount);
        Activity coupons = follow(trip);
        row(coupons.findViewById(R.id.recyc), 0).findViewById(R.id.itemBtn).performClick();
        Activity paid = follow(coupons);
        // The price shown after using the coupon is 5, and the backend records couponMoney 5.00
        // for the same order.
        assertEquals("5", text(paid, R.id.itemPrice));
        JSONObject order = info(id);
        assertEquals(5, order.getInt("orderStatus"));
        assertEquals("5.00", order.getString("couponMoney"));
        // A total of 0 afterwards shows the coupon was used up, not only shown.
        assertEquals(0, post(UrlType.COUPONLIST, UrlParams.buildCouPon(user.getInt("id"))).getInt("total"));
    }

    @Test
    public void backFromTheCouponListTheTripScreenPollsAgain() throws Exception {
        int id = order(4);
        ActivityController<DrivingActivity> trip = controller(DrivingActivity.class, id("id", id));
        click(trip.get(), R.id.orderPay);
        clickInDialog(R.id.dialogDiscount);
        // The pause, stop, restart and resume cycle here takes the place of coming back from the
        // coupon list with back.
        trip.pause().stop().restart().resume(); // back without choosing a coupon
        // Exactly one more poll must be logged in the next 3 seconds, so coming back neither loses
        // the poll timer nor starts a second one.
        long polls = polls();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        assertEquals(polls + 1, polls());
    }

    /**
     * Counts every log line so far under tag GourdCarClient that starts with 订单详情; the count only
     * grows, so callers compare a before and an after value.
     */
    private static long polls() {
        return ShadowLog.getLogsForTag("GourdCarClient").stream().filter(l -> l.msg.startsWith("订单详情")).count();
    }

    @Test
    public void fareCannotBeSettledBeforeArrival() throws Exception {
        int id = order(3);
        DrivingActivity trip = start(DrivingActivity.class, id("id", id));
        // At status 3 the pay button is INVISIBLE, and opening the paid screen directly with the
        // offline extra is refused with a toast while the order stays at 3.
        assertEquals(View.INVISIBLE, trip.findViewById(R.id.orderPay).getVisibility());
        PaySucessActivity paid = start(PaySucessActivity.class, offline(id));
        assertEquals("订单当前状态不能结算", toast());
        assertEquals(View.INVISIBLE, paid.findViewById(R.id.top).getVisibility());
        assertEquals(3, info(id).getInt("orderStatus"));
    }

    @Test
    public void ratingAfterPayingRecordsStarsAndTags() throws Exception {
        int id = order(4);
        // Opening the paid screen with offline set to 1 settles the order from there, without
        // going through the trip screen's dialog.
        PaySucessActivity paid = start(PaySucessActivity.class, offline(id));
        click(paid, R.id.complaint);
        Activity rate = follow(paid);
        ((SimpleRatingBar) rate.findViewById(R.id.rating)).setRating(4);
        // Row 1 of the tag list is 路线熟悉, which is stored with a trailing comma as pinlunContent,
        // as asserted below.
        row(rate.findViewById(R.id.pj_rv), 1).performClick();
        click(rate, R.id.btn_commit);
        // Submitting opens OrderEndActivity and sets the order to status 6.
        assertEquals(OrderEndActivity.class.getName(), nextScreen(rate));
        JSONObject order = info(id);
        assertEquals(4, order.getInt("pinlunStar"));
        assertEquals("路线熟悉,", order.getString("pinlunContent"));
        assertEquals(6, order.getInt("orderStatus"));
    }

    @Test
    public void ratingNeedsStarsAndItsComplaintLinkNamesTheOrder() throws Exception {
        int id = order(4);
        PaySucessActivity paid = start(PaySucessActivity.class, offline(id));
        click(paid, R.id.complaint);
        Activity rate = follow(paid);
        // Committing with no stars shows 请给司机打分 and opens nothing.
        click(rate, R.id.btn_commit);
        assertEquals("请给司机打分", toast());
        assertNull(nextScreen(rate));
        click(rate, R.id.tvTs);
        assertEquals(ComplaintSelectActivity.class.getName(), nextScreen(rate));
        // The complaint screen gets the order id as the int extra orderId; the 0 default would
        // show it was absent.
        assertEquals(id, shadowOf(rate).getNextStartedActivity().getIntExtra("orderId", 0));
    }

    @Test
    public void finishedOrderShowsTheDriverTheRatingAndTheTrack() throws Exception {
        int id = order(4);
        // The order is completed and rated through the backend, so only the display is under test;
        // its two comma-ended tags must become two items in recycplTwo.
        post(UrlType.ORDERSUCESS, UrlParams.buildWan(id));
        post(UrlType.ORDERPINLUN, UrlParams.buildAddPl(id, 4, "路线熟悉,服务专业,"));
        JSONObject driver = info(id).getJSONObject("djOrderDriver").getJSONObject("djDriver");
        OrderEndActivity end = start(OrderEndActivity.class, id("id", id));
        // The driver's name is shown as the xs field followed by 师傅.
        assertEquals(driver.getString("xs") + "师傅", text(end, R.id.driverName));
        assertEquals(driver.getString("carno"), text(end, R.id.carNum));
        assertEquals(4f, ((SimpleRatingBar) end.findViewById(R.id.ratingpl)).getRating(), 0);
        assertEquals(View.VISIBLE, end.findViewById(R.id.linePl).getVisibility());
        assertEquals(View.GONE, end.findViewById(R.id.lineNoPl).getVisibility());
        assertEquals(2, ((RecyclerView) end.findViewById(R.id.recycplTwo)).getAdapter().getItemCount());
        // The finished order's track is drawn as exactly one polyline.
        assertEquals(1, polylines(end.findViewById(R.id.mapView)));
    }

    @Test
    public void unratedFinishedOrderTakesARatingThere() throws Exception {
        int id = order(4);
        post(UrlType.ORDERSUCESS, UrlParams.buildWan(id));
        OrderEndActivity end = start(OrderEndActivity.class, id("id", id));
        // With no rating yet, lineNoPl is shown, with its own rating bar ratingWpl and tag list
        // recycpl, and committing there also needs stars first.
        assertEquals(View.VISIBLE, end.findViewById(R.id.lineNoPl).getVisibility());
        click(end, R.id.commint);
        assertEquals("请选择评分", toast());
        ((SimpleRatingBar) end.findViewById(R.id.ratingWpl)).setRating(5);
        row(end.findViewById(R.id.recycpl), 0).performClick();
        click(end, R.id.commint);
        // The rated block appears only once the backend has replied, so the test waits for linePl
        // rather than checking at once.
        waitFor(() -> end.findViewById(R.id.linePl).getVisibility() == View.VISIBLE);
        JSONObject order = info(id);
        assertEquals(5, order.getInt("pinlunStar"));
        assertEquals("开车平稳安全,", order.getString("pinlunContent"));
    }

    /**
     * Extras for the paid screen: the order id plus offline set to 1.
     */
    private static Bundle offline(int id) {
        Bundle extras = id("id", id);
        extras.putInt("offline", 1);
        return extras;
    }
}
