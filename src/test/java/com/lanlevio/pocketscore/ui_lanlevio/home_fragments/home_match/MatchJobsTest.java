/*
 * Covers the main screen's match, expert and e-sports tabs, betting records and double-back exit,
 * with users and rooms created on the test server over HTTP. The helpers are shared. tab builds a
 * fresh MainActivity and taps a nav button. session registers a phone and signs it in only when it
 * was new. room returns OWNER's room with a given title, creating it when none exists. Several
 * tests start as a guest and log in midway, so the order of calls inside a test matters.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONObject;
import com.lanlevio.pocketscore.AppManager;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.ui_lanlevio.browser.BrowserLanlevioActivity;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren.DaRenFragment;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.jingcai.QuizActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tabs 3-5 of the main screen (matches, experts, e-sports), betting records, and exit by double back. */
@RunWith(RobolectricTestRunner.class)
public class MatchJobsTest extends TestBackend {
    /** Room owner (set up over HTTP) and the app's user: both registered here, password 123456. */
    public static final String OWNER = "13730000001", ME = "13730000002";

    @Test
    public void matchTabFavouritesAndOpensARoomThenByLeagueAndDateAQuiz() throws Exception {
        // The room is made by OWNER before the app opens, so match 2002 has a room to pick when
        // its card is tapped.
        JSONObject room = room("枪手看球", "2002");
        // session only registers ME on the server; the app stays a guest until TestBackend.login,
        // so the first star tap is refused.
        session(ME);
        MainActivity main = tab(R.id.nav3BtParent);
        HomeMatchFragment f = find(main, HomeMatchFragment.class);
        View page = f.getView();
        ListView list = (ListView) page.findViewById(R.id.load_more_list);
        waitFor(() -> texts(list).contains("阿森纳"));
        row(list, "曼联").findViewById(R.id.starBt).performClick();           // a guest is asked to log in
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        TestBackend.login(ME, "123456");
        row(list, "阿森纳").findViewById(R.id.starBt).performClick();
        // The favourite must land both on the server, as the match id in the user's favorites
        // array, and in the UI, as a selected star.
        waitFor(() -> server().user(ME).getJSONArray("favorites").contains("2002") && row(list, "阿森纳").findViewById(R.id.starBt).isSelected());
        row(list, "阿森纳").findViewById(R.id.cardPr).performClick();         // rooms: pick one in the dialog
        MaterialDialog pick = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog item is chosen by the room's title. indexOf returns -1 if the title is not
        // among the items.
        pick.setSelectedIndex(pick.getItems().indexOf(room.getString("title")));
        pick.getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The started intent carries the chosen room's id as the targetId query parameter of its
        // data URI.
        assertEquals(room.getString("id"), shadowOf(main).getNextStartedActivity().getData().getQueryParameter("targetId"));

        page.findViewById(R.id.tv_filter).performClick();                    // league 中超: none today, one yesterday
        waitFor(() -> f.mPopupWindow != null && f.mPopupWindow.isShowing());
        ListView leagues = (ListView) f.mPopupWindow.getContentView().findViewById(R.id.listview);
        // The adapter builds the third league row directly. Clicking that view works only because
        // the row carries its own click handler outside the list.
        View league3 = leagues.getAdapter().getView(2, null, leagues);
        assertTrue(texts(league3).contains("中超"));
        league3.performClick();
        waitFor(() -> page.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
        RecyclerView days = (RecyclerView) page.findViewById(R.id.recyclerview_horizontal);
        // Position 0 of the day strip is the earlier day. tap idles 500 ms so the action posted
        // after the press animation runs.
        tap(days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.timeTv));
        waitFor(() -> texts(list).contains("上海上港"));
        row(list, "上海上港").findViewById(R.id.cardPr).performClick();       // no room: the quiz opens
        Intent quiz = shadowOf(main).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        // Both extras are joined into one string so a single assert checks the match id and the
        // origin tag together.
        assertEquals("2004 HOME_JC", quiz.getStringExtra(QuizActivity.MatchId) + " " + quiz.getStringExtra(QuizActivity.From));
        days.getAdapter().notifyDataSetChanged();                            // the strip rebinds, as a scroll does: yesterday stays picked
        idle(100);
        // The picked day's label is drawn white, so after a rebind the earlier day must still read
        // as picked.
        assertEquals(Color.WHITE, ((TextView) days.findViewHolderForAdapterPosition(0).itemView).getCurrentTextColor());
        click(days.findViewHolderForAdapterPosition(1).itemView);            // back to today: none in 中超
        idle(500);
        waitFor(() -> page.findViewById(R.id.noData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void expertTabTogglesRichAndGuestAndOpensTheExpertsRecord() {
        MainActivity main = tab(R.id.nav4BtParent);
        View page = find(main, DaRenFragment.class).getView();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.listview);
        // The expert tab shows the rich list by default, with its points column; the guest button
        // switches columns.
        waitFor(() -> texts(list).contains("足球达人") && texts(page).contains("积分"));
        page.findViewById(R.id.guest_txt).performClick();
        waitFor(() -> texts(page).contains("命中率") && texts(list).contains("近七天：") && texts(list).contains("67%"));
        row(list, "足球达人").performClick();
        Intent record = shadowOf(main).getNextStartedActivity();
        assertEquals("1002", record.getStringExtra("uid"));
        assertEquals(main.getString(R.string.user_center_betting_record), record.getStringExtra("name"));
    }

    @Test
    public void leavingTheMatchOrExpertTabWithRequestsOutIsQuietAndAFailedExpertListShowsTheRetryTip() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        tap(c.get().findViewById(R.id.nav3BtParent));
        View match = find(c.get(), HomeMatchFragment.class).getView();
        waitFor(() -> texts(match).contains("阿森纳"));
        tap(c.get().findViewById(R.id.nav4BtParent));
        View expert = find(c.get(), DaRenFragment.class).getView();
        waitFor(() -> texts(expert).contains("足球达人"));
        leave(c, () -> {                                                     // the day's matches and the guest list are out
            refresh(match.findViewById(R.id.refresh_and_load_more));
            expert.findViewById(R.id.guest_txt).performClick();
        });

        // With the server down, a freshly opened expert tab must show the retry tip. A second load
        // from the guest button must leave the tip shown and stop the refresh spinner.
        server().down = true;
        View page = find(tab(R.id.nav4BtParent), DaRenFragment.class).getView();
        waitFor(() -> page.findViewById(R.id.tryAgain).isShown());
        page.findViewById(R.id.guest_txt).performClick();
        waitFor(() -> page.findViewById(R.id.tryAgain).isShown() && !((SwipeRefreshLayout) page.findViewById(R.id.swipe_refresh_widget)).isRefreshing());
    }

    @Test
    public void bettingRecordShowsMineFromTheDrawerAndAnExpertsWithHeader() {
        TestBackend.login("13800000001", "123456");                            // read only
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentsBaseActivity mine = open(drawer(main, R.id.draw_my_touzujilu));
        waitFor(() -> texts(mine.findViewById(R.id.listview)).contains("上海上港 vs 广州恒大"));
        // The play type that appears in the expert's record is absent from this user's, which
        // tells the two lists apart.
        assertFalse(texts(mine.findViewById(R.id.listview)).contains("让一球胜平负"));
        // The member header is hidden for one's own record and shown for an expert's.
        assertEquals(View.GONE, mine.findViewById(R.id.topMemberInfoPr).getVisibility());

        FragmentsBaseActivity.startActivity(main, "1002", main.getString(R.string.user_center_betting_record));
        FragmentsBaseActivity expert = next(main);
        waitFor(() -> texts(expert.findViewById(R.id.listview)).contains("让一球胜平负"));
        String header = texts(expert.findViewById(R.id.topMemberInfoPr));
        // The header must show the expert's name, hit rate and membership level from the server's
        // data.
        assertTrue(header, header.contains("足球达人") && header.contains("66%") && header.contains("黄金会员"));
        assertTrue(texts(expert.getWindow().getDecorView()).contains("达人投注记录"));

        FragmentsBaseActivity.startActivity(main, "9999", main.getString(R.string.user_center_betting_record));
        FragmentsBaseActivity gone = next(main);                                // no such member
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown uid must end the loading state and show the error view along with the
        // server's toast.
        assertEquals(View.GONE, gone.findViewById(R.id.base_state_progress).getVisibility());
        assertEquals(View.VISIBLE, gone.findViewById(R.id.base_state_error).getVisibility());
        // The controller is built but not set up. leave then runs setup as its action, so the
        // screen is ended while its first load is out.
        ActivityController<FragmentsBaseActivity> loading = Robolectric.buildActivity(FragmentsBaseActivity.class, drawer(main, R.id.draw_my_touzujilu));
        leave(loading, loading::setup);                                         // still loading
    }

    @Test
    public void esportsTabOpensTheBrowserOnItsPage() {
        MainActivity main = tab(R.id.nav5BtParent);
        // The e-sports tab starts the browser at once instead of showing a page of its own.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserLanlevioActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://esports.example/e/", web.getStringExtra("url"));
        BrowserLanlevioActivity page = open(web);
        assertTrue(texts(page.getWindow().getDecorView()).contains("电竞"));
        assertEquals("http://esports.example/e/", shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void backOnceWarnsAndBackTwiceWithinTwoSecondsClosesEveryScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows a toast. A second within the window finishes the screen
        // and leaves AppManager with no current activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(AppManager.getAppManager().currentActivity());
    }

    // ---- helpers (the set-up ones talk to the stand-in server over HTTP) ----

    static MainActivity tab(int id) {
        // Each call builds its own MainActivity, so tabs opened in one test never share screen
        // state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(id));
        return main;
    }

    /** A click whose action runs after the press animation. */
    static void tap(View v) {
        // The click handler acts only after the press animation, so 500 ms of idle time lets that
        // posted action run.
        v.performClick();
        idle(500);
    }

    /** Registers the phone (password 123456, with the day's 500 sign-in score) unless known; returns a new session. */
    public static String session(String phone) {
        // Whether the user is new is read before register, since register creates the user.
        boolean fresh = TestBackend.server().user(phone) == null;
        String s = register(phone, "123456");
        // Signing in adds the day's 500 score, so it runs only on first registration and repeated
        // calls never add it twice.
        if (fresh) signIn(s);
        return s;
    }

    /** OWNER's room of this title on the match, made once. */
    public static JSONObject room(String title, String matchId) {
        // Only titles are compared, so a title already used on another match returns that room as
        // it is.
        for (Object o : TestBackend.server().rooms()) if (title.equals(((JSONObject) o).getString("title"))) return (JSONObject) o;
        // The room is created with OWNER's session, and the recursive call then finds it on the
        // server's list.
        api("api/createRoom", "quizType", "0", "initScore", "0", "scheduleId", matchId, "title", title, "apiKey", session(OWNER));
        return room(title, matchId);
    }
}
