/*
 * Tests the profile screen, the nickname editor and the saved home and company addresses. Each
 * test signs in a fresh user and stores the id in userId so backendUser can read the stored
 * profile straight from the backend after the UI has saved it. Picker screens are never launched
 * for real: their requests are taken from the shadow activity, a result is built or the picker
 * activity created by hand, and the result is fed back with receiveResult.
 */
package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zd.windinfo.gourdcarclient.ui.ActivityAddressSelectTwo;
import com.zd.windinfo.gourdcarclient.ui.NickNameUpActivity;
import com.zd.windinfo.gourdcarclient.ui.PersonalActivity;
import com.zd.windinfo.gourdcarclient.ui.UserAddressActivity;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils.UrlType;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ProfileTest extends AppTestBase {

    /**
     * Set at the start of each test before backendUser is called.
     */
    private int userId;

    private JSONObject backendUser() throws Exception {
        return post(UrlType.USERINFO, UrlParams.buildUpInfo(userId)).getJSONObject("data");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheUserAndAPickedAvatarIsUploadedAndSaved() throws Exception {
        userId = signIn("13812345678").getInt("id");
        PersonalActivity personal = start(PersonalActivity.class);
        // The default nickname is built from the last four digits and the phone is shown with its
        // middle four masked, so 13812345678 shows as "用户5678" and "138****5678".
        assertEquals("用户5678", text(personal, R.id.per_nick));
        assertEquals("138****5678", text(personal, R.id.per_phone));
        click(personal, R.id.line);
        // Tapping the avatar row starts the picture picker for result; the test answers it with a
        // single local file set as both the path and the compress path.
        ShadowActivity.IntentForResult picker = shadowOf(personal).getNextStartedActivityForResult();
        File picked = new File(app.getCacheDir(), "avatar.jpg");
        // The exact bytes are compared later with what the backend stores, so any change to the
        // file before upload fails the test.
        Files.write(picked.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setCompressPath(picked.getPath());
        shadowOf(personal).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle();
        assertEquals("操作成功", toast());
        String url = backendUser().getString("userPhoto");
        // Downloads the stored photo URL directly with OkHttp and compares it byte for byte with
        // the picked file.
        try (okhttp3.Response stored = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), stored.body().bytes());
        }
    }

    @Test
    public void nicknameIsSavedAndAnEmptyOneRefused() throws Exception {
        userId = signIn("13812340001").getInt("id");
        PersonalActivity personal = start(PersonalActivity.class);
        click(personal, R.id.linet);
        Activity nick = follow(personal);
        assertTrue(nick instanceof NickNameUpActivity);
        click(nick, R.id.saveNick);
        assertEquals("请输入昵称", toast());
        // An empty nickname is refused with a toast and the editor stays open.
        assertFalse(nick.isFinishing());
        ((EditText) nick.findViewById(R.id.nickName)).setText("老王");
        click(nick, R.id.saveNick);
        assertEquals("操作成功", toast());
        assertTrue(nick.isFinishing());
        assertEquals("老王", backendUser().getString("userName"));
    }

    /** Picks the first place found for the keyword in the picker the row opens; returns its name. */
    private String pick(UserAddressActivity addresses, int rowId, String keyword) {
        // The row starts the picker for result; that request intent is used both to build the
        // picker and to match the result afterwards.
        click(addresses, rowId);
        ShadowActivity.IntentForResult request = shadowOf(addresses).getNextStartedActivityForResult();
        ActivityAddressSelectTwo picker = Robolectric.buildActivity(ActivityAddressSelectTwo.class, request.intent).setup().get();
        ((EditText) picker.findViewById(R.id.serch_addres)).setText(keyword);
        RecyclerView places = picker.findViewById(R.id.recyc);
        // Waits until the first row's title starts with the keyword, since results arrive
        // asynchronously and earlier rows may still be showing.
        waitFor(() -> ((TextView) row(places, 0).findViewById(R.id.title_ad)).getText().toString().startsWith(keyword));
        row(places, 0).performClick();
        // Forwards the picker's result code and intent to the address screen.
        shadowOf(addresses).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        // The picker activity is still alive, so its first row can be read after the result has
        // been delivered.
        return ((TextView) row(places, 0).findViewById(R.id.title_ad)).getText().toString();
    }

    @Test
    public void homeAndCompanyAddressesAreSavedWithTheirDetailAndPosition() throws Exception {
        userId = signIn("13812340002").getInt("id");
        UserAddressActivity addresses = start(UserAddressActivity.class);
        assertEquals("设置家的地址", text(addresses, R.id.tvHome));
        assertEquals("天坛公园", pick(addresses, R.id.lineHome, "天坛"));
        // The home row shows the place name followed directly by its detail address.
        assertEquals("天坛公园天坛东里甲1号", text(addresses, R.id.tvHome));
        assertEquals("雍和宫", pick(addresses, R.id.lineComplant, "雍和宫"));
        JSONObject user = backendUser();
        assertEquals("天坛公园", user.getString("homeAddr"));
        assertEquals("天坛东里甲1号", user.getString("homeAddr1"));
        // The position is stored as "lat,lng", latitude first.
        assertEquals("39.881913,116.410829", user.getString("homeIp"));
        assertEquals("雍和宫", user.getString("gonsiAddr"));
        assertEquals("雍和宫大街12号", user.getString("gonsiAddr1"));
        assertEquals("39.94748,116.417296", user.getString("gonsiIp"));
    }
}
