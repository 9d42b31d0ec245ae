/*
 * Pairs the quiz screen's view and presenter interfaces. The presenter receives room and match
 * ids, betting inputs and collect taps, runs the requests, and answers only through View callbacks
 * that cover the loading, empty and error states, the data it loaded, bet replies, MQTT connection
 * details and odds pushed by subscription. Presenter also inherits attach and detach from
 * BasePresenter, typed to this View.
 */
package com.lanlevio.pocketscore.ui_lanlevio.room.jingcai;

import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.bean2.GameOddsInfoMQTTData;
import com.lanlevio.pocketscore.bean2.JingCaiMatchHead;
import com.lanlevio.pocketscore.bean2.MQTTConInfo;
import com.lanlevio.pocketscore.bean2.QuizItemData;
import com.lanlevio.pocketscore.bean2.QuizRecordData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;
import com.varunest.sparkbutton.SparkButton;

import java.util.List;

public interface QuizContract {

    interface View extends BaseView {
        void getQuizItem(List<QuizItemData.DataBean> quizItems);

        void showEmpty();

        void hideLoding();

        void showError();

        void initMatchHead(JingCaiMatchHead headInfo);

        void getQuizRecord(List<QuizRecordData.DataBean.BetRecordsBean> betRecords);

        void addBettingSuccess(Data betInfo);

        void setMQTTConInfo(MQTTConInfo mqttConInfo);

        void showGameOddsInfoBySubcribe(GameOddsInfoMQTTData mqttData);

        void onRefresh();

        void showLoding();
    }

    interface Presenter extends BasePresenter<QuizContract.View> {
        void getQuizItem(String roomId, String matchId);

        /**
         * The star button itself is passed so the presenter can read and flip its checked state
         * once the reply arrives.
         */
        void doCollect(String matchId, SparkButton starBt, int position);

        void addBetting(String odds, String roomId, String gameId, String gameItemId, String putScore);

        void getMQTTConInfo();
    }


}
