/*
 * Declares the view and presenter pair for sending score. The view adds nothing to the base
 * fragment view, and the presenter requests codes and submits a score transfer.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.sendscore;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseContract;

public interface SendScoreContract {

    interface View extends FragmentsBaseContract.View{

    }

    interface Presenter extends BasePresenter<View>{

        void getCode(String phone);

        void getSendScoreVerificationCode(String phone);

        /**
         * All four arguments, the score included, are passed as strings.
         */
        void scoreGiving(String userId,String score,String phone, String verificationCode);
    }



}
