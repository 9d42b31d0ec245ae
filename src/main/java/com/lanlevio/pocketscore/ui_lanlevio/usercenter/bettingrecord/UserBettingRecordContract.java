/*
 * Declares the contract between the betting-record screen and its presenter: the view receives a
 * fetched QuizRecordData, a blocked flag, and a request to hide its retry button.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.bettingrecord;

import com.lanlevio.pocketscore.bean2.QuizRecordData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseContract;

/**
 * 用户竞猜战绩
 */

public interface UserBettingRecordContract {
    interface View extends FragmentsBaseContract.View{
        void getQuizRecord(QuizRecordData quizRecord);
        void isBlock(boolean isBlock);
        void hiddenTip();//去掉重试按钮
    }

    interface Presenter extends BasePresenter<UserBettingRecordContract.View>{
    }
}
