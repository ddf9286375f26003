/*
 * Files complaints through the two complaint screens and checks what the backend records. Orders
 * come from TripTestBase: a trip order is advanced four statuses, and a cancelled order is created
 * and then cancelled by a direct backend post. Each test reads the user's complaint list to check
 * the stored title, content and photos. It also checks that submitting without a reason records
 * nothing.
 */
package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zd.windinfo.gourdcarclient.order.OrderCancelInfoActivity;
import com.zd.windinfo.gourdcarclient.ui.ComplaintSelectActivity;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils.UrlType;

import org.json.JSONObject;
import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Complaints about a cancellation and about a trip. */
public class ComplaintTest extends TripTestBase {

    @Test
    public void complaintAboutACancellationIsRecorded() throws Exception {
        // Created and cancelled through the backend directly, so the test opens the cancellation
        // view without going through the app.
        int id = cancelledOrder();
        OrderCancelInfoActivity view = start(OrderCancelInfoActivity.class, id("id", id));
        // The complaint entry on the cancellation view opens the complaint screen, which follow
        // then takes.
        click(view, R.id.lintTs);
        Activity complain = follow(view);
        click(complain, R.id.driverCancel);
        ((EditText) complain.findViewById(R.id.ortherDesc)).setText("司机没来");
        click(complain, R.id.commint);
        assertEquals("操作成功", toast());
        assertTrue(complain.isFinishing());
        JSONObject c = onlyComplaint();
        assertEquals(id, c.getInt("orderId"));
        // The driverCancel choice is stored as this title, and the free text as the content.
        assertEquals("司机未沟通自主取消订单", c.getString("title"));
        assertEquals("司机没来", c.getString("content"));
    }

    @Test
    public void complaintAboutACancellationNeedsAReason() throws Exception {
        int id = cancelledOrder();
        OrderCancelInfoActivity view = start(OrderCancelInfoActivity.class, id("id", id));
        click(view, R.id.lintTs);
        Activity complain = follow(view);
        click(complain, R.id.commint);
        assertEquals("请选择投诉理由", toast());
        // A submission refused for lacking a reason records nothing.
        assertEquals(0, complaints().getInt("total"));
    }

    @Test
    public void complaintAboutATripUploadsItsPhoto() throws Exception {
        // The order advanced four statuses, the state that the trip complaint screen is opened
        // with here.
        int id = order(4);
        File photo = File.createTempFile("complaint", ".png");
        // The file starts with the standard PNG signature, followed by three arbitrary bytes; the
        // test only compares bytes.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        ComplaintSelectActivity complain = start(ComplaintSelectActivity.class, id("orderId", id));
        // The first cell of the photo grid holds the add button that starts the picker.
        row(complain.findViewById(R.id.recyc), 0).findViewById(R.id.item_add_pic).performClick();
        Intent picker = shadowOf(complain).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        // The result is built through PictureSelector.putIntentResult, so the screen reads the
        // compressed path of the temp file.
        shadowOf(complain).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        click(complain, R.id.noSafe);
        ((EditText) complain.findViewById(R.id.ortherDesc)).setText("急刹车");
        click(complain, R.id.commint);
        // Uploading and submitting finish asynchronously, so the test waits for the screen to
        // close.
        waitFor(complain::isFinishing);
        JSONObject c = onlyComplaint();
        assertEquals("不安全行驶", c.getString("title"));
        assertEquals("急刹车", c.getString("content"));
        // The stored photos value is a URL; the bytes served there must equal the uploaded file.
        try (InputStream in = new URL(c.getString("photos")).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void tripComplaintNeedsAReasonAndMayGoWithoutPhotos() throws Exception {
        int id = order(4);
        ComplaintSelectActivity complain = start(ComplaintSelectActivity.class, id("orderId", id));
        click(complain, R.id.commint);
        assertEquals("请选择投诉原因", toast());
        assertEquals(0, complaints().getInt("total"));
        click(complain, R.id.driverTime);
        click(complain, R.id.commint);
        assertEquals("操作成功", toast());
        assertEquals("司机拖延时间", onlyComplaint().getString("title"));
        // With no photo added, photos is stored as an empty JSON array.
        assertEquals("[]", onlyComplaint().getString("photos"));
    }

    private int cancelledOrder() throws Exception {
        int id = order(1);
        post(UrlType.CANCELORDER, UrlParams.buildCancel(id, "已找到车辆"));
        return id;
    }

    private JSONObject complaints() throws Exception {
        return post(UrlType.MYCOMPLAINTLIST, UrlParams.buildGetComPlaint(user.getInt("id")));
    }

    private JSONObject onlyComplaint() throws Exception {
        JSONObject list = complaints();
        // Fails unless exactly one complaint exists, so a duplicate submission would also fail.
        assertEquals(1, list.getInt("total"));
        return list.getJSONArray("rows").getJSONObject(0);
    }
}
