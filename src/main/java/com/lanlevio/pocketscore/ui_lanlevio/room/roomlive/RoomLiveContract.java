/*
 * Pairs the live-room presenter with its view: the view calls presenter methods to start requests,
 * and the presenter answers later through the View callbacks, so a callback may arrive well after
 * the call that triggered it has returned.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.roomlive;

import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.GiftData;
import com.lanlevio.pocketscore.bean2.MQTTConInfo;
import com.lanlevio.pocketscore.bean2.RoomData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

import java.util.List;

public interface RoomLiveContract {
    interface Presenter extends BasePresenter<View> {
        void autoLeaveRoom(String roomId);

        void getMQTTConInfo();

        String getUserName();
    }

    interface View extends BaseView {
        void setPlayerUrl(String playerUrl);

        void getGiftData(List<GiftData.DataBean> data);

        void initReplayUi(RoomData roomData);

        void bannedRoomSussess(Data data);

        void reportSussess(Data data);

        //离开房间或回到上一层页面的提示
        void autoLeaveRoomTip(Data data);

        /**
         * RoomLivePresenter calls this only when the response code is "0" and its payload is
         * non-null.
         */
        void setMQTTConInfo(MQTTConInfo data);

        /**
         * RoomLivePresenter passes a RoomMQTTData parsed from a gift-message event.
         */
        void showMsgInMarquee(Object mqttData);
    }
}
