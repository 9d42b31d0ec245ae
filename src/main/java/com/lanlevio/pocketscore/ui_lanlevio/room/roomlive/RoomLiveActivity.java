/*
 * Runs one live room. initUiAndListener reads the room id, match id and title from the intent
 * data, wires the buttons, attaches itself to the injected presenter, and asks for the stream URL
 * and MQTT connection info. The presenter answers through the RoomLiveContract.View callbacks,
 * which start playback, subscribe to the gift topic, fill the marquee, list gifts and apply the
 * posted room data. mRoomId, mMatchId, mTitle and mMasterId are shared by all these callbacks, so
 * later room data changes what the quiz, ranking, report and gift actions send. Leaving and
 * dissolving close the screen only once the presenter answers.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.GiftData;
import com.lanlevio.pocketscore.bean2.MQTTConInfo;
import com.lanlevio.pocketscore.bean2.RoomData;
import com.lanlevio.pocketscore.bean2.RoomMQTTData;
import com.lanlevio.pocketscore.config.MyConfig;
import com.lanlevio.pocketscore.ui.BaseSwipeBackActivity;
import com.lanlevio.pocketscore.ui.browser.BrowserFragment;
import com.lanlevio.pocketscore.ui_lanlevio.room.jingcai.QuizActivity;
import com.lanlevio.pocketscore.ui_lanlevio.room.tuhaobang.RankingActivity;
import com.lanlevio.pocketscore.util.StringUtil;
import com.lanlevio.pocketscore.util.ToastStyleUtil;
import com.lanlevio.pocketscore.widget.NoDoubleClickListener;
import com.valradex.androidMqttLib.utils.MQTTSubscribeUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 直播间: opened by the chat-room conversation intent, rong://&lt;package&gt;/conversation/chatroom
 * ?targetId=&lt;id&gt;&amp;title=&lt;title&gt;. It plays the room's stream, shows the match page, the gift
 * marquee fed over MQTT, and offers quiz, ranking, gifts, report, dissolve and leave.
 * <p>
 * Callers put the match id after a comma either in the target id ("roomId,matchId") or in the
 * title ("title,matchId"); both are read. The room data posted after entering replaces them.
 */
public class RoomLiveActivity extends BaseSwipeBackActivity implements RoomLiveContract.View {

    /**
     * Name of the room-id parameter in the match page URL; the page passes it back in its quiz
     * link.
     */
    public static final String RoomId = "roomId";

    /**
     * Filled through the component built in initInjector; each call builds a new component, so
     * each activity instance gets its own presenter.
     */
    @Inject
    RoomLivePresenter mPresenter;

    private String mRoomId;
    private String mMatchId;
    private String mTitle;
    /**
     * Match id of the page last loaded into room_web_content; showMatchPage compares against it so
     * the same match is not loaded twice.
     */
    private String mPageMatchId;
    /** The room's host, known once the room data has been posted; gifts go to the host. */
    private String mMasterId = "";

    VideoView videoView;
    TextView marquee;

    @Override
    public int initContentView() {
        return R.layout.activity_room_live;
    }

    @Override
    public void initInjector() {
        DaggerRoomLiveComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
    }

    @Override
    public void initUiAndListener() {
        // Must run first, because the title, the presenter requests and the match page below all
        // read the fields it sets.
        readTarget(getIntent().getData());
        videoView = (VideoView) findViewById(R.id.room_video);
        marquee = (TextView) findViewById(R.id.room_marquee);
        // A TextView's marquee scrolling runs only while the view is selected or focused.
        marquee.setSelected(true);
        setTopTitle(mTitle);
        // One listener serves all six buttons and dispatches on the view id; clicks arrive through
        // onNoDoubleClick of the NoDoubleClickListener base.
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.ibtn_left:
                        leaveRoom();
                        break;
                    case R.id.room_quiz:
                        showQuiz();
                        break;
                    case R.id.room_ranking:
                        showRanking();
                        break;
                    case R.id.room_gift:
                        mPresenter.getGiftData();
                        break;
                    case R.id.room_report:
                        showReportDialog();
                        break;
                    case R.id.room_dissolve:
                        showDissolveDialog();
                        break;
                }
            }
        };
        for (int id : new int[]{R.id.ibtn_left, R.id.room_quiz, R.id.room_ranking, R.id.room_gift,
                R.id.room_report, R.id.room_dissolve}) {
            findViewById(id).setOnClickListener(listener);
        }
        // The view is attached before the requests whose answers come back as setPlayerUrl and
        // setMQTTConInfo; at this point mRoomId is still the id taken from the intent.
        mPresenter.attachView(this);
        mPresenter.getVideoUrl(mRoomId);
        mPresenter.getMQTTConInfo();
        // Loads the page now if the intent gave a match id; otherwise the page waits until
        // initReplayUi supplies one.
        showMatchPage();
    }

    /**
     * Null data leaves all three fields null. For example, targetId "123,456" with title
     * "Final,789" gives room 123, match 456 and title "Final"; the 789 is used only when the
     * target id has no match part. The title is split at its last comma, so "A,B,789" keeps "A,B".
     * A target id without a comma becomes the room id as a whole.
     */
    private void readTarget(Uri data) {
        if (data == null) {
            return;
        }
        String targetId = data.getQueryParameter("targetId");
        String title = data.getQueryParameter("title");
        if (targetId != null) {
            String[] parts = targetId.split(",");
            mRoomId = parts[0];
            if (parts.length > 1) {
                mMatchId = parts[1];
            }
        }
        if (title != null) {
            int comma = title.lastIndexOf(',');
            mTitle = comma == -1 ? title : title.substring(0, comma);
            if (comma != -1 && StringUtil.isEmpty(mMatchId)) {
                mMatchId = title.substring(comma + 1);
            }
        }
    }

    /**
     * The match page of the room; its quiz link opens QuizActivity for this room.
     */
    private void showMatchPage() {
        // Skips when there is no match id or the page already shows that match, so the later call
        // from initReplayUi replaces the fragment only if the posted match differs; a changed room
        // id alone does not reload the page.
        if (StringUtil.isEmpty(mMatchId) || mMatchId.equals(mPageMatchId)) {
            return;
        }
        mPageMatchId = mMatchId;
        // Example: match 456 and room 123 give baseQingBaoUrl + "456&roomId=123"; the room id
        // follows the match id as an extra query parameter.
        String url = MyConfig.baseQingBaoUrl + mMatchId + "&" + RoomId + "=" + mRoomId;
        getFragmentManager().beginTransaction()
                .replace(R.id.room_web_content, BrowserFragment.newInstance(url, mTitle)).commit();
    }

    private void showQuiz() {
        Bundle bundle = new Bundle();
        // The keys come from QuizActivity's own constants, and From records that the quiz was
        // opened from a room.
        bundle.putString(QuizActivity.RoomId, mRoomId);
        bundle.putString(QuizActivity.MatchId, mMatchId);
        bundle.putString(QuizActivity.From, QuizActivity.FromRoom);
        QuizActivity.startActivity(this, bundle);
    }

    private void showRanking() {
        // Uses the fields as they stand now, so room data already posted takes effect; either
        // value may be null if neither the intent nor the room data set it.
        Intent intent = new Intent(this, RankingActivity.class);
        intent.putExtra("roomId", mRoomId);
        intent.putExtra("matchId", mMatchId);
        startActivity(intent);
    }

    private void showReportDialog() {
        // Final so that the click listener can read it; the text of the chosen reason, not its
        // index, is sent with the room id.
        final String[] reasons = getResources().getStringArray(R.array.room_report_reasons);
        new AlertDialog.Builder(this)
                .setTitle(R.string.room_report)
                .setItems(reasons, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.report(mRoomId, reasons[which]);
                    }
                }).show();
    }

    private void showDissolveDialog() {
        // Asks for confirmation first; the cancel button has no listener and only closes the
        // dialog. The outcome arrives in bannedRoomSussess.
        new AlertDialog.Builder(this)
                .setMessage(R.string.room_dissolve_confirm)
                .setNegativeButton(R.string.room_cancel, null)
                .setPositiveButton(R.string.room_dissolve, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.bannedRoom(mRoomId, "0");
                    }
                }).show();
    }

    private void leaveRoom() {
        mPresenter.autoLeaveRoom(mRoomId);
    }

    /**
     * Back does not call super, so it never closes the screen directly; the screen closes when the
     * presenter answers in autoLeaveRoomTip.
     */
    @Override
    public void onBackPressed() {
        leaveRoom();
    }

    @Override
    public void setPlayerUrl(String playerUrl) {
        // A null or empty URL is ignored, and any current playback keeps running.
        if (!StringUtil.isEmpty(playerUrl)) {
            videoView.setVideoURI(Uri.parse(playerUrl));
            videoView.start();
        }
    }

    /**
     * The user's own gifts; the chosen one goes to the room's host.
     */
    @Override
    public void getGiftData(final List<GiftData.DataBean> data) {
        // Each row reads "name xcount", for example "Flower x3", and the row's position picks the
        // gift whose id is sent.
        String[] items = new String[data.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = data.get(i).getName() + " x" + data.get(i).getGiftNum();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.room_gift)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // mMasterId stays the empty string until initReplayUi has seen a host, so
                        // a gift sent before that carries an empty recipient.
                        mPresenter.sendGift(mRoomId, mMasterId, data.get(which).getGiftId());
                    }
                }).show();
    }

    @Override
    public void initReplayUi(RoomData roomData) {
        // Each field is replaced only by a non-empty value, so missing parts of the posted data
        // keep what the intent gave; the title bar is redrawn only when a title arrives.
        RoomData.DataBean room = roomData.getData();
        if (room == null) {
            return;
        }
        if (!StringUtil.isEmpty(room.getRoomId())) {
            mRoomId = room.getRoomId();
        }
        if (!StringUtil.isEmpty(room.getMatchId())) {
            mMatchId = room.getMatchId();
        }
        if (!StringUtil.isEmpty(room.getMasterId())) {
            mMasterId = room.getMasterId();
        }
        if (!StringUtil.isEmpty(room.getTitle())) {
            mTitle = room.getTitle();
            setTopTitle(mTitle);
        }
        showMatchPage();
    }

    @Override
    public void bannedRoomSussess(Data data) {
        // Code "0" counts as success: the message is shown and the screen closes. Any other code
        // shows the message as an error, and the room stays open.
        if ("0".equals(data.getCode())) {
            ToastStyleUtil.showNormalTip(this, data.getMsg());
            finish();
        } else {
            ToastStyleUtil.showErrorTip(this, data.getMsg());
        }
    }

    @Override
    public void reportSussess(Data data) {
        if ("0".equals(data.getCode())) {
            ToastStyleUtil.showNormalTip(this, data.getMsg());
        } else {
            ToastStyleUtil.showErrorTip(this, data.getMsg());
        }
    }

    @Override
    public void autoLeaveRoomTip(Data data) {
        // Finishes whatever the returned data says, so any answered leave request closes the
        // screen.
        finish();
    }

    /**
     * Gift messages of this room arrive on the topic RoomSendGift_&lt;roomId&gt;.
     */
    @Override
    public void setMQTTConInfo(MQTTConInfo data) {
        // The topic is built from mRoomId at the moment the answer arrives; for example, room 123
        // gives "RoomSendGift_123". A room id changed later by initReplayUi does not resubscribe.
        MQTTSubscribeUtil.setMqttService(this, new String[]{"RoomSendGift_" + mRoomId}, data);
    }

    @Override
    public void showMsgInMarquee(Object mqttData) {
        // The payload must be a RoomMQTTData, or the cast throws ClassCastException; a null passes
        // the cast and, like an empty message, leaves the previous text in place.
        RoomMQTTData roomData = (RoomMQTTData) mqttData;
        if (roomData != null && !StringUtil.isEmpty(roomData.getMsg())) {
            marquee.setText(roomData.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
        mPresenter.detachView();
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarColor() {
        return false;
    }
}
