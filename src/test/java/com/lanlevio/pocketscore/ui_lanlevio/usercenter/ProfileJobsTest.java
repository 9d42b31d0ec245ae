/*
 * Drives the profile and account screens through Robolectric against the TestBackend server, and
 * checks both what the screens show and what the server stores afterwards. The first five tests
 * each register and log in their own phone number, so the server record each one checks belongs to
 * that test alone. The last test runs as a guest, to reach the input checks that fire before any
 * request is made. Results from screens opened for a result are handed back by hand with
 * receiveResult. Fixed idle times cover screen changes that happen after a delay.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.components.storage.UserStorage;
import com.lanlevio.pocketscore.ui_lanlevio.login.LoginActivity;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.changephone.ChangePhoneActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.changepwd.ChangePwdActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.edituserinfo.EdituserInfoActivity;
import com.lanlevio.pocketscore.util.SecurityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Account security (password, phone), my profile (name, avatar) and the balances in the drawer and toolbar. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends TestBackend {

    @Test
    public void accountSecurityNeedsLoginAndLeadsToPasswordAndPhone() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentsBaseActivity settings = open(drawer(main, R.id.draw_setting));
        click(settings, R.id.account_Safety);
        assertEquals("当前账号未登录，请先登录", ShadowToast.getTextOfLatestToast());
        // The login screen starts some time after the toast, not with it, so the test idles before
        // reading the next started activity.
        idle(1500);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // After logging in, the same settings page built while a guest is clicked again and now
        // opens account security, so it reads the login state at click time.
        register("13910000201", "pass201");
        TestBackend.login("13910000201", "pass201");
        click(settings, R.id.account_Safety);
        // The security screen started by the second click has two items, and each one starts its
        // own activity.
        FragmentsBaseActivity security = next(settings);
        click(security, R.id.change_pwd_item);
        assertEquals(ChangePwdActivity.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());
        click(security, R.id.change_phone_item);
        assertEquals(ChangePhoneActivity.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordLogsOutAndNewPasswordLogsIn() throws Exception {
        register("13910000202", "old202");
        UserStorage storage = TestBackend.login("13910000202", "old202");
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        // A wrong old password with a valid new one must get the 原密码错误 reply before the correct
        // old password is tried.
        type(change, R.id.editPwd, "bad");
        type(change, R.id.editPwd2, "new202");
        click(change, R.id.saveBtn);
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.editPwd, "old202");
        click(change, R.id.saveBtn);
        // The server keeps the MD5 of the password, so success shows as the stored pwd becoming
        // getMD5 of new202.
        waitFor(() -> SecurityUtil.getMD5("new202").equals(TestBackend.server().user("13910000202").getString("pwd")));
        // After the change the screen logs out, finishes and starts MainActivity after a delay,
        // hence the two-second idle before all three are checked.
        idle(2000);
        assertTrue(!storage.isLogin() && change.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // A fresh login with the new password shows the server accepts it.
        assertTrue(TestBackend.login("13910000202", "new202").isLogin());
    }

    @Test
    public void changeBoundPhoneBySmsCode() throws Exception {
        register("13910000203", "pass203");
        TestBackend.login("13910000203", "pass203");
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        // The code goes to the new number, and the test reads it from the server's record of sent
        // codes.
        type(change, R.id.editPhone, "13910000213");
        click(change, R.id.sendVcode);
        waitFor(() -> TestBackend.server().lastCode("13910000213") != null);
        type(change, R.id.editVcode, TestBackend.server().lastCode("13910000213"));
        click(change, R.id.submitBtn);
        // Binding moves the account: the user record appears under 13910000213, and, as the next
        // two lines check, the old number is no longer registered for login.
        waitFor(() -> TestBackend.server().user("13910000213") != null);
        assertNull(TestBackend.server().user("13910000203"));
        assertEquals("该账号未注册", api("api/login", "mobileNum", "13910000203", "pwd", SecurityUtil.getMD5("pass203")).getString("msg"));
        session("13910000213", "pass203");                                   // only the new number logs in
        idle(2000);
        assertTrue(change.isFinishing());
    }

    @Test
    public void profileNameEditAndAvatarUploadReachServerAndScreen() throws Exception {
        register("13910000204", "pass204");
        TestBackend.login("13910000204", "pass204");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapProfileImage(main);
        FragmentsBaseActivity info = next(main);
        // A new account shows the default name, 用户 followed by the number's last four digits, so
        // 13910000204 gives 用户0204.
        waitFor(() -> texts(info.findViewById(R.id.user_info_name)).equals("用户0204\n"));
        click(info, R.id.user_info_name_item);
        ShadowActivity.IntentForResult forName = shadowOf(info).getNextStartedActivityForResult();
        // The edit screen is built from the very intent info asked to start for a result, so it
        // gets info's extras, as the prefilled field then shows.
        ActivityController<EdituserInfoActivity> edit = Robolectric.buildActivity(EdituserInfoActivity.class, forName.intent).setup();
        assertEquals("用户0204", ((EditText) edit.get().findViewById(R.id.edit_userinfo)).getText().toString());
        type(edit.get(), R.id.edit_userinfo, "小球迷");
        edit.get().findViewById(R.id.tv_right).performClick();
        assertTrue(edit.get().isFinishing());
        // The two activities are built separately, so the edit screen's result code and intent are
        // passed back to info by hand, which leads to the name refresh checked next.
        shadowOf(info).receiveResult(forName.intent, shadowOf(edit.get()).getResultCode(), shadowOf(edit.get()).getResultIntent());
        waitFor(() -> texts(info.findViewById(R.id.user_info_name)).equals("小球迷\n"));
        assertEquals("小球迷", TestBackend.server().user("13910000204").getString("name"));

        // Only the file's location reaches the screen, through the picked Uri; the test then
        // checks just that the server stored an imgUrl under upload/.
        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        click(info, R.id.user_info_head);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        waitFor(() -> TestBackend.server().user("13910000204").getString("imgUrl").startsWith("upload/"));
    }

    @Test
    public void drawerAndToolbarBalancesRefreshOnResumeAndDrawerOpen() throws Exception {
        register("13910000205", "pass205");
        UserStorage storage = TestBackend.login("13910000205", "pass205");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View header = ((NavigationView) main.get().findViewById(R.id.navigationView)).getHeaderView(0);
        // The toolbar is taken as the parent of the points view, so its text covers both the name
        // and the points.
        View toolbar = (View) main.get().findViewById(R.id.user_point).getParent();
        waitFor(() -> texts(header).startsWith("用户0205\n"));
        signIn(storage.getToken());                                 // on the server, behind the app's back
        // The rank is read from the server after the sign-in, so the header comparison uses the
        // server's own value.
        String rank = api("api/getMemberInfo", "apiKey", storage.getToken(), "memberId", storage.getUid()).getJSONObject("data").getString("globalRank");
        // Pausing and resuming is the only trigger here: the sign-in went past the app, so 500
        // points in the toolbar prove the reload on resume.
        main.pause().resume();
        waitFor(() -> texts(toolbar).equals("用户0205\n500积分\n"));
        // The header lists the name, the rank, the yuanbao label with 0, then the points label
        // with 500.
        assertEquals("用户0205\n" + rank + "\n元宝\n0\n积分\n500\n", texts(header));
        // The name is also changed straight through the API, so only the reload when the drawer
        // opens can bring 新昵称 into both header and toolbar.
        api("api/upload", "apiKey", storage.getToken(), "name", "新昵称");
        // the drawer opened without its slide: Robolectric draws no frames, so an animated open never ends
        ((DrawerLayout) main.get().findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        waitFor(() -> texts(header).startsWith("新昵称\n") && texts(toolbar).startsWith("新昵称\n"));
    }

    @Test
    public void checkedMistakesShowTheirTipAndSendNothing() throws Exception {
        // No one is logged in: each check below fires on the input alone, and its toast is
        // asserted at once without any wait.
        ChangePwdActivity pwd = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        click(pwd, R.id.saveBtn);
        assertEquals("原密码不能为空", ShadowToast.getTextOfLatestToast());
        ChangePhoneActivity phone = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        // Nine digits, shorter than the 11-digit numbers used elsewhere in this file, so sending a
        // code is refused.
        type(phone, R.id.editPhone, "139100002");
        click(phone, R.id.sendVcode);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        EdituserInfoActivity name = Robolectric.buildActivity(EdituserInfoActivity.class).setup().get();
        type(name, R.id.edit_userinfo, "");
        name.findViewById(R.id.tv_right).performClick();
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        // The profile page is built straight from an intent with a uid extra of the literal uid
        // and the user_center_info string as its name, as no main screen opens it here.
        FragmentsBaseActivity info = Robolectric.buildActivity(FragmentsBaseActivity.class, new Intent(name, FragmentsBaseActivity.class)
                .putExtra("uid", "uid").putExtra("name", name.getString(R.string.user_center_info))).setup().get();
        click(info, R.id.user_info_save_intro);
        assertEquals("简介不能为空", ShadowToast.getTextOfLatestToast());
    }
}
