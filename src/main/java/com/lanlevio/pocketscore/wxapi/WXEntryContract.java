/*
 * Ties together the presenter and view for the WeChat login flow.
 */
package com.lanlevio.pocketscore.wxapi;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

public interface WXEntryContract {
    interface Presenter extends BasePresenter<View> {

        /**
         * Receives the authorization code, device type and login type; success is reported back
         * through loginSuccess.
         */
        void login(String code,String deviceType, String loginType);
    }

    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void loginSuccess();
    }
}
