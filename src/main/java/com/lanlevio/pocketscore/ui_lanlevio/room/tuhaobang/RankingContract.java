/*
 * Pairs the ranking screen's view with its presenter. The presenter sends the rich, guest,
 * quiz-record and gift lists, the loading, empty and error states, and kick-out results through
 * View's callbacks; Presenter adds nothing beyond BasePresenter's attach and detach.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.tuhaobang;

import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.GiftData;
import com.lanlevio.pocketscore.bean2.QuizRecordData;
import com.lanlevio.pocketscore.bean2.RichGuestData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

import java.util.List;

public interface RankingContract {

    interface View extends BaseView {

        void getRichData(List<RichGuestData.DataBean> richData);

        void getGuestData(List<RichGuestData.DataBean> guestData);

        void getQuizRecord(List<QuizRecordData.DataBean.BetRecordsBean> betRecords);

        void showLoding();

        void hideLoding();

        void showEmpty();

        void showError();

        void getGiftData(List<GiftData.DataBean> gifts);

        void onRefresh();

        /**
         * Receives the whole kick-out response, so the view decides from its contents whether the
         * kick-out worked.
         */
        void kickOutRoomSussess(Data data);
    }

    interface Presenter extends BasePresenter<View> {
    }
}
