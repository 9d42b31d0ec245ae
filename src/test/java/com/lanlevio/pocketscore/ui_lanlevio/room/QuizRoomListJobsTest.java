/*
 * Drives the quiz, room-list and create-room screens end to end against the TestBackend server and
 * checks both the screen text and what the server recorded: bets, scores, room members and new
 * rooms. Tests that need a user first call MatchJobsTest.session and TestBackend.login, then build
 * activities with Robolectric and wrap each asynchronous result in waitFor before asserting on it.
 * watchFootballRooms is the shared route from the main drawer through the league wheel to the
 * room-list intent of a 西甲 match, and three tests reuse it. Odds pushes are tested by building the
 * MqttService from the intent the quiz screen started and publishing through the server.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room;

import static com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.MatchJobsTest.ME;
import static com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.MatchJobsTest.room;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_match.MatchJobsTest;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.creat_room.CreateRoomActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.jingcai.QuizActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlist.RoomListActivity;
import com.valradex.androidMqttLib.service.MqttService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A match's quiz (bets, my record, live odds), watch football, a match's rooms, join by code, create a room. */
@RunWith(RobolectricTestRunner.class)
public class QuizRoomListJobsTest extends TestBackend {
    /**
     * The application context, used to build the explicit intents and to read string resources
     * such as watch_foodball.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void quizShowsHeaderItemsLiveOddsTakesABetAndShowsMyRecord() throws Exception {
        MatchJobsTest.session(ME);
        TestBackend.login(ME, "123456");
        // Score and bet count are read before betting so that the later checks can use differences
        // (score - 100, bets + 1) instead of fixed totals.
        int score = server().user(ME).getIntValue("totalScore"), bets = server().bets().size();
        // The quiz opens for match 2001 with an empty RoomId and the From value FromHOME_JC. Both
        // intent extras are read through QuizActivity's own key constants.
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, new Intent(app, QuizActivity.class)
                .putExtra(QuizActivity.RoomId, "").putExtra(QuizActivity.MatchId, "2001").putExtra(QuizActivity.From, QuizActivity.FromHOME_JC)).setup().get();
        ViewGroup list = (ViewGroup) quiz.findViewById(R.id.listview);
        // Both the header (topShowPr) and the item list must be filled before the odds are
        // checked, because they load asynchronously.
        waitFor(() -> texts(quiz.findViewById(R.id.topShowPr)).contains("曼联") && texts(list).contains("全场大小球 2.5"));
        assertTrue(texts(list).contains("1.85"));

        waitFor(() -> shadowOf(quiz).peekNextStartedService() != null);      // odds pushed over MQTT
        // The service is built from the very intent the quiz started, then created and given one
        // start command (flags 0, start id 1), so the subscription runs inside the test's
        // controller.
        ServiceController<MqttService> mqtt = Robolectric.buildService(MqttService.class, shadowOf(quiz).getNextStartedService()).create().startCommand(0, 1);
        // The publish is repeated on every poll, so it does not matter whether the subscription is
        // in place yet. The row tag "4001,40011" joins the gameId and odds id from the payload,
        // and the check passes once that row's odds read 2.05.
        waitFor(() -> {
            server().publish("GameOddsInfo_2001", "{\"data\":{\"gameId\":\"4001\",\"odds\":[{\"id\":\"40011\",\"tp\":\"update\",\"odds\":\"2.05\"}]}}");
            return "2.05".equals(((TextView) list.findViewWithTag("4001,40011").findViewById(R.id.odds)).getText().toString());
        });
        // The service is stopped once the push has been seen on screen.
        mqtt.destroy();

        // The row view is kept so the reload check below can compare by identity: a reloaded list
        // yields a different view for the same tag.
        View before = list.findViewWithTag("4001,40011");
        before.performClick();                                                // bet 100 on 主胜
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText points = (EditText) dialog.findViewById(R.id.edit_betting_point);
        // The assertions show the limit: 2000 is rewritten to 1000 in the field and a toast
        // explains why.
        points.setText("2000");                                               // above the limit: capped
        assertEquals("1000", points.getText().toString());
        assertEquals("投注积分大于下注限额", ShadowToast.getTextOfLatestToast());
        points.setText("100");
        dialog.findViewById(R.id.betting_btn).performClick();
        // The new bet is appended, so it sits at index bets in the server's list.
        waitFor(() -> server().bets().size() == bets + 1);
        JSONObject bet = server().bets().getJSONObject(bets);
        // Member, item and stake are joined into one string so a mismatch shows all three fields
        // at once; the stake is the 100 typed last, not the capped 1000.
        assertEquals(server().user(ME).getString("id") + " 40011 100", bet.getString("memberId") + " " + bet.getString("gameItemId") + " " + bet.getString("betScore"));
        // The user's total drops by exactly the stake.
        assertEquals(score - 100, server().user(ME).getIntValue("totalScore"));
        waitFor(() -> list.findViewWithTag("4001,40011") != before);          // the items reload after the bet

        // The same listview now shows the user's record, so the existing list reference is reused.
        quiz.findViewById(R.id.my_quit_record_txt).performClick();
        // The bet just placed appears as pending (待开奖) under its option 主胜.
        waitFor(() -> texts(list).contains("待开奖") && texts(list).contains("主胜"));

        QuizActivity other = Robolectric.buildActivity(QuizActivity.class, new Intent(app, QuizActivity.class)   // over/under: only 小球 open
                .putExtra(QuizActivity.RoomId, "").putExtra(QuizActivity.MatchId, "2002").putExtra(QuizActivity.From, QuizActivity.FromHOME_JC)).setup().get();
        waitFor(() -> texts(other.findViewById(R.id.listview)).contains("全场大小球 3.5"));
        // For match 2002 the list must show 1.80 and must not show 2.05, the value pushed earlier
        // for match 2001.
        assertTrue(texts(other.findViewById(R.id.listview)).contains("1.80") && !texts(other.findViewById(R.id.listview)).contains("2.05"));
    }

    @Test
    public void roomListAndQuizShowAFailedLoad() {
        // The server is down before either screen is built, so the first load of both fails and
        // each must show 加载失败.
        server().down = true;
        RoomListActivity rooms = Robolectric.buildActivity(RoomListActivity.class, new Intent(app, RoomListActivity.class).putExtra("gameScheduleId", "2003")).setup().get();
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, new Intent(app, QuizActivity.class)
                .putExtra(QuizActivity.RoomId, "").putExtra(QuizActivity.MatchId, "2001").putExtra(QuizActivity.From, QuizActivity.FromHOME_JC)).setup().get();
        waitFor(() -> texts(rooms.getWindow().getDecorView()).contains("加载失败") && texts(quiz.getWindow().getDecorView()).contains("加载失败"));
    }

    /** From the main screen's drawer, 看球 opens the league wheel; picking 西甲 and its match card opens the match's room list. */
    private Intent watchFootballRooms() {
        // drawer returns the intent for the 看球 item and open builds that page; the name extra must
        // match the watch_foodball string.
        FragmentsBaseActivity page = open(drawer(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.draw_watch_foodball));
        assertEquals(app.getString(R.string.watch_foodball), page.getIntent().getStringExtra("name"));
        View pager = page.findViewById(R.id.myPager), wheel = page.findViewById(R.id.options1);
        // The pager first shows the default league's matches; either team name shows the list has
        // loaded.
        waitFor(() -> texts(pager).contains("曼联") || texts(pager).contains("阿森纳"));
        // y is the wheel's middle plus 36 dp in pixels; for example, with a 200 px wheel at
        // density 2 it is 100 + 72 = 172.
        float y = wheel.getHeight() / 2f + 36 * app.getResources().getDisplayMetrics().density;  // the row below: 西甲
        // A down and an up at the same point make a tap on that row; both events use a downTime of
        // 0 and the current uptime.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, y, 0));
        waitFor(() -> texts(pager).contains("皇家马德里"));
        // Clicking the 皇家马德里 row starts the room list, which is captured below rather than
        // launched.
        row((ViewGroup) pager, "皇家马德里").performClick();
        // The intent is returned unopened, so callers can either inspect its extras or open it as
        // a real screen.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void watchFootballWheelPicksALeagueAndACardOpensItsRooms() {
        Intent rooms = watchFootballRooms();
        assertEquals(RoomListActivity.class.getName(), rooms.getComponent().getClassName());
        // The 皇家马德里 card carries schedule id 2003, the same match used for the rooms made in
        // roomListEntersARoomOrJoinsByInviteCode.
        assertEquals("2003", rooms.getStringExtra("gameScheduleId"));
    }

    @Test
    public void watchFootballLeftWhileLoadingIsQuietAndWithoutNetworkShowsTheError() {
        // One drawer intent is used twice: once for a screen closed during loading, and once for a
        // screen opened while the server is down.
        Intent watch = drawer(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.draw_watch_foodball);
        ActivityController<FragmentsBaseActivity> c = Robolectric.buildActivity(FragmentsBaseActivity.class, watch);
        leave(c, c::setup);                                                   // closed while the wheel loads
        // The server goes down only after the first screen is gone, so only the second open hits
        // the failure and shows base_state_error.
        server().down = true;
        FragmentsBaseActivity page = open(watch);
        waitFor(() -> texts(page.getWindow().getDecorView()).contains(app.getString(R.string.base_state_error)));
    }

    @Test
    public void roomListEntersARoomOrJoinsByInviteCode() throws Exception {
        // Both rooms belong to match 2003, the match the wheel leads to, so they appear in or can
        // be joined from its list.
        String listed = room("西甲看球", "2003").getString("id"), invited = room("邀请码房间", "2003").getString("id");
        MatchJobsTest.session(ME);
        TestBackend.login(ME, "123456");
        RoomListActivity list = open(watchFootballRooms());
        ViewGroup grid = (ViewGroup) list.findViewById(R.id.recylerview);
        waitFor(() -> texts(grid).contains("西甲看球"));
        row(grid, "西甲看球").performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        // A listed room is entered with targetId "roomId,2003", the room id and match id joined by
        // a comma; the invite-code path below carries the room id alone.
        assertEquals(listed + ",2003", shadowOf(list).getNextStartedActivity().getData().getQueryParameter("targetId"));

        // This create_room button opens a dialog that offers both joining by code and creating a
        // room.
        list.findViewById(R.id.create_room).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.enter_room).performClick();                  // no code
        assertEquals("房间邀请码不能为空", ShadowToast.getTextOfLatestToast());
        // An empty code only shows a toast, so the dialog must stay open for another try.
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.edit_into_point)).setText(room("邀请码房间", "2003").getString("inNum"));
        dialog.findViewById(R.id.enter_room).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(invited, shadowOf(list).getNextStartedActivity().getData().getQueryParameter("targetId"));
        // Joining by code also adds ME to the room's members on the server.
        assertTrue(room("邀请码房间", "2003").getJSONArray("members").contains(server().user(ME).getString("id")));

        list.findViewById(R.id.create_room).performClick();
        // The dialog has its own create_room view, found inside the dialog rather than the list,
        // and it starts CreateRoomActivity for the same match.
        ShadowDialog.getLatestDialog().findViewById(R.id.create_room).performClick();
        Intent create = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateRoomActivity.class.getName() + " 2003", create.getComponent().getClassName() + " " + create.getStringExtra("gameScheduleId"));
    }

    @Test
    public void createRoomSendsNameIntroQuizTypeAndStartingScore() throws Exception {
        MatchJobsTest.session(ME);
        TestBackend.login(ME, "123456");
        RoomListActivity list = open(watchFootballRooms());
        list.findViewById(R.id.create_room).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.create_room).performClick();
        // next opens the activity that the list started, the create screen for schedule 2003.
        CreateRoomActivity create = next(list);
        int rooms = server().rooms().size();
        create.findViewById(R.id.submitBtn).performClick();                   // no name
        assertEquals("房间名称不能为空", ShadowToast.getTextOfLatestToast());
        type(create, R.id.editRoomName, "我的德比房");
        type(create, R.id.editRoomDesc, "一起猜比分");
        // Together with the seekbar, this chooses the values the server records: roomCate2 gives
        // quizType 1 and progress 300 gives initScore 300.
        create.findViewById(R.id.roomCate2).performClick();
        ((SeekBar) create.findViewById(R.id.seekbar)).setProgress(300);
        idle(0);                                                              // ButterKnife's click debounce
        create.findViewById(R.id.submitBtn).performClick();
        waitFor(() -> server().rooms().size() == rooms + 1);
        JSONObject room = server().rooms().getJSONObject(rooms);
        // The recorded fields are joined in one line, with the creator's id as masterId.
        assertEquals("我的德比房 一起猜比分 2003 1 300 " + server().user(ME).getString("id"), room.getString("title") + " " + room.getString("intro") + " "
                + room.getString("matchId") + " " + room.getString("quizType") + " " + room.getString("initScore") + " " + room.getString("masterId"));
        // Only the start of the success toast is checked.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("房间创建成功"));
    }
}
