/*
 * Pairs the presenter and view contracts of the live room list screen. The presenter exposes the
 * current user and a RongIM connect step for a chat room. The view receives the list, room entry,
 * and loading, error and empty callbacks.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_zhibojian;

import com.lanlevio.pocketscore.bean2.RoomListData;
import com.lanlevio.pocketscore.db.User;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface ZhiBoJianContract {
    interface Presenter extends BasePresenter<View> {
        User getUser();
        /**
         * ZhiBoJIanFragment calls this with the same roomId and title its intoRoom received, using
         * the CHATROOM type.
         */
        void initRongCloud( Conversation.ConversationType conversationType, String roomId, String title) ;
    }

    interface View extends BaseView {

        void initRecylerView(List<RoomListData.DataBean> roomListDatas);

        void intoRoom(String roomId, String title);

        void showLoading();

        void onError();

        void hideLoading();

        void showEmpty();
    }
}
