/*
 * Covers the points features against TestBackend: daily sign-in, recharge orders, exchanging 元宝
 * for score, the WeChat pay result, sending score with an SMS code, and the mall and discover
 * links. Screens are mostly reached through drawer(phone, password, item) and open, and outcomes
 * are checked on the server's users and orders as well as in toasts and dialogs. Several tests
 * close a screen while its request is pending, using leave, to check that late replies show
 * nothing and start nothing. The pay helper picks a recharge item and a payment channel, and row
 * formats an order for one-line comparison.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.ui_lanlevio.browser.BrowserLanlevioActivity;
import com.lanlevio.pocketscore.ui_lanlevio.login.LoginActivity;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseActivity;
import com.lanlevio.pocketscore.util.SecurityUtil;
import com.lanlevio.pocketscore.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.LocalDate;

/** Sign-in, recharge and send score, each opened from the main screen's drawer as a user does. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest extends TestBackend {

    @Test
    public void signInTodayAddsScoreAndServerRefusesSecondSignIn() throws Exception {
        // register returns the session, used below as apiKey to read the same week view the screen
        // shows.
        String session = register("13740000026", "abc123");
        Intent intent = drawer("13740000026", "abc123", R.id.draw_qiandao);
        ActivityController<FragmentsBaseActivity> loading = Robolectric.buildActivity(FragmentsBaseActivity.class, intent);
        // The toast count is taken before the first screen, so any toast from the closed screen
        // would raise it.
        int toasts = ShadowToast.shownToastCount();
        leave(loading, loading::setup);                                    // the week still loading
        assertEquals(toasts, ShadowToast.shownToastCount());               // a closed screen tells nothing
        // Both screens load the week before any sign-in, so the second still offers 签到 after the
        // first signs in and can reach the server's refusal.
        FragmentsBaseActivity first = open(intent), second = open(intent);   // two screens open on the same week
        final RecyclerView week = (RecyclerView) first.findViewById(R.id.recyclerView), stale = (RecyclerView) second.findViewById(R.id.recyclerView);
        waitFor(() -> week.getChildCount() == 7 && stale.getChildCount() == 7);
        // Monday is index 0; for example, a Wednesday gives getValue 3, so today is 2.
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        JSONArray days = api("api/userSign/getSignInView", "apiKey", session).getJSONArray("data");
        for (int i = 0; i < 7; i++) {                                       // each row: its day and a state
            // Each row shows the server's info, a newline, then 签到 for today or 未签到 for any other
            // day, and a closing newline.
            assertEquals(days.getJSONObject(i).getString("info") + "\n" + (i == today ? "签到" : "未签到") + "\n", texts(week.getChildAt(i)));
            // The server marks days after today with state 0 and stateName 未到.
            if (i > today) assertEquals("0 未到", days.getJSONObject(i).getString("state") + " " + days.getJSONObject(i).getString("stateName"));
        }
        assertEquals("周一", ((TextView) week.getChildAt(0).findViewById(R.id.week)).getText().toString());
        assertEquals("签到", ((TextView) week.getChildAt(today).findViewById(R.id.qiandao)).getText().toString());

        week.getChildAt(today).findViewById(R.id.qiandao).performClick();
        // The first sign-in of this new user brings the total to 500, and the row turns to 已签到.
        waitFor(() -> server().user("13740000026").getIntValue("totalScore") == 500 && texts(week).contains("已签到"));
        assertEquals("获得500积分", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());

        // The stale screen still offers sign-in, so this request reaches the server and is
        // refused.
        stale.getChildAt(today).findViewById(R.id.qiandao).performClick();
        waitFor(() -> ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString().equals("今天已经签到过了"));
        // The refused second sign-in must not add score.
        assertEquals(500, server().user("13740000026").getIntValue("totalScore"));
    }

    @Test
    public void rechargeOrdersStayUnpaidAndYuanbaoBuysScore() {
        JSONObject before = server().user("13800000002");
        FragmentsBaseActivity screen = open(drawer("13800000002", "abc123", R.id.draw_chongzhi));
        final RecyclerView menu = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // Both recharge packages, 10 and 60 元宝, must be listed before one is tapped.
        waitFor(() -> texts(menu).contains("10元宝\n￥10\n60元宝\n￥60"));
        final int orders = server().orders().size();
        // Alipay fails here with 支付失败, and WeChat pay reports no client; the test needs both
        // orders to stay unpaid.
        pay(menu, 0, R.id.aliPay);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        pay(menu, 1, R.id.wxPay);
        waitFor(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray made = server().orders();
        assertEquals(orders + 2, made.size());
        // Each new order records member, deputy id, channel and state, in the order row builds.
        assertEquals("1002 7001 alipay unpaid", row(made.getJSONObject(orders)));
        assertEquals("1002 7002 wxpay unpaid", row(made.getJSONObject(orders + 1)));
        // Unpaid orders must leave the user's 元宝 (totalGold) unchanged.
        assertEquals(before.getIntValue("totalGold"), server().user("13800000002").getIntValue("totalGold"));

        // score switches the menu to the exchange items, now listed as score for 元宝.
        screen.findViewById(R.id.score).performClick();
        waitFor(() -> texts(menu).contains("1000积分\n10元宝"));
        menu.getChildAt(0).findViewById(R.id.rl_root).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否用10元宝兑换1000积分?", confirm.getContentView().getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject after = server().user("13800000002");
        // The exchange takes 10 元宝 and gives 1000 score.
        assertEquals(before.getIntValue("totalGold") - 10, after.getIntValue("totalGold"));
        assertEquals(before.getIntValue("totalScore") + 1000, after.getIntValue("totalScore"));
    }

    @Test
    public void exchangeWithTooLittleYuanbaoIsRefused() throws Exception {
        // A new user has no 元宝, so the 10 元宝 exchange below must be refused.
        register("13740000027", "abc123");
        FragmentsBaseActivity screen = open(drawer("13740000027", "abc123", R.id.draw_chongzhi));
        final RecyclerView menu = (RecyclerView) screen.findViewById(R.id.recyclerView);
        screen.findViewById(R.id.score).performClick();
        waitFor(() -> texts(menu).contains("1000积分"));
        menu.getChildAt(0).findViewById(R.id.rl_root).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> "元宝不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // The refused exchange must leave the score at 0.
        assertEquals(0, server().user("13740000027").getIntValue("totalScore"));
    }

    @Test
    public void weChatPayAnswerReachesWXPayEntry() {
        // A user-cancel PayResp is packed into the Args bundle and sent through the SDK's
        // MMessageActV2 to WXPayEntryActivity, the same route a real answer from WeChat takes.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        MMessageActV2.Args args = new MMessageActV2.Args();       // the SDK's own channel, as WeChat answers
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The send only starts an activity, so the intent is taken from the application and built
        // by hand.
        Intent delivered = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, delivered).setup().get();
        assertEquals("微信支付已取消", ShadowToast.getTextOfLatestToast());
        // After showing the cancel toast, the entry screen must close itself.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void sendScoreWithSmsCodeMovesScoreOnServer() throws Exception {
        register("13740000028", "abc123");
        int before = server().user("13800000001").getIntValue("totalScore");
        Intent intent = drawer("13800000001", "123456", R.id.draw_send_score);
        FragmentsBaseActivity screen = open(intent);
        // Without a phone number, asking for a code only shows a toast and sends nothing.
        click(screen, R.id.sendVcode);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.editPhone, "13800000001");
        click(screen, R.id.sendVcode);                             // the screen drops taps within 1 s
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.editReceiver, "13740000028");
        type(screen, R.id.editScore, "100");
        // lastCode returns the code the server issued for this phone, so the submit carries a
        // valid code.
        type(screen, R.id.editVcode, server().lastCode("13800000001"));
        click(screen, R.id.submitBtn);
        waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before - 100, server().user("13800000001").getIntValue("totalScore"));
        assertEquals(100, server().user("13740000028").getIntValue("totalScore"));
        // The screen closes itself some time after success; 2000 ms is enough for that to happen.
        idle(2000);
        assertTrue(screen.isFinishing());

        // A second send is submitted and its screen left before the answer. It carries the code
        // "0", so the receiver's final total of 200 counts only the two sends made with a valid
        // code.
        ActivityController<FragmentsBaseActivity> sent = Robolectric.buildActivity(FragmentsBaseActivity.class, intent).setup();
        type(sent.get(), R.id.editPhone, "13800000001");
        type(sent.get(), R.id.editReceiver, "13740000028");
        type(sent.get(), R.id.editScore, "100");
        type(sent.get(), R.id.editVcode, "0");
        leave(sent, () -> click(sent.get(), R.id.submitBtn));     // left before the answer
        ActivityController<FragmentsBaseActivity> again = Robolectric.buildActivity(FragmentsBaseActivity.class, intent).setup();
        type(again.get(), R.id.editPhone, "13800000001");
        click(again.get(), R.id.sendVcode);
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(again.get(), R.id.editReceiver, "13740000028");
        type(again.get(), R.id.editScore, "100");
        type(again.get(), R.id.editVcode, server().lastCode("13800000001"));
        click(again.get(), R.id.submitBtn);
        waitFor(() -> "赠送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Leaving before the screen closes itself must not undo or repeat the send.
        leave(again);                                              // before it closes itself
        assertEquals(200, server().user("13740000028").getIntValue("totalScore"));
    }

    @Test
    public void mallOpensBrowserAtBaseUrlWithSessionAndDiscoverSignsCreditsUrl() {
        login("13800000003", "888888");
        // The session is read from the app's own user storage after login, the value the mall URL
        // and header must carry.
        String session = graph().getUserStorage().getUserLanleVio().getSession();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mall).performClick();
        final ShadowActivity shown = shadowOf(main);
        waitFor(() -> shown.peekNextStartedActivity() != null);
        // The mall URL is the server base with the shopapi/duiBaNoLogin path and the session as
        // apiKey; the session is also sent as an apiKey header.
        String mall = server().baseUrl() + "shopapi/duiBaNoLogin?apiKey=" + session;
        BrowserLanlevioActivity browser = next(main);
        ShadowWebView web = shadowOf(find(browser.getWindow().getDecorView(), WebView.class));
        assertEquals(mall, web.getLastLoadedUrl());
        assertEquals(session, web.getLastAdditionalHttpHeaders().get("apiKey"));

        idle(0);                                                  // ButterKnife takes the next tap after a loop
        main.findViewById(R.id.discover).performClick();
        // The discover item passes its page as a url extra, parsed here to read its query.
        Uri page = Uri.parse(shown.getNextStartedActivity().getStringExtra("url"));
        // Only the part before '?' is compared, because the query holds a timestamp.
        assertEquals("http://m.credits-mall.example:84/mobile/ucc/", page.toString().substring(0, page.toString().indexOf('?')));
        assertEquals("1003", page.getQueryParameter("uid"));
        // credits must be the MD5 of uid, timestamp and key joined in that order, for example
        // getMD5("1003" + timestamp + "YOUR_APP_KEY").
        assertEquals(SecurityUtil.getMD5("1003" + page.getQueryParameter("timestamp") + "YOUR_APP_KEY"), page.getQueryParameter("credits"));
    }

    @Test
    public void discoverLoggedOutAsksToLogIn() {
        // No login precedes this, so discover must ask for one and start LoginActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.discover).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps the menu item at index, then the channel button inside the popup window that the tap
     * opened.
     */
    private static void pay(RecyclerView menu, int index, int channel) {
        menu.getChildAt(index).findViewById(R.id.rl_root).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(channel).performClick();
    }

    /**
     * Joins member, deputy id, channel and state with spaces, giving the one-line form the
     * recharge assertions compare.
     */
    private static String row(JSONObject order) {
        return order.getString("memberId") + " " + order.getString("deputyId") + " " + order.getString("channel") + " " + order.getString("state");
    }
}
