/*
 * Walks each account path through the app's screens against the test server. Phone login checks
 * the wrong-password toast, the stored user records, the drawer header and the toolbar. QQ and
 * WeChat logins are fed the answers those SDKs would deliver. Registration and password reset run
 * through SMS codes read back from the server. Logout clears the user and the chat token. A final
 * test checks that invalid input shows a tip and sends no request. graph() exposes the app's
 * storage and DAOs, so results are read from local storage and from the server.
 */
package com.lanlevio.pocketscore.ui_lanlevio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.injector.module.ApplicationModule;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseActivity;
import com.lanlevio.pocketscore.ui_lanlevio.register.RegisterActivity;
import com.lanlevio.pocketscore.util.SecurityUtil;
import com.lanlevio.pocketscore.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

/** Account jobs: log in (phone, QQ, WeChat), register, reset the password, log out, plus the checked mistakes. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends TestBackend {

    @Test
    public void phoneLoginStoresUserAndFillsDrawerHeaderAndToolbar() throws Exception {
        register("13910000101", "pass101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View header = ((NavigationView) main.findViewById(R.id.navigationView)).getHeaderView(0);
        // Tapping the drawer's profile image as a guest opens the login screen.
        tapProfileImage(main);
        LoginActivity login = next(main);
        // next has already taken the login intent, so a second started activity here would mean
        // one tap opened two screens.
        assertNull(shadowOf(main).getNextStartedActivity());   // one tap opens one screen
        type(login, R.id.editPhone, "13910000101");
        type(login, R.id.editPwd, "wrong");
        click(login, R.id.login_btn);
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.editPwd, "pass101");
        click(login, R.id.login_btn);
        UserStorage storage = graph().getUserStorage();
        waitFor(() -> storage.isLogin() && login.isFinishing());
        JSONObject u = TestBackend.server().user("13910000101");
        // Both local tables, the user DAO and the UserLanleVio DAO, must hold the server's user id
        // after login.
        assertEquals(u.getString("id"), graph().getUserDao().loadAll().get(0).getUid());
        assertEquals(u.getString("id"), graph().getUserLanleVioDao().loadAll().get(0).getMid());
        // The header updates after login asynchronously, so the test waits for the name to lead
        // its text.
        waitFor(() -> texts(header).startsWith(u.getString("name") + "\n"));
        // The header must end with the server's totalGold and totalScore around the points label.
        assertTrue(texts(header).endsWith("\n" + u.getString("totalGold") + "\n积分\n" + u.getString("totalScore") + "\n"));
        assertEquals(u.getString("name") + "\n" + u.getString("totalScore") + "积分\n", texts((View) main.findViewById(R.id.user_point).getParent()));
        // A second login screen is ended while its login request is still out.
        ActivityController<LoginActivity> left = Robolectric.buildActivity(LoginActivity.class).setup();
        type(left.get(), R.id.editPhone, "13910000101");
        type(left.get(), R.id.editPwd, "pass101");
        leave(left, () -> click(left.get(), R.id.login_btn));
    }

    @Test
    public void qqLoginShowsNotInstalledAndLogsInWithQqAnswer() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.qq_login);
        assertEquals("QQ登录失败: 未安装QQ", ShadowToast.getTextOfLatestToast());
        // An answer with an empty openid must be refused with a toast.
        login.qqLoginListener.onComplete(new org.json.JSONObject().put("openid", "").put("access_token", "at"));
        waitFor(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        // After another 500 ms, the same toast must still be the latest and the screen still open,
        // so the refused answer leads to no later message.
        Thread.sleep(500);
        idle(0);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());   // a refused QQ answer leaves the screen open
        login.qqLoginListener.onComplete(new org.json.JSONObject().put("openid", "qq-open-1").put("access_token", "at")
                .put("nickname", "QQ小明").put("gender", "男").put("figureurl_qq_2", "img/qq.png"));
        UserStorage storage = graph().getUserStorage();
        waitFor(() -> storage.isLogin() && login.isFinishing());
        assertEquals("QQ小明", storage.getUser().getUserName());
        // The QQ gender value in the answer is stored locally as sex "1".
        assertEquals("1", storage.getUserLanleVio().getSex());
    }

    @Test
    public void wechatAnswerToWxEntryActivityLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.wx_login);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // The answer is packed the way the WeChat SDK packs it. It is addressed to the app's
        // package and carries the app id from ApplicationModule, so the SDK delivers it to
        // WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();   // WeChat's answer once the user grants the SendAuth request
        resp.code = "wx-code-1";
        MMessageActV2.Args args = new MMessageActV2.Args();   // sent the way the SDK's channel sends it
        args.targetPkgName = login.getPackageName();
        args.content = "weixin://sendresp?appid=" + ApplicationModule.WX_APP_ID;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(login, args);
        // MMessageActV2.send starts an activity; the shadow records that intent so it can be built
        // by hand.
        Intent answer = shadowOf(login).getNextStartedActivity();
        ActivityController<WXEntryActivity> left = Robolectric.buildActivity(WXEntryActivity.class, answer);
        // The first entry screen is ended while its login is out. A second is then opened from the
        // same intent and must finish the login.
        leave(left, left::setup);
        WXEntryActivity entry = open(answer);
        UserStorage storage = graph().getUserStorage();
        waitFor(() -> storage.isLogin() && entry.isFinishing());
        // Only one stored user may exist after two entry screens received the same code.
        assertEquals(1, graph().getUserDao().count());
    }

    @Test
    public void registerBySmsCodeOpensLoginWithPhone() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.register_txt);
        RegisterActivity reg = next(login);
        type(reg, R.id.editPhone, "13910000102");
        click(reg, R.id.sendVcode);
        // The send button is disabled right after sending, while its countdown runs.
        assertFalse(reg.findViewById(R.id.sendVcode).isClickable());
        waitFor(() -> TestBackend.server().lastCode("13910000102") != null);
        type(reg, R.id.editVcode, TestBackend.server().lastCode("13910000102"));
        type(reg, R.id.editPwd, "pass102");
        // With the server down, submitting must still close the progress dialog. The resubmit
        // after the server is back must then succeed.
        TestBackend.server().down = true;
        click(reg, R.id.submitBtn);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());   // an unreadable reply ends the wait
        TestBackend.server().down = false;
        click(reg, R.id.submitBtn);
        waitFor(() -> shadowOf(reg).peekNextStartedActivity() != null);
        // The server must hold the MD5 of the typed password, as computed by SecurityUtil.
        assertEquals(SecurityUtil.getMD5("pass102"), TestBackend.server().user("13910000102").getString("pwd"));
        assertTrue(reg.isFinishing());
        LoginActivity again = next(reg);
        assertEquals("13910000102", ((EditText) again.findViewById(R.id.editPhone)).getText().toString());
        // Idling 61 s runs out the countdown, so the button shows its resend label and is
        // clickable again.
        idle(61000);
        assertEquals("重新发送", texts(reg.findViewById(R.id.sendVcode)).trim());
        assertTrue(reg.findViewById(R.id.sendVcode).isClickable());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        register("13910000103", "old103");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forget_pwd_txt);
        Activity forget = next(login);
        type(forget, R.id.editPhone, "13910000103");
        click(forget, R.id.sendVcode);
        waitFor(() -> TestBackend.server().lastCode("13910000103") != null);
        type(forget, R.id.editVcode, TestBackend.server().lastCode("13910000103"));
        type(forget, R.id.editPwd, "new103");
        click(forget, R.id.submitBtn);
        waitFor(() -> SecurityUtil.getMD5("new103").equals(TestBackend.server().user("13910000103").getString("pwd")));
        // The reset screen opens login after a delay, which 2 s of idle time covers.
        idle(2000);
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void logoutFromSettingsForgetsUserAndReturnsToMainAsGuest() throws Exception {
        register("13910000104", "pass104");
        UserStorage storage = TestBackend.login("13910000104", "pass104");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentsBaseActivity settings = open(drawer(main, R.id.draw_setting));
        SharedPreferences pref = settings.getSharedPreferences("setting_pref", 0);
        // The chat token is saved as "rong-" plus the uid, which shows it exists before logout
        // clears it.
        waitFor(() -> ("rong-" + storage.getUid()).equals(pref.getString("rong_cloud_token", null)));
        click(settings, R.id.exitBt);
        waitFor(() -> {
            idle(100);   // the screen waits 1 s before it logs out
            return !storage.isLogin();
        });
        assertEquals(0, graph().getUserDao().count());
        assertEquals(ConnectionStatus.DISCONNECTED, RongIM.getInstance().getCurrentConnectionStatus());
        assertEquals("", pref.getString("rong_cloud_token", null));          // the chat token goes with the user
        assertEquals(View.GONE, settings.findViewById(R.id.exitBt).getVisibility());
        MainActivity guest = next(settings);
        // The screen opened after logout must show the guest name at the head of the drawer.
        waitFor(() -> texts(((NavigationView) guest.findViewById(R.id.navigationView)).getHeaderView(0)).startsWith("游客\n"));
    }

    @Test
    public void checkedMistakesShowTheirTipAndSendNothing() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty phone stops the login with a toast before any request.
        click(login, R.id.login_btn);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        click(login, R.id.register_txt);
        RegisterActivity reg = next(login);
        type(reg, R.id.editPhone, "1391000");
        click(reg, R.id.sendVcode);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        // No code may reach the server for a malformed phone number.
        assertNull(TestBackend.server().lastCode("1391000"));
        // The login screen is still alive behind the register screen, so its forget link can open
        // the reset screen.
        click(login, R.id.forget_pwd_txt);
        Activity forget = next(login);
        type(forget, R.id.editPhone, "13800000001");
        type(forget, R.id.editPwd, "x");
        click(forget, R.id.submitBtn);
        // A missing code is rejected before the short password is checked or anything is sent.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
    }
}
