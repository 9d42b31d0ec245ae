/*
 * Checks app-level screens reached from the main screen: the About page, the version check
 * MainActivity runs on start, the two address screens and sharing an article. The version test
 * changes the installed versionCode through the package manager shadow between two MainActivity
 * builds, so the server's answer is compared first against 0 and then against 1. The share test
 * starts the browser screen through both of its startActivity forms, with share data and without
 * it.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.config.MyConfig;
import com.lanlevio.pocketscore.ui_lanlevio.browser.BrowserLanlevioActivity;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.addresslist.AddressListActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.editaddress.EditAddressActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.share.SelectSharePopupWindowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** About, the update check the main screen starts, the address screens, sharing a page. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreAppJobsTest extends TestBackend {

    @Test
    public void drawerOpensAboutWithAppNameAndInstalledVersion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity page = open(drawer(main, R.id.draw_about));
        assertEquals("关于我们\n", texts(page.findViewById(R.id.tv_top_title)));
        String shown = texts(page.findViewById(R.id.content));
        // The page shows the app name and the installed versionName, which the assertion expects
        // to be 1.0.
        assertTrue(shown, shown.contains("口袋比分\n当前版本 1.0"));
    }

    @Test
    public void mainScreenTellsOfNewerServerVersionAndStaysQuietForSameVersion() {
        Application app = RuntimeEnvironment.getApplication();
        // the server's getAppVersion says versionCode 1 ("1.0.0"); an older install (0) is told, the current one (1) is not
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(0);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "发现新版本1.0.0".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).setLongVersionCode(1);
        // Clearing toasts first makes the zero count below refer to the second MainActivity only.
        ShadowToast.reset();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home list reaching 曼联 shows the start-up loading has replied; the ten further
        // waitFor passes give a late version toast its chance to appear before the count is read.
        waitFor(() -> texts(main.findViewById(R.id.load_more_list)).contains("曼联"));
        for (int i = 0; i < 10; i++) waitFor(() -> true);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void addressScreensShowTheirTitlesAndHintsAndCloseFromBackButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AddressListActivity.startActivity(main);
        Activity list = next(main);
        assertEquals("收货地址\n", texts(list.findViewById(R.id.tv_top_title)));
        // Both address screens show only their empty hint here, as this test creates no address.
        assertEquals("暂无收货地址\n", texts(list.findViewById(R.id.address_hint)));
        list.findViewById(R.id.ibtn_left).performClick();
        assertTrue(list.isFinishing());
        EditAddressActivity.startActivity(main);
        Activity edit = next(main);
        assertEquals("编辑地址\n", texts(edit.findViewById(R.id.tv_top_title)));
        assertEquals("暂无可编辑的收货地址\n", texts(edit.findViewById(R.id.address_hint)));
    }

    @Test
    public void articleSharesToWeChatAndQqWhichReportNotInstalled() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String url = MyConfig.baseUrl + "news/5001.html";
        // as the home feed opens an article: icon, content, title, url
        BrowserLanlevioActivity.startActivity(main, url, true, "资讯", true,
                MyConfig.baseUrl + "img/news_5001.png", "红魔主场迎战蓝军", "曼联切尔西赛前前瞻", url);
        Activity browser = next(main);
        browser.findViewById(R.id.tv_right).performClick();
        // The share screen starts after a delay, so the browser is idled before its next started
        // activity is read.
        idle(500);
        Intent next = shadowOf(browser).getNextStartedActivity();
        // SHARE_TITLE carries the value passed in the content position, 曼联切尔西赛前前瞻, not the
        // 红魔主场迎战蓝军 passed as the title.
        assertEquals("曼联切尔西赛前前瞻", next.getStringExtra(SelectSharePopupWindowActivity.SHARE_TITLE));
        assertEquals(url, next.getStringExtra(SelectSharePopupWindowActivity.SHARE_URL));

        Activity share = open(next);
        share.findViewById(R.id.share_wechat).performClick();
        // Both share targets answer with a not-installed toast, and the share screen stays open
        // until cancel is pressed.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.share_qq).performClick();
        assertEquals("QQ分享失败: 未安装QQ", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());
        share.findViewById(R.id.share_cancel).performClick();
        assertTrue(share.isFinishing());

        BrowserLanlevioActivity.startActivity(main, url, true, "资讯", true);   // share on, nothing to share
        Activity bare = next(main);
        bare.findViewById(R.id.tv_right).performClick();
        idle(500);
        assertEquals("无法分享，获取分享资料失败", ShadowToast.getTextOfLatestToast());
    }
}
