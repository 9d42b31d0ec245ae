package com.lanlevio.pocketscore.ui_lanlevio.usercenter;

import static com.lanlevio.pocketscore.TestBackend.texts;
import static com.lanlevio.pocketscore.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlevio.pocketscore.MyApplication;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.api2.poket.PocketApi;
import com.lanlevio.pocketscore.ui_lanlevio.login.LoginActivity;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.util.SettingPrefUtil;
import com.telveza.view.CustomUseInfoView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.PocketServer;

/** Jobs 33-36: favourites, system messages, feedback and settings, each opened from the main screen's drawer or toolbar. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreJobsTest {

    private static PocketServer server;

    @BeforeClass
    public static void backend() {
        server = TestBackend.server();
    }

    @Test
    public void collectionListsFavouritesAndRemovesOneOnlyAfterConfirmation() {
        String phone = "13750000001";
        register(phone);
        TestBackend.login(phone, "pw1234");
        PocketApi api = api();
        api.matchfavority("2001", "1").toBlocking().single();
        api.matchfavority("2003", "1").toBlocking().single();

        Activity page = open(drawer(main(), R.id.draw_collecting));
        final View list = page.findViewById(R.id.listview_parent);
        waitFor(() -> texts(list).contains("曼联") && texts(list).contains("皇家马德里"));
        star(list, "皇家马德里").performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        star(list, "曼联").performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[\"2003\"]", server.user(phone).getJSONArray("favorites").toJSONString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertFalse(texts(list).contains("曼联"));
        assertTrue(texts(list).contains("皇家马德里"));
    }

    @Test
    public void toolbarOpensSystemMessagesAndDrawerSendsGuestToLogin() {
        MainActivity main = main();
        main.findViewById(R.id.infoBt).performClick();
        final Activity msg = open(shadowOf(main).getNextStartedActivity());
        waitFor(() -> texts(msg.findViewById(R.id.recyclerView)).contains("欢迎加入，每日签到可领取积分。"));
        String shown = texts(msg.findViewById(R.id.recyclerView));
        assertTrue(shown, shown.contains("系统消息\n2017-06-01 10:00") && shown.contains("活动通知"));
        assertEquals(LoginActivity.class.getName(), drawer(main, R.id.draw_msg).getComponent().getClassName());
    }

    @Test
    public void feedbackRefusesEmptyTextAndStoresSentTextOnServer() {
        MainActivity main = main();
        int before = server.feedbacks().size();
        Activity empty = open(drawer(main, R.id.draw_callback));
        ((EditText) empty.findViewById(R.id.feedback_content)).setText("   ");
        empty.findViewById(R.id.feedback_submit).performClick();
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
        assertEquals(before, server.feedbacks().size());

        final Activity page = open(drawer(main, R.id.draw_callback));
        ((EditText) page.findViewById(R.id.feedback_content)).setText("  比分刷新能再快一点吗  ");
        page.findViewById(R.id.feedback_submit).performClick();
        waitFor(page::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedbacks().toJSONString().contains("\"content\":\"比分刷新能再快一点吗\""));
    }

    @Test
    public void settingsStoreWifiToggleKeepGivenTextsAndSendGuestToLogin() {
        MainActivity main = main();
        Activity page = open(drawer(main, R.id.draw_setting));
        assertFalse(SettingPrefUtil.isCheckWifi(page));
        page.findViewById(R.id.togglebtn).performClick();
        assertTrue(SettingPrefUtil.isCheckWifi(page));
        assertEquals("打开WiFi自动检测", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.togglebtn).performClick();
        assertFalse(SettingPrefUtil.isCheckWifi(page));
        assertTrue(((CustomUseInfoView) page.findViewById(R.id.clean_cache)).getContentText().matches("0\\.[0-8][0-8]MB"));
        assertEquals("1.0", ((CustomUseInfoView) page.findViewById(R.id.version)).getContentText());
        page.findViewById(R.id.version).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.exitBt).getVisibility());

        Activity guest = open(drawer(main, R.id.draw_setting));
        guest.findViewById(R.id.account_Safety).performClick();
        assertEquals("当前账号未登录，请先登录", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a drawer menu entry; returns the screen it starts. */
    private static Intent drawer(MainActivity main, int id) {
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(id, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The favourite star of the list row showing this team. */
    private static View star(View list, String team) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i)).contains(team)) return group.getChildAt(i).findViewById(R.id.starBt);
        }
        throw new AssertionError("no row for " + team);
    }

    private static void register(String phone) {
        if (server.user(phone) != null) return;
        api().getCodeNoNeedApiKey(phone, "0").toBlocking().single();
        api().register(phone, "pw1234", server.lastCode(phone)).toBlocking().single();
    }

    private static PocketApi api() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getPocketApi();
    }
}
