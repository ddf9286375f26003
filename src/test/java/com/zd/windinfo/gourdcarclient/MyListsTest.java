/*
 * Tests the complaint list, the order list, order deletion and the claimed-coupon list, on top of
 * TripTestBase, whose order helper creates trips for the user kept in user and whose server can
 * move an order on a step. Order rows are tapped and the next started intent inspected, so the
 * target screens are not launched. Orders are created through the backend before a list opens, and
 * the list shows them newest first, so the last one created sits at row 0.
 */
package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zd.windinfo.gourdcarclient.order.DrivingActivity;
import com.zd.windinfo.gourdcarclient.order.OrderCancelInfoActivity;
import com.zd.windinfo.gourdcarclient.order.OrderListActivity;
import com.zd.windinfo.gourdcarclient.ui.ComplaintDetalisActivity;
import com.zd.windinfo.gourdcarclient.ui.ComplaintListActivity;
import com.zd.windinfo.gourdcarclient.ui.CouponListActivity;
import com.zd.windinfo.gourdcarclient.ui.PaiDaningActivity;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils.UrlType;

import org.junit.Test;
import org.robolectric.Robolectric;


public class MyListsTest extends TripTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void complaintListOpensTheComplaintWithItsPhotos() throws Exception {
        user = signIn("13800001111");
        int id = order("天安门", "北京站");
        // The photo list is one bracketed, comma-and-space separated string of two URLs on the
        // test server; the detail screen shows one row per URL.
        post(UrlType.COMPLAINTADD, UrlParams.buildOrderComplaint(user.getInt("id"), id, "绕路", "多走了两公里",
                "[" + server.baseUrl() + "files/1.jpg, " + server.baseUrl() + "files/2.jpg]"));
        ComplaintListActivity list = start(ComplaintListActivity.class);
        View row = row(list.findViewById(R.id.recyc), 0);
        // A new complaint is listed as under review.
        assertEquals("审核中", text(row, R.id.orderStatus));
        assertEquals("天安门", text(row, R.id.orderStartAddress));
        row.performClick();
        Activity detail = follow(list);
        assertTrue(detail instanceof ComplaintDetalisActivity);
        assertEquals("绕路", text(detail.getWindow().getDecorView(), R.id.orderLable));
        assertEquals("多走了两公里", text(detail.getWindow().getDecorView(), R.id.remark));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycPic)).getAdapter().getItemCount());
    }

    /** Where tapping a row of the order list leads, and the order id it passes. */
    private String opens(OrderListActivity list, int position) {
        // Clicks the row's content view rather than the row itself, since that view carries the
        // click handler.
        row(list.findViewById(R.id.recyc), position).findViewById(R.id.content).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Strips everything up to the last dot, so ".order.DrivingActivity" becomes
        // "DrivingActivity", and appends the id extra, 0 when absent, giving for example
        // "DrivingActivity#12".
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + "#" + next.getIntExtra("id", 0);
    }

    @Test
    public void orderRowsOpenTheScreenForTheirStatus() throws Exception {
        user = signIn("13800002222");
        int waiting = order("天安门", "北京站");
        int accepted = order("故宫博物院", "北京站");
        // Moves this order on one step so it no longer counts as waiting.
        server.advance(accepted);
        int cancelled = order("雍和宫", "北京站");
        post(UrlType.CANCELORDER, UrlParams.buildCancel(cancelled, "行程有变"));
        OrderListActivity list = start(OrderListActivity.class);
        // Newest first: the cancelled order, created last, is row 0 and the waiting one is row 2.
        assertEquals("已关闭 >", text(row(list.findViewById(R.id.recyc), 0), R.id.orderStatus));
        assertEquals(OrderCancelInfoActivity.class.getSimpleName() + "#" + cancelled, opens(list, 0));
        assertEquals(DrivingActivity.class.getSimpleName() + "#" + accepted, opens(list, 1));
        assertEquals(PaiDaningActivity.class.getSimpleName() + "#" + waiting, opens(list, 2));
    }

    @Test
    public void deletingRemovesOnlyWhatTheBackendDeletes() throws Exception {
        user = signIn("13800003333");
        order("天安门", "北京站");
        int cancelled = order("雍和宫", "北京站");
        post(UrlType.CANCELORDER, UrlParams.buildCancel(cancelled, "行程有变"));
        OrderListActivity list = start(OrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyc);
        // Row 1 holds the first order, still waiting for a driver; the backend refuses, so the
        // adapter keeps both rows.
        row(rows, 1).findViewById(R.id.deleteOrder).performClick(); // still dispatching: refused
        settle();
        assertEquals(2, rows.getAdapter().getItemCount());
        row(rows, 0).findViewById(R.id.deleteOrder).performClick();
        settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        // The backend total confirms only the cancelled order was removed.
        assertEquals(1, post(UrlType.ORDERLIST, UrlParams.buildOrderList(user.getInt("id"))).getInt("total"));
    }

    @Test
    public void deletingTwoRowsBeforeTheAnswersRemovesThoseTwo() throws Exception {
        user = signIn("13800005555");
        for (String from : new String[]{"天安门", "雍和宫", "故宫博物院"}) {
            // Creates and cancels three orders; newest first, the last name in the array lands at
            // row 0 and the first at row 2.
            post(UrlType.CANCELORDER, UrlParams.buildCancel(order(from, "北京站"), "行程有变"));
        }
        OrderListActivity list = start(OrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyc);
        row(rows, 0).findViewById(R.id.deleteOrder).performClick();
        while (inFlight() > 0) Thread.sleep(10); // its answer waits on the main thread
        row(rows, 1).findViewById(R.id.deleteOrder).performClick();
        settle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("天安门", text(row(rows, 0), R.id.orderStartAddress));
    }

    @Test
    public void claimedCouponsAreListedAndUseGoesHome() throws Exception {
        signIn("13800004444");
        post(UrlType.RECEIVE, UrlParams.buildReceive("3,7"));
        // Opened from the drawer without extras.
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        settle();
        RecyclerView rows = list.findViewById(R.id.recyc);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("新人红包", text(row(rows, 0), R.id.itemTitle));
        // The price is shown as a plain number with no unit.
        assertEquals("5", text(row(rows, 0), R.id.itemPrice));
        // The use button sends the user to the home screen and finishes the coupon list.
        row(rows, 0).findViewById(R.id.itemBtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
