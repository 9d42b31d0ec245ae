package com.lanlevio.pocketscore.ui_lanlevio.room.roomlist;

import com.lanlevio.pocketscore.bean2.RoomListData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

import java.util.List;

/**
 * Contract between the room list screen and its presenter.
 */
public interface RoomListContract {
    interface View extends BaseView {
        void loadRoomlistData(List<RoomListData.DataBean> roomListDatas);

        void showLoding();

        void hideLoding();

        void showEmpty();

        void showError();

        void onRefresh();

        /**
         * roomId is the chat room target id; title is the room's title, and an empty one makes the
         * view open nothing.
         */
        void intoRoom(String roomId, String title);
    }

    interface Presenter extends BasePresenter<View> {

    }

}
