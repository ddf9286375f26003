/*
 * Drives the home screen and the address picker against the test backend that AppTestBase reaches
 * through its signIn, post, start, settle and waitFor helpers, then compares the map camera, the
 * call-now tab, shared preferences, dialogs, toasts and backend rows with what was set up. The
 * first location fix is injected through the amap.location system property, and clearLocation
 * removes it after every test so it cannot leak into the next one. Media players are captured
 * through Robolectric's ShadowMediaPlayer create listener, and the main looper is pushed forward
 * by fixed durations to reach timed polls. The private helpers at the end read the map, the
 * call-now tab and the markers placed on the map.
 */
package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.blankj.utilcode.util.SPUtils;
import com.zd.windinfo.gourdcarclient.base.BaseLazyFragment;
import com.zd.windinfo.gourdcarclient.fragment.FragmentAtOnce;
import com.zd.windinfo.gourdcarclient.ui.ActivityAddressSelect;
import com.zd.windinfo.gourdcarclient.utils.ConstantUtils;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils.UrlType;
import com.zd.windinfo.gourdcarclient.widget.DialogLoading;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The home map, new coupons, the reservation reminder and the address picker. */
public class HomeTest extends AppTestBase {

    @After
    public void clearLocation() {
        // Runs after every test, including those that never set the property; clearing an unset
        // property does nothing.
        System.clearProperty("amap.location");
    }

    @Test
    public void homeCentresOnTheUserAndShowsAddressDriversNoticesAndCoupons() throws Exception {
        // Written as "lng,lat"; the two assertions below show the app swaps it into a LatLng, so
        // latitude 39.914350 and longitude 116.411123 end up as the camera target.
        System.setProperty("amap.location", "116.411123,39.914350"); // 王府井百货大楼
        signIn("13800000011");
        // Claims the coupons named in "3,7" before the home opens, which is why the badge reads
        // two coupons and no claim dialog is expected.
        post(UrlType.RECEIVE, UrlParams.buildReceive("3,7"));
        MainActivity main = start(MainActivity.class);
        LatLng centre = map(main).getCameraPosition().target;
        assertEquals(39.914350, centre.latitude, 1e-6);
        assertEquals(116.411123, centre.longitude, 1e-6);
        assertEquals("北京市东城区东华门街道王府井百货大楼", text(tab(main), R.id.startAddress));
        assertEquals("北京市", SPUtils.getInstance().getString(ConstantUtils.LOCAL_CITY));
        ViewFlipper notices = main.findViewById(R.id.noticeTv);
        assertEquals("葫芦代驾上线啦", ((TextView) notices.getChildAt(0)).getText().toString());
        assertEquals("新用户专享红包", ((TextView) notices.getChildAt(1)).getText().toString());
        assertEquals("2张", text(main.getWindow().getDecorView(), R.id.couPonNum));
        assertNull("nothing left to claim: no coupon dialog", ShadowDialog.getLatestDialog());
        // Asks the backend for the same driver list the app loads at the fix; each row's addrIp is
        // a "lng,lat" pair, the form hasMarkerAt splits.
        JSONArray drivers = post(UrlType.DRIVERLOCALIST, UrlParams.buildDriverList("116.411123,39.91435")).getJSONArray("rows");
        assertTrue(drivers.length() > 0);
        // Checked straight after start with no waiting, so it proves the driver markers are not
        // placed together with the fix.
        assertFalse("cars come 5 s after the fix", hasMarkerAt(main, drivers.getJSONObject(0).getString("addrIp")));
        // Uses optJSONObject and optString because the lambda cannot throw JSONException; once the
        // last driver's marker is present the loop checks every other one.
        waitFor(() -> hasMarkerAt(main, drivers.optJSONObject(drivers.length() - 1).optString("addrIp")));
        for (int i = 0; i < drivers.length(); i++) {
            assertTrue(hasMarkerAt(main, drivers.getJSONObject(i).getString("addrIp")));
        }
    }

    @Test
    public void newCouponsAreOfferedAndClaimed() throws Exception {
        int userId = signIn("13800000012").getInt("id");
        start(MainActivity.class);
        // Lets the new-coupon dialog come up before its button is clicked.
        settle();
        clickInDialog(R.id.btnHb);
        assertEquals("领取成功", toast());
        JSONObject mine = post(UrlType.COUPONLIST, UrlParams.buildCouPon(userId));
        // Two coupons now belong to the user, and the new-coupon query comes back empty, so there
        // is nothing left to offer a second time.
        assertEquals(2, mine.getInt("total"));
        assertEquals(0, post(UrlType.COUPONLQ, UrlParams.buildCouPonNew(userId)).getJSONArray("data").length());
    }

    @Test
    public void reminderPlaysTheClipForItsMinuteCountOnly() throws Exception {
        int userId = signIn("13800000013").getInt("id");
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer the app creates; a source resource id of 0 means no clip was
        // loaded into that player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        start(MainActivity.class);
        // The pattern in book drops the seconds, so the start time the app sees is a whole minute;
        // the extra 30 s keeps it clear of the 19-minute boundary when now falls early in its
        // minute.
        int early = book(userId, 20 * 60 + 30); // "20": no clip for that
        // One minute of looper time lets the reminder poll run; settle then drains what that poll
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        settle();
        assertFalse(players.stream().anyMatch(p -> shadowOf(p).getSourceResId() != 0));
        // Cancels the first booking with an empty reason so only the second one can trigger the
        // next poll.
        post(UrlType.CANCELORDER, UrlParams.buildCancel(early, ""));
        book(userId, 30 * 60 + 30); // "30"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        settle();
        // findFirst().get() throws NoSuchElementException, failing the test, when no player loaded
        // the 30-minute clip.
        MediaPlayer clip = players.stream().filter(p -> shadowOf(p).getSourceResId() == R.raw.driver_30).findFirst().get();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(clip).getState());
        // Another minute of looper time reaches the following poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)); // the next poll lets that player go
        settle();
        // END is the state a released player reaches, so the clip's player is not kept after it
        // has played.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(clip).getState());
    }

    @Test
    public void pickedPlaceGoesBackToTheHomeScreen() throws Exception {
        signIn("13800000014");
        MainActivity main = start(MainActivity.class);
        // The picker request is peeked, not removed, so follow can still open it and receiveResult
        // below can be matched against the same intent.
        tab(main).findViewById(R.id.startAddress).performClick();
        Intent pick = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity select = follow(main);
        assertTrue(select instanceof ActivityAddressSelect);
        search(select, "天坛");
        // The result intent carries the place name under "city" and the coordinates as separate
        // strings.
        row(select.findViewById(R.id.recyc), 0).performClick();
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("天坛公园", result.getStringExtra("city"));
        assertEquals("39.881913", result.getStringExtra("lat"));
        assertEquals("116.410829", result.getStringExtra("lng"));
        // Delivers the picker's result to the home screen by hand, pairing it with the original
        // request intent.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, result);
        settle();
        assertEquals(39.881913, map(main).getCameraPosition().target.latitude, 1e-6);
        // Checks only the end of the address line, since text may come before the place name.
        assertTrue(text(tab(main), R.id.startAddress).endsWith("天坛公园"));
    }

    @Test
    public void pickerSearchesOnlyTheCityAndUsesTheSavedHome() throws Exception {
        JSONObject user = signIn("13800000015");
        Activity select = start(ActivityAddressSelect.class);
        // A city-limited search for a place outside the current city returns no rows.
        search(select, "外滩"); // in 上海, not in the default city 北京市
        assertEquals(0, ((RecyclerView) select.findViewById(R.id.recyc)).getAdapter().getItemCount());
        click(select, R.id.lineHome);
        assertEquals("请先在常用地址里设置", toast());
        Map<String, String> home = new HashMap<>();
        home.put("id", user.getString("id"));
        home.put("homeAddr", "故宫博物院");
        // The home is saved straight through the backend, then the cached login_info is
        // overwritten with the refreshed user, because the picker reads the saved home from that
        // cache; a new picker is started so it reads the updated value.
        home.put("homeIp", "39.918058,116.397026"); // "lat,lng" as UserAddressActivity stores it
        post(UrlType.UPDATAUSERINFO, home);
        SPUtils.getInstance().put("login_info", post(UrlType.USERINFO, UrlParams.buildUpInfo(user.getInt("id"))).getJSONObject("data").toString());
        select = start(ActivityAddressSelect.class);
        click(select, R.id.lineHome);
        Intent result = shadowOf(select).getResultIntent();
        // The stored "lat,lng" string is split back into separate lat and lng extras.
        assertEquals("故宫博物院", result.getStringExtra("city"));
        assertEquals("39.918058", result.getStringExtra("lat"));
        assertEquals("116.397026", result.getStringExtra("lng"));
    }

    @Test
    public void pickerWithoutLoginInfoAsksToSetTheSavedAddresses() {
        // No signIn here, so there is no login_info; both shortcuts must refuse with a toast and
        // leave the picker open.
        Activity select = start(ActivityAddressSelect.class);
        click(select, R.id.lineHome);
        assertEquals("请先在常用地址里设置", toast());
        click(select, R.id.lineCompany);
        assertEquals("请先在常用地址里设置", toast());
        assertFalse(select.isFinishing());
    }

    @Test
    public void loadingDialogShownTwiceGoesOnOneDismissAndTakesATitleBeforeShowing() throws Exception {
        signIn("13800000016");
        MainActivity main = start(MainActivity.class);
        // Takes the call-now fragment so its own loading-dialog methods are tested as well as the
        // activity's.
        BaseLazyFragment tab = (BaseLazyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentAtOnce).findFirst().get();
        // Two shows followed by a single dismiss must leave no loading dialog showing, so a
        // repeated show cannot stack a second dialog.
        main.showProgressWaite(true);
        main.showProgressWaite(true);
        main.dissProgressWaite();
        tab.showProgressWaite(true);
        tab.showProgressWaite(true);
        tab.dissProgressWaite();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof DialogLoading && d.isShowing()));
        // A title set before show must still reach the title view once the dialog's layout exists.
        DialogLoading loading = new DialogLoading(main);
        loading.setTitle("上传中");
        loading.show();
        assertEquals("上传中", text(loading.getWindow().getDecorView(), R.id.title));
    }

    /**
     * Books a trip through ORDERCREATECALLCAR starting secondsAhead from the wall clock, formatted
     * as "MM-dd HH:mm" so seconds are lost; coordinates are "lng,lat", and the new order's id is
     * returned.
     */
    private int book(int userId, int secondsAhead) throws Exception {
        Map<String, String> order = new HashMap<>();
        order.put("userId", userId + "");
        order.put("startAddr", "天安门");
        order.put("endAddr", "天坛公园");
        order.put("startIp", "116.397428,39.90923");
        order.put("endIp", "116.410829,39.881913");
        order.put("mileageNum", "4.0");
        order.put("type", "1");
        order.put("startTime", LocalDateTime.now().plusSeconds(secondsAhead).format(DateTimeFormatter.ofPattern("MM-dd HH:mm")));
        return post(UrlType.ORDERCREATECALLCAR, order).getJSONObject("data").getInt("id");
    }

    private void search(Activity select, String keyword) {
        ((EditText) select.findViewById(R.id.serch_addres)).setText(keyword);
        // Advances the looper 300 ms so a search posted with a delay after the text change can
        // run, then settles for the results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
    }

    private static AMap map(MainActivity main) {
        return ((MapView) main.findViewById(R.id.mapView)).getMap();
    }

    /** The call-now tab (FragmentAtOnce). */
    private static View tab(MainActivity main) {
        // Takes the first FragmentAtOnce among the activity's fragments; get() fails the test if
        // there is none.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentAtOnce).findFirst().get().getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static boolean hasMarkerAt(MainActivity main, String lngLat) {
        // lngLat is "lng,lat", so p[0] is the longitude and p[1] the latitude; a marker matches
        // when both are within 1e-6.
        String[] p = lngLat.split(",");
        try {
            // Reads AMap's private markers list by reflection, because the test needs every marker
            // placed on the map.
            java.lang.reflect.Field field = AMap.class.getDeclaredField("markers");
            field.setAccessible(true);
            for (Marker m : (List<Marker>) field.get(map(main))) {
                LatLng at = m.getPosition();
                // Markers without a position are skipped rather than compared.
                if (at != null && Math.abs(at.latitude - Double.parseDouble(p[1])) < 1e-6
                        && Math.abs(at.longitude - Double.parseDouble(p[0])) < 1e-6) return true;
            }
            return false;
        } catch (ReflectiveOperationException e) {
            // Wraps reflection failures as an AssertionError so the helper needs no checked
            // exception and can be called from waitFor lambdas.
            throw new AssertionError(e);
        }
    }
}
