/*
 * Exercises the user-centre screens reached from a new MainActivity: favourites, system messages,
 * feedback and settings. Each test checks both the screen and the data the TestBackend server
 * stores. Some screens are built and then left with leave while a request is still open, as their
 * comments mark, alongside the screen the test actually drives. The favourites test logs in its
 * own number. The others run as a guest, which is why the drawer entries for messages and account
 * safety lead to LoginActivity.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.ui_lanlevio.login.LoginActivity;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.feedback.FeedBackActivity;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.telveza.view.CustomUseInfoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Favourites, system messages, feedback and settings, each opened from the main screen's drawer or toolbar. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreJobsTest extends TestBackend {

    @Test
    public void collectionListsFavouritesAndRemovesOneOnlyAfterConfirmation() {
        String phone = "13750000001";
        register(phone, "pw1234");
        TestBackend.login(phone, "pw1234");
        // Two matches are favourited through the app's own PocketApi before any screen opens, so
        // the list must show both on its first load.
        PocketApi api = graph().getPocketApi();
        api.matchfavority("2001", "1").toBlocking().single();
        api.matchfavority("2003", "1").toBlocking().single();

        Intent intent = drawer(main(), R.id.draw_collecting);
        ActivityController<FragmentsBaseActivity> loading = Robolectric.buildActivity(FragmentsBaseActivity.class, intent);
        leave(loading, loading::setup);                                       // favourites still loading
        ActivityController<FragmentsBaseActivity> screen = Robolectric.buildActivity(FragmentsBaseActivity.class, intent).setup();
        Activity page = screen.get();
        final ViewGroup list = (ViewGroup) page.findViewById(R.id.listview_parent);
        waitFor(() -> texts(list).contains("曼联") && texts(list).contains("皇家马德里"));
        // Declining the dialog on 皇家马德里 must keep it; only the confirmed removal of 曼联 reaches the
        // server.
        row(list, "皇家马德里").findViewById(R.id.starBt).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        row(list, "曼联").findViewById(R.id.starBt).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // Removing 曼联 leaves 2003 alone in the server list, so the 曼联 row was match 2001.
        assertEquals("[\"2003\"]", server().user(phone).getJSONArray("favorites").toJSONString());
        // The row leaves the list only after a delay, so the test idles before reading the list
        // text.
        idle(1300);
        assertFalse(texts(list).contains("曼联"));
        assertTrue(texts(list).contains("皇家马德里"));
        row(list, "皇家马德里").findViewById(R.id.starBt).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "[]".equals(server().user(phone).getJSONArray("favorites").toJSONString()));
        leave(screen);                                      // before its row is taken away
    }

    @Test
    public void toolbarOpensSystemMessagesAndDrawerSendsGuestToLogin() {
        MainActivity main = main();
        // The toolbar's info button opens system messages without a login, while the drawer entry
        // for messages sends the same guest to LoginActivity.
        main.findViewById(R.id.infoBt).performClick();
        final Activity msg = open(shadowOf(main).getNextStartedActivity());
        waitFor(() -> texts(msg.findViewById(R.id.recyclerView)).contains("欢迎加入，每日签到可领取积分。"));
        String shown = texts(msg.findViewById(R.id.recyclerView));
        assertTrue(shown, shown.contains("系统消息\n2017-06-01 10:00") && shown.contains("活动通知"));
        server().down = true;   // a pull to refresh that fails: the pull ends and the error shows
        View pull = msg.findViewById(R.id.refresh_view);
        // Three touch events make one pull: down at y 0, a move to y 600, then up there; obtain
        // gets x 0 and takes y from each pair.
        for (int[] at : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            pull.onTouchEvent(MotionEvent.obtain(0, 0, at[0], 0, at[1], 0));
        }
        waitFor(() -> texts(pull).contains("加载失败"));
        assertEquals("加载失败\n", texts(pull));
        assertEquals(LoginActivity.class.getName(), drawer(main, R.id.draw_msg).getComponent().getClassName());
    }

    @Test
    public void feedbackRefusesEmptyTextAndStoresSentTextOnServer() {
        MainActivity main = main();
        // The count is taken first so the refused submit can be shown to add nothing.
        int before = server().feedbacks().size();
        Activity empty = open(drawer(main, R.id.draw_callback));
        // Whitespace-only text counts as empty: the tip shows, the page stays open and the
        // server's list keeps its size.
        type(empty, R.id.feedback_content, "   ");
        empty.findViewById(R.id.feedback_submit).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        assertEquals(before, server().feedbacks().size());

        final Activity page = open(drawer(main, R.id.draw_callback));
        type(page, R.id.feedback_content, "  比分刷新能再快一点吗  ");
        page.findViewById(R.id.feedback_submit).performClick();
        waitFor(page::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The stored content has its surrounding spaces removed.
        assertTrue(server().feedbacks().toJSONString().contains("\"content\":\"比分刷新能再快一点吗\""));

        ActivityController<FeedBackActivity> left = Robolectric.buildActivity(FeedBackActivity.class).setup();
        type(left.get(), R.id.feedback_content, "再见");
        leave(left, () -> left.get().findViewById(R.id.feedback_submit).performClick());   // closed before the reply
    }

    @Test
    public void settingsStoreWifiToggleKeepGivenTextsAndSendGuestToLogin() {
        MainActivity main = main();
        Activity page = open(drawer(main, R.id.draw_setting));
        // The WiFi check starts off; each tap on the toggle flips the stored setting, and
        // switching it on shows a toast.
        assertFalse(SettingPrefUtil.isCheckWifi(page));
        page.findViewById(R.id.togglebtn).performClick();
        assertTrue(SettingPrefUtil.isCheckWifi(page));
        assertEquals("打开WiFi自动检测", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.togglebtn).performClick();
        assertFalse(SettingPrefUtil.isCheckWifi(page));
        // The cache size must read 0. followed by two digits from 0 to 8 and MB, for example
        // 0.12MB.
        assertTrue(((CustomUseInfoView) page.findViewById(R.id.clean_cache)).getContentText().matches("0\\.[0-8][0-8]MB"));
        assertEquals("1.0", ((CustomUseInfoView) page.findViewById(R.id.version)).getContentText());
        page.findViewById(R.id.version).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // The exit button is hidden because no one is logged in.
        assertEquals(View.GONE, page.findViewById(R.id.exitBt).getVisibility());

        // A second settings page, still as a guest, shows that account safety needs a login; the
        // login screen starts after a delay, hence the 1.6-second idle.
        Activity guest = open(drawer(main, R.id.draw_setting));
        guest.findViewById(R.id.account_Safety).performClick();
        assertEquals("当前账号未登录，请先登录", ShadowToast.getTextOfLatestToast());
        idle(1600);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a new MainActivity through its whole setup on each call.
     */
    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
