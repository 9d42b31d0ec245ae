/*
 * Defines the two sides of the daily sign screen: a presenter that loads the week's sign data and
 * submits a sign for one day, and a view that shows each result.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.qiandao;

import com.lanlevio.pocketscore.bean2.SignData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseContract;

public interface QianDaoContract {
    interface View extends FragmentsBaseContract.View{

        void initRecylerView(SignData bean);

        void signSuccess(SignData bean);

        void signFailure(SignData bean);
    }

    interface Presenter extends BasePresenter<View> {

        void loadSignData();

        void doSignData(String dayOfWeek);
    }
}
