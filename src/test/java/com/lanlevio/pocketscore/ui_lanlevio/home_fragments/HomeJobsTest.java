package com.lanlevio.pocketscore.ui_lanlevio.home_fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.ui_lanlevio.browser.BrowserLanlevioActivity;
import com.lanlevio.pocketscore.ui_lanlevio.login.LoginActivity;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.share.SelectSharePopupWindowActivity;
import com.lanlevio.pocketscore.ui.browser.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Tab 1 (home feed), reading/sharing an article and the mall page, tab 2 (all live rooms). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class HomeJobsTest extends TestBackend {

    @Test
    public void homeFeedShowsBannerCardsByTypePagesAndCardTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewGroup list = (ViewGroup) main.findViewById(R.id.load_more_list);
        // The feed is filled asynchronously, so each check waits for a marker text before looking
        // at the rows.
        TestBackend.waitFor(() -> TestBackend.texts(list).contains("今日"));
        for (String card : new String[]{"曼联\tvs\t切尔西", "广州恒大", "曼联切尔西赛前前瞻", "足球达人", "英超焦点战"}) {
            assertTrue(card, TestBackend.texts(list).contains(card));     // types 1006, 1000, 1003, 1005, 1004
        }
        // The banner's indicator layout must hold two children for the banner data the backend
        // serves.
        assertEquals(2, ((LinearLayout) main.findViewById(R.id.ovalLayout)).getChildCount());
        ((ViewGroup) main.findViewById(R.id.myPager)).getChildAt(0).findViewById(R.id.image).performClick();
        Intent ad = shadowOf(main).getNextStartedActivity();
        // The banner link is built from the server's base URL, so it varies with the port the test
        // server binds.
        assertEquals(TestBackend.server().baseUrl() + "news/5001.html", ad.getStringExtra("url"));
        assertEquals("资讯", ad.getStringExtra("title"));
        // row finds the list child whose text contains the given card text; the click target
        // inside it is looked up by id.
        row(list, "足球达人").findViewById(R.id.card5ItemPr).performClick();
        Intent kol = shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentsBaseActivity.class.getName(), kol.getComponent().getClassName());
        assertEquals("1002", kol.getStringExtra("uid"));
        ((View) row(list, "今日").findViewById(R.id.img4).getParent()).performClick();
        assertEquals(BrowserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        row(list, "曼联\tvs\t切尔西").findViewById(R.id.card6RootPR).performClick();   // the live match card, as a guest: log in first
        // The redirect to login follows a server round trip, so peekNextStartedActivity is polled
        // without consuming the intent. getNextStartedActivity then takes it.
        TestBackend.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("您还未登录，请先登录！", ShadowToast.getTextOfLatestToast());

        scrollToEnd(list);                                           // page result_1.html
        TestBackend.waitFor(() -> TestBackend.texts(list).contains("国家德比首发预测"));
        assertEquals("资讯", ((TextView) row(list, "阿森纳").findViewById(R.id.tab2)).getText().toString());
        row(list, "阿森纳").findViewById(R.id.tab2).performClick();   // news of the match and its league
        // Switching a card's tab fetches that match's news. The news block must hold both a
        // match-specific item and a league item.
        TestBackend.waitFor(() -> TestBackend.texts(row(list, "阿森纳")).contains("阿森纳伤病名单公布"));
        assertTrue(TestBackend.texts(row(list, "阿森纳")).contains("曼联切尔西赛前前瞻"));
        assertEquals("达人竞猜", ((TextView) row(list, "阿森纳").findViewById(R.id.tab3)).getText().toString());
        row(list, "阿森纳").findViewById(R.id.tab3).performClick();   // expert picks
        TestBackend.waitFor(() -> TestBackend.texts(row(list, "阿森纳")).contains("推荐：客胜"));
        scrollToEnd(list);                                           // no further page
        TestBackend.waitFor(() -> TestBackend.texts(list).contains("没有更多数据了"));
    }

    @Test
    public void articleOpensWithShareSssLinkSharesAndMallReloadsWithApiKeyHeader() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewGroup list = (ViewGroup) main.findViewById(R.id.load_more_list);
        TestBackend.waitFor(() -> TestBackend.texts(list).contains("曼联切尔西赛前前瞻"));
        ((View) row(list, "曼联切尔西赛前前瞻").findViewById(R.id.icon).getParent()).performClick();
        BrowserLanlevioActivity browser = next(main);
        // find searches the browser's view tree for the first WebView, which then exposes the URL
        // it last loaded.
        WebView web = find(browser.getWindow().getDecorView(), WebView.class);
        String article = TestBackend.server().baseUrl() + "news/5001.html";
        assertEquals(article, shadowOf(web).getLastLoadedUrl());
        assertTrue(TestBackend.texts(browser.findViewById(R.id.topBar)).contains("资讯"));
        browser.findViewById(R.id.tv_right).performClick();
        // The share click is given 300 ms of idle time before its intent is read.
        idle(300);
        Intent share = shadowOf(browser).getNextStartedActivity();
        assertEquals(SelectSharePopupWindowActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("曼联切尔西赛前前瞻", share.getStringExtra(SelectSharePopupWindowActivity.SHARE_TITLE));
        assertEquals(article, share.getStringExtra(SelectSharePopupWindowActivity.SHARE_URL));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "sss://share?title=德比&url=www.example.com/d"));
        share = shadowOf(browser).getNextStartedActivity();
        assertEquals("德比", share.getStringExtra(SelectSharePopupWindowActivity.SHARE_TITLE));
        assertEquals("http://www.example.com/d", share.getStringExtra(SelectSharePopupWindowActivity.SHARE_URL));

        main.findViewById(R.id.mall).performClick();                 // a guest: the server refuses, nothing opens
        // Idles the looper twenty times with a 50 ms sleep in between, about one second, so the
        // refused mall request can return before the test asserts that nothing opened.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) idle(0);
        assertNull(shadowOf(main).getNextStartedActivity());
        register("13720000001", "pw1234");
        TestBackend.login("13720000001", "pw1234");
        // A new MainActivity is built after TestBackend.login, so the logged-in state exists from
        // its creation.
        final MainActivity member = Robolectric.buildActivity(MainActivity.class).setup().get();
        member.findViewById(R.id.mall).performClick();
        TestBackend.waitFor(() -> shadowOf(member).peekNextStartedActivity() != null);
        Intent mall = shadowOf(member).getNextStartedActivity();
        assertEquals("商城", mall.getStringExtra("title"));
        BrowserLanlevioActivity shop = open(mall);
        web = find(shop.getWindow().getDecorView(), WebView.class);
        // The apiKey header the WebView loaded the mall with is replayed through OkHttp on the
        // shop endpoint. The reply must name the logged-in member, which proves the key belongs to
        // that session.
        String key = shadowOf(web).getLastAdditionalHttpHeaders().get("apiKey");
        String page = new OkHttpClient().newCall(new Request.Builder().url(TestBackend.server().baseUrl() + "shopapi/duiBaNoLogin")
                .header("apiKey", key).build()).execute().body().string();
        assertTrue(page, page.contains("用户0001"));
    }

    @Test
    public void liveRoomsTabListsOpenRoomsRefreshesAndSendsGuestsToLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav2BtParent).performClick();
        idle(300);
        final RecyclerView rooms = (RecyclerView) main.findViewById(R.id.recylerview);
        // The adapter is attached only after the tab's first load, so the wait checks for null
        // before reading texts.
        TestBackend.waitFor(() -> rooms.getAdapter() != null && TestBackend.texts(rooms).contains("曼联\tvs\t切尔西"));
        int before = rooms.getAdapter().getItemCount();
        // Only rooms whose state is "1" on the server count as open. The tab must show exactly
        // that many, so rooms in other states must be filtered out.
        assertEquals(TestBackend.server().rooms().stream().filter(r -> "1".equals(((JSONObject) r).getString("state"))).count(), before);
        rooms.getChildAt(0).findViewById(R.id.card6RootPR).performClick();   // a guest: sent to log in
        TestBackend.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        String session = register("13720000002", "pw1234");
        // api posts alternating name and value pairs. Creating a room on match 2002 must add
        // exactly one row after the refresh.
        api("api/createRoom", "apiKey", session, "scheduleId", "2002", "title", "枪手聊球", "intro", "", "quizType", "0", "initScore", "0");
        // refresh drives the swipe-refresh widget's reload, and the wait ends once the count is
        // one above the earlier count.
        refresh(main.findViewById(R.id.swipe_refresh_widget));
        TestBackend.waitFor(() -> rooms.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void leavingTheFeedOrTheRoomsTabWithRequestsOutIsQuiet() {
        register("13720000001", "pw1234");
        TestBackend.login("13720000001", "pw1234");
        // The feed is loaded up to its second page first, so the requests fired inside leave hit a
        // fully built list.
        ActivityController<MainActivity> feed = Robolectric.buildActivity(MainActivity.class).setup();
        final ViewGroup list = (ViewGroup) feed.get().findViewById(R.id.load_more_list);
        TestBackend.waitFor(() -> TestBackend.texts(list).contains("今日"));
        scrollToEnd(list);
        TestBackend.waitFor(() -> TestBackend.texts(list).contains("阿森纳"));
        // The lambda starts requests that are still outstanding when leave ends the activity. As
        // the test's name states, their late replies must not fail the run.
        leave(feed, () -> {                                                        // the feed again, a card's news and the live room are out
            refresh(feed.get().findViewById(R.id.refresh_and_load_more));
            row(list, "阿森纳").findViewById(R.id.tab2).performClick();
            row(list, "曼联\tvs\t切尔西").findViewById(R.id.card6RootPR).performClick();
        });

        ActivityController<MainActivity> rooms = Robolectric.buildActivity(MainActivity.class).setup();
        rooms.get().findViewById(R.id.nav2BtParent).performClick();
        idle(300);
        // The rooms tab is given 300 ms to attach its fragment before its refresh is left
        // outstanding.
        leave(rooms, () -> refresh(rooms.get().findViewById(R.id.swipe_refresh_widget)));   // the room list is out
    }

    /**
     * setSelection alone reports no scroll-state change. The listener stored in AbsListView's
     * mOnScrollListener field is therefore fetched by reflection and told the scroll went idle on
     * the last row, which is what requests the next page.
     */
    private static void scrollToEnd(ViewGroup list) {
        ((AbsListView) list).setSelection(((AbsListView) list).getCount() - 1);
        idle(0);
        ((AbsListView.OnScrollListener) ReflectionHelpers.getField(list, "mOnScrollListener"))
                .onScrollStateChanged((AbsListView) list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }
}
