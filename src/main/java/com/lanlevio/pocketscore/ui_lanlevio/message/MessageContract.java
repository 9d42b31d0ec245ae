/*
 * Contract between the message screen and its presenter: the presenter adds nothing beyond attach
 * and detach, and the view exposes callbacks for data and each display state.
 */
package com.lanlevio.pocketscore.ui_lanlevio.message;

import com.lanlevio.pocketscore.bean2.SystemMessageData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

import java.util.List;

public interface MessageContract {
    interface Presenter extends BasePresenter<View> {


    }

    interface View extends BaseView {
        /**
         * Receives the list for the screen to display.
         */
        void showMsgData(List<SystemMessageData.DataBean> dataBeans);
        void showLoading();
        void hideLoading();
        void onEmpty();
        void onError();
        void onRefresh();
    }
}
