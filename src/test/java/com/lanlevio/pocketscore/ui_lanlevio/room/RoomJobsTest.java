/*
 * Exercises the live room screen end to end against TestBackend: entering it, the match web page
 * and video, gifts and the MQTT marquee, reporting, dissolving, leaving, and the leaderboard's
 * member actions. Rooms are reached through enterRoom, which taps a card on the second nav tab,
 * and through open, which takes the conversation intent MainActivity started, builds
 * RoomLiveActivity from it and idles past the delayed room data. Most outcomes are read back from
 * the server through the gifts and room helpers (members, gift counts, room state, reports), not
 * only from the screen. Some tests close a room mid-request with leave and then check that no
 * toast or screen follows.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;
import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.TestBackend;
import com.lanlevio.pocketscore.ui_lanlevio.main.MainActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.roomlive.RoomLiveActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.tuhaobang.RankingActivity;
import com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift.BuyGiftActivity;
import com.valradex.androidMqttLib.service.MqttService;

import io.rong.imlib.RongIMClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Entering a live room, what the room offers (video, gifts, MQTT marquee, report, dissolve, leave) and its leaderboards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class RoomJobsTest extends TestBackend {

    @Test
    public void enteringARoomConnectsRongOpensItAndGuestsCanOnlyLeave() throws Exception {
        // A new user who is not the host of room 3001, so the dissolve attempt below is refused.
        register("13720000011", "pw1234");
        String uid = TestBackend.login("13720000011", "pw1234").getUid();
        // Disconnecting first means the CONNECTED assertion after entering can only come from
        // opening the room.
        RongIMClient.getInstance().disconnect();                      // from the home feed's live match card
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ViewGroup feed = (ViewGroup) main.findViewById(R.id.load_more_list);
        TestBackend.waitFor(() -> TestBackend.texts(feed).contains("切尔西"));
        // The feed mixes card kinds, so the loop walks the children to the first live match card.
        // If none has a card6RootPR, getChildAt runs past the end and returns null, and the test
        // fails.
        int card = 0;
        while (feed.getChildAt(card).findViewById(R.id.card6RootPR) == null) card++;
        feed.getChildAt(card).findViewById(R.id.card6RootPR).performClick();
        RoomLiveActivity room = open(main);
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, RongIMClient.getInstance().getCurrentConnectionStatus());
        assertEquals("曼联切尔西聊球", ((TextView) room.findViewById(R.id.tv_top_title)).getText().toString());
        // Entering also registers the user in room 3001's members on the server.
        assertTrue(room("3001").getJSONArray("members").contains(uid));
        // The WebView is searched for inside room_web_content, and its last loaded URL carries
        // both gameId 2001 and roomId 3001.
        String page = shadowOf(find(room.findViewById(R.id.room_web_content), WebView.class)).getLastLoadedUrl();   // the match page
        assertEquals(TestBackend.server().baseUrl() + "mWeb/index.html?gameId=2001&roomId=3001", page);
        // The page is fetched directly with OkHttp to check what the server serves at that URL;
        // try-with-resources closes the response.
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute()) {
            assertTrue(reply.body().string().contains("曼联 VS 切尔西"));
        }

        room.findViewById(R.id.room_dissolve).performClick();        // not the host: refused
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> "只有房主可以操作".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal must leave the room open; only the back press below closes it.
        assertFalse(room.isFinishing());
        room.onBackPressed();
        TestBackend.waitFor(room::isFinishing);
        // Leaving through back also removes the user from the room's members.
        assertFalse(room("3001").getJSONArray("members").contains(uid));
    }

    @Test
    public void roomPlaysVideoSendsAGiftToTheHostAndShowsGiftsInTheMarquee() throws Exception {
        // The sender first buys one gift of id 1 through the API, so it has stock to send. Then
        // both counts are taken as baselines.
        api("api/buyGift", "apiKey", session("13800000001", "123456"), "orderJson", "[{\"id\":\"1\",\"num\":1}]");
        int mine = gifts("13800000001"), host = gifts("13800000002");
        TestBackend.login("13800000001", "123456");
        // The first card is room 3001, hosted by 13800000002, whose gift count must rise.
        RoomLiveActivity room = enterRoom(0);
        // The video URL is built from the server base and the match id 2001.
        assertEquals(TestBackend.server().baseUrl() + "live/2001.m3u8", shadowOf((VideoView) room.findViewById(R.id.room_video)).getVideoURIString());
        final Application app = RuntimeEnvironment.getApplication();  // Robolectric does not run started services itself
        TestBackend.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        // The MQTT service is taken from the application's started services, not the activity's,
        // and is run by hand as in the quiz test.
        ServiceController<MqttService> mqtt = Robolectric.buildService(MqttService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        final TextView marquee = (TextView) room.findViewById(R.id.room_marquee);
        TestBackend.waitFor(() -> {                                   // until the subscription stands
            TestBackend.server().publish("RoomSendGift_3001", "{\"msg\":\"欢迎\"}");
            return "欢迎".equals(marquee.getText().toString());
        });
        room.findViewById(R.id.room_gift).performClick();
        // The gift list is an AlertDialog that may appear only after the gifts load, hence the
        // wait on its type.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView gifts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertTrue(gifts.getAdapter().getItem(0).toString().startsWith("鲜花"));
        // Tapping row 0 (鲜花) sends one gift to the host straight away; no confirmation step
        // follows.
        gifts.performItemClick(gifts.getAdapter().getView(0, null, gifts), 0, 0);
        // The marquee names sender, host and gift; these are the nicknames of 13800000001 and
        // 13800000002.
        TestBackend.waitFor(() -> marquee.getText().toString().equals("球迷小王 送给 足球达人 一个鲜花"));
        assertEquals(mine - 1, gifts("13800000001"));
        assertEquals(host + 1, gifts("13800000002"));               // the host is known from the posted room data
        mqtt.destroy();
    }

    @Test
    public void ownRoomWithoutGiftsOffersBuyingThenReportsAndDissolves() throws Exception {
        // The user's own room is created through the API for match 2002, with quizType 0 and
        // initScore 0. register returns the session used as apiKey, and the reply's data.roomId
        // identifies the room.
        String roomId = api("api/createRoom", "apiKey", register("13720000012", "pw1234"), "scheduleId", "2002", "title", "我的房间", "intro", "",
                "quizType", "0", "initScore", "0").getJSONObject("data").getString("roomId");
        String uid = TestBackend.login("13720000012", "pw1234").getUid();
        // -1 picks the last card, where the test expects the room it just created.
        RoomLiveActivity room = enterRoom(-1);
        click(room, R.id.room_gift);
        TestBackend.waitFor(() -> "暂无个人礼物".equals(ShadowToast.getTextOfLatestToast().trim()));
        // The buy-gift screen is started only some time after the toast, as
        // aClosedRoomTakesItsLateRepliesQuietly also relies on; 600 ms lets it happen.
        idle(600);
        assertEquals(BuyGiftActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        click(room, R.id.room_report);                               // the room's buttons take one click a second
        ListView reasons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Reason at index 2 is 广告骚扰, the content the server must then hold.
        reasons.performItemClick(reasons.getAdapter().getView(2, null, reasons), 2, 2);
        // A matching report must name this user as reporter, the new room as beReptId, and the
        // chosen reason as content.
        TestBackend.waitFor(() -> TestBackend.server().reports().toJavaList(JSONObject.class).stream().anyMatch(r ->
                uid.equals(r.getString("memberId")) && roomId.equals(r.getString("beReptId")) && "广告骚扰".equals(r.getString("content"))));
        click(room, R.id.room_dissolve);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(room::isFinishing);
        // After the host dissolves the room, the server's room state must read "3".
        assertEquals("3", room(roomId).getString("state"));
    }

    @Test
    public void leaderboardShowsAMembersRecordGivesThemAGiftAndKicksThemOut() throws Exception {
        // register returns the session; the member's numeric id comes from the server's user
        // record.
        String member = register("13720000013", "pw1234"), memberId = TestBackend.server().user("13720000013").getString("id");
        signIn(member);
        // One bet of 10 in room 3001 gives the leaderboard dialog the count "共投了1次".
        api("api/addBetting", "apiKey", member, "odds", "1.85", "memberId", memberId, "roomId", "3001", "gameId", "4001", "gameItemId", "40011", "putScore", "10");
        // Joining room 3001 puts the member on the host's leaderboard.
        api("api/intoRoom", "apiKey", member, "roomId", "3001", "scheduleId", "2001");
        // The host buys two gifts: one to send, and one left over for the empty-choice check to
        // run with stock.
        api("api/buyGift", "apiKey", session("13800000002", "abc123"), "orderJson", "[{\"id\":\"1\",\"num\":2}]");
        int mine = gifts("13800000002");
        TestBackend.login("13800000002", "abc123");                    // the host of room 3001
        RoomLiveActivity room = enterRoom(0);
        room.findViewById(R.id.room_ranking).performClick();
        // Ranking starts after a short delay, so the loop is idled before reading the started
        // intent.
        idle(300);
        Intent open = shadowOf(room).getNextStartedActivity();
        assertEquals("2001", open.getStringExtra("matchId"));
        final ListView list = (ListView) Robolectric.buildActivity(RankingActivity.class, open).setup().get().findViewById(R.id.listview);
        // More than one row means both the host and the member are listed.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        // Rows are found by name, not by fixed index, since the order comes from the server.
        int own = position(list, "足球达人"), other = position(list, "用户0013");
        spaced(() -> list.performItemClick(list.getAdapter().getView(own, null, list), own, own));   // kick yourself: refused
        ShadowDialog.getLatestDialog().findViewById(R.id.kick_room_btn).performClick();
        assertEquals("你不能将自己踢出房间", ShadowToast.getTextOfLatestToast());

        spaced(() -> list.performItemClick(list.getAdapter().getView(other, null, list), other, other));   // the list takes one tap a second
        final TextView count = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.betting_num_txt);
        TestBackend.waitFor(() -> "用户0013共投了1次".equals(count.getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.send_gift_btn).performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.send_btn) != null);
        // One loop lets the gift RecyclerView lay out its children, so getChildAt(0) is not null.
        idle(0);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recylerview)).getChildAt(0).performClick();   // 鲜花
        ShadowDialog.getLatestDialog().findViewById(R.id.send_btn).performClick();
        TestBackend.waitFor(() -> gifts("13720000013") == 1);
        // Sending moves exactly one gift from host to member.
        assertEquals(mine - 1, gifts("13800000002"));
        spaced(() -> list.performItemClick(list.getAdapter().getView(other, null, list), other, other));   // a new gift dialog: none chosen yet
        ShadowDialog.getLatestDialog().findViewById(R.id.send_gift_btn).performClick();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.send_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.send_btn).performClick();
        assertEquals("没有选中礼物", ShadowToast.getTextOfLatestToast());

        spaced(() -> list.performItemClick(list.getAdapter().getView(other, null, list), other, other));
        ShadowDialog.getLatestDialog().findViewById(R.id.kick_room_btn).performClick();
        // Kick opens a confirmation; confirm_txt sends the kick, after which the server drops the
        // member from room 3001.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_txt).performClick();
        TestBackend.waitFor(() -> !room("3001").getJSONArray("members").contains(memberId));
    }

    @Test
    public void aClosedRoomTakesItsLateRepliesQuietly() {
        register("13720000014", "pw1234");
        TestBackend.login("13720000014", "pw1234");                    // no gifts
        Robolectric.buildActivity(MainActivity.class).setup();       // the screen behind the room shows its tips
        Intent in = new Intent(RuntimeEnvironment.getApplication(), RoomLiveActivity.class).setData(Uri.parse("rong://room?targetId=3001,2001"));
        ActivityController<RoomLiveActivity> room = Robolectric.buildActivity(RoomLiveActivity.class, in);
        leave(room, room::setup);                                    // video address and MQTT info
        // A second room is opened fully, then left through back while the leave request is in
        // flight.
        ActivityController<RoomLiveActivity> left = Robolectric.buildActivity(RoomLiveActivity.class, in).setup();
        leave(left, left.get()::onBackPressed);                      // leaving the room
        // Neither closed screen may show the network error toast for its late reply.
        assertFalse(ShadowToast.showedToast("请求网络异常"));
        room = Robolectric.buildActivity(RoomLiveActivity.class, in).setup();
        click(room.get(), R.id.room_gift);
        TestBackend.waitFor(() -> "暂无个人礼物".equals(ShadowToast.getTextOfLatestToast().trim()));
        leave(room);                                                 // before the buy-gift screen opens
        // The delayed buy-gift start must not fire after the room is gone.
        assertEquals(null, shadowOf(room.get()).getNextStartedActivity());
    }

    @Test
    public void leaderboardShowsAFailedLoad() {
        // With the server down, the ranking's first load fails.
        TestBackend.server().down = true;
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class, new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class)
                .putExtra("roomId", "3001").putExtra("matchId", "2001")).setup().get();
        TestBackend.waitFor(() -> TestBackend.texts(ranking.getWindow().getDecorView()).contains("加载失败"));
        // guest_txt retries the load: the error text clears at once, then returns because the
        // server is still down.
        ranking.findViewById(R.id.guest_txt).performClick();
        assertFalse(TestBackend.texts(ranking.getWindow().getDecorView()).contains("加载失败"));
        TestBackend.waitFor(() -> TestBackend.texts(ranking.getWindow().getDecorView()).contains("加载失败"));
    }

    /** Taps the card at position (-1: the last) of the live-rooms tab and opens the room. */
    private static RoomLiveActivity enterRoom(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // nav2BtParent switches to the live-rooms tab; the 300 ms idle lets the tab's fragment
        // start loading.
        main.findViewById(R.id.nav2BtParent).performClick();
        idle(300);
        final RecyclerView rooms = (RecyclerView) main.findViewById(R.id.recylerview);
        TestBackend.waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 0);
        // One more loop lays out the view holders, so findViewHolderForAdapterPosition below does
        // not return null.
        idle(0);
        // A negative position means the last card; with 5 rooms, -1 gives index 4.
        int n = position < 0 ? rooms.getAdapter().getItemCount() - 1 : position;
        rooms.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.card6RootPR).performClick();
        return open(main);
    }

    /** Opens the room named by the conversation intent main started, and lets the room data arrive. */
    private static RoomLiveActivity open(final MainActivity main) {
        TestBackend.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        // The intent is resolved through the package manager because it is checked by what it
        // resolves to, not by a component it names.
        assertEquals(RoomLiveActivity.class.getName(), main.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        RoomLiveActivity room = Robolectric.buildActivity(RoomLiveActivity.class, chat).setup().get();
        idle(1000);                                                  // the room data is posted after 800 ms
        return room;
    }

    /**
     * Each row is rendered with getView and searched for the name, so rows off screen are found as
     * well. If no row matches, an AssertionError names the missing row.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (TestBackend.texts(list.getAdapter().getView(i, null, list)).contains(name)) return i;
        }
        throw new AssertionError("no row " + name);
    }

    private static int gifts(String phone) {
        // Count of gift id "1" in the user's gifts object; fastjson's getIntValue gives 0 when the
        // key is absent.
        return TestBackend.server().user(phone).getJSONObject("gifts").getIntValue("1");
    }

    private static JSONObject room(String id) {
        // First room with the given id. get() throws NoSuchElementException if none exists.
        return TestBackend.server().rooms().toJavaList(JSONObject.class).stream().filter(r -> id.equals(r.getString("id"))).findFirst().get();
    }
}
