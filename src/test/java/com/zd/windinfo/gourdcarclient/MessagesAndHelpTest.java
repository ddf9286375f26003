/*
 * Tests the message list with its edit mode, push-broadcast handling, announcements, the help
 * centre tabs and the support dial button. Each message test signs in a fresh user and stores the
 * id in userId, which backendMessages uses to read the list straight from the backend so screen
 * state can be compared with server state. The html helper returns the HTML most recently given to
 * a screen's WebView through loadDataWithBaseURL, which is how announcement and answer content is
 * checked.
 */
package com.zd.windinfo.gourdcarclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zd.windinfo.gourdcarclient.fragment.FragmentQusteion;
import com.zd.windinfo.gourdcarclient.ui.ActivityKfCenter;
import com.zd.windinfo.gourdcarclient.ui.ActivityMagList;
import com.zd.windinfo.gourdcarclient.ui.ActivityMsgInfo;
import com.zd.windinfo.gourdcarclient.ui.ActivityQuestionDestail;
import com.zd.windinfo.gourdcarclient.ui.NoticeActivity;
import com.zd.windinfo.gourdcarclient.ui.NoticeInfoActivity;
import com.zd.windinfo.gourdcarclient.utils.UrlParams;
import com.zd.windinfo.gourdcarclient.utils.UrlUtils.UrlType;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.material.tabs.TabLayout;

public class MessagesAndHelpTest extends AppTestBase {

    /**
     * Set by each message test before backendMessages is called; it stays 0 in the other tests.
     */
    private int userId;

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JSONArray backendMessages() throws Exception {
        return post(UrlType.MESSAGELIST, UrlParams.buildMsgList(userId)).getJSONArray("rows");
    }

    private static String html(Activity activity) {
        // Only loadDataWithBaseURL calls are recorded here, so this sees HTML passed in as data,
        // not a page loaded from a URL.
        return shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aMessageOpensItsDetail() throws Exception {
        userId = signIn("13800005555").getInt("id");
        ActivityMagList list = start(ActivityMagList.class);
        View first = row(list.findViewById(R.id.recyc_msg), 0);
        assertEquals("安全提示", text(first, R.id.item_title_tv));
        // A visible msg_read_v marks the message unread; readAllMarksEveryMessageRead waits for it
        // to turn GONE.
        assertEquals(View.VISIBLE, first.findViewById(R.id.msg_read_v).getVisibility());
        first.performClick();
        Activity info = follow(list);
        assertTrue(info instanceof ActivityMsgInfo);
        assertEquals("安全提示", text(info.getWindow().getDecorView(), R.id.msg_title));
        // Compares with the backend's first row, so the screen keeps the backend's order.
        assertEquals(backendMessages().getJSONObject(0).getString("content"), text(info.getWindow().getDecorView(), R.id.msg_content));
    }

    @Test
    public void editModeDeletesTheSelectedMessagesOnly() throws Exception {
        userId = signIn("13800006666").getInt("id");
        ActivityMagList list = start(ActivityMagList.class);
        RecyclerView rows = list.findViewById(R.id.recyc_msg);
        // The title-bar button switches edit mode on and shows the bottom bar with the delete and
        // read-all buttons.
        click(list, R.id.image_title_right);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_bottom).getVisibility());
        row(rows, 0).performClick(); // rows do not open while editing
        assertNull(shadowOf(list).getNextStartedActivity());
        click(list, R.id.delete_tv);
        // Delete with nothing ticked is refused with a toast and no request.
        assertEquals("请勾选相关的信息", toast());
        row(rows, 0).findViewById(R.id.item_check_v).performClick();
        click(list, R.id.delete_tv);
        // Deletion finishes asynchronously; after it the adapter holds one row and the title
        // button is back to its non-editing label.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("编辑", text(list.getWindow().getDecorView(), R.id.image_title_right));
        JSONArray left = backendMessages();
        assertEquals(1, left.length());
        assertEquals("欢迎加入葫芦代驾", left.getJSONObject(0).getString("title"));
    }

    @Test
    public void readAllMarksEveryMessageRead() throws Exception {
        userId = signIn("13800007777").getInt("id");
        ActivityMagList list = start(ActivityMagList.class);
        click(list, R.id.image_title_right);
        click(list, R.id.read_tv);
        JSONArray messages = backendMessages();
        // Status 1 marks a message read on the backend.
        for (int i = 0; i < messages.length(); i++) assertEquals(1, messages.getJSONObject(i).getInt("status"));
        // The row view updates only after the list reloads, so the test waits for it.
        waitFor(() -> row(list.findViewById(R.id.recyc_msg), 1).findViewById(R.id.msg_read_v).getVisibility() == View.GONE);
    }

    @Test
    public void openingAPushNotificationOpensTheMessages() {
        // setPackage sends the broadcast to the app's own receiver; a received message must start
        // nothing, and only an opened notification starts the message list.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName()));
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName()));
        settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityMagList.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an activity.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void anAnnouncementOpensItsContent() throws Exception {
        NoticeActivity notices = start(NoticeActivity.class);
        View first = row(notices.findViewById(R.id.recyc), 0);
        assertEquals("葫芦代驾上线啦", text(first, R.id.itemTitle));
        first.performClick();
        Activity info = follow(notices);
        assertTrue(info instanceof NoticeInfoActivity);
        assertEquals(post(UrlType.NOTICELIST, UrlParams.buildNull()).getJSONArray("rows").getJSONObject(0).getString("content"),
                html(info));
    }

    private static View firstTab(ActivityKfCenter kf) {
        for (Fragment f : kf.getSupportFragmentManager().getFragments()) {
            // Picks the question fragment whose arguments carry id 1, the first tab's; it returns
            // null until that fragment exists, which is why callers wait on it.
            if (f instanceof FragmentQusteion && f.getArguments().getInt("id") == 1) return f.getView();
        }
        return null;
    }

    @Test
    public void helpCentreTabsListAnswersThatOpen() throws Exception {
        ActivityKfCenter kf = start(ActivityKfCenter.class);
        TabLayout tabs = kf.findViewById(R.id.kf_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("账号问题", tabs.getTabAt(0).getText().toString());
        waitFor(() -> firstTab(kf) != null);
        RecyclerView answers = firstTab(kf).findViewById(R.id.recyc);
        // The answers load asynchronously, so the test waits for both rows before reading one.
        waitFor(() -> answers.getAdapter().getItemCount() == 2);
        assertEquals("如何注册账号？", text(row(answers, 0), R.id.item_question));
        row(answers, 0).performClick();
        Activity answer = follow(kf);
        assertTrue(answer instanceof ActivityQuestionDestail);
        assertEquals("如何注册账号？", text(answer.getWindow().getDecorView(), R.id.question_des));
        // The answer body is shown as HTML in the WebView, so only a phrase from it is checked.
        assertTrue(html(answer).contains("设置登录密码"));
    }

    @Test
    public void supportButtonDialsTheBackendsNumber() {
        ActivityKfCenter kf = start(ActivityKfCenter.class);
        click(kf, R.id.btn_kf);
        // The number in the dialog comes from the backend; ACTION_DIAL opens the dialer with it
        // without placing the call.
        assertEquals("客服：400-800-6688", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogCall)).getText().toString());
        clickInDialog(R.id.dialogCall);
        Intent dial = shadowOf(kf).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-6688", dial.getDataString());
    }
}
