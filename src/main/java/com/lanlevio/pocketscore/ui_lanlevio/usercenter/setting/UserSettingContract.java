/*
 * Pairs the settings presenter, which handles logout, login status and app version, with a view
 * that can open the login or main screen and show or hide the exit button.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.setting;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseContract;

public interface UserSettingContract {


    interface Presenter extends BasePresenter<View> {
        void logout();
        boolean isLogin();
        void getAppVersion();
    }

    interface View extends FragmentsBaseContract.View {
        void showLogin();
        void showMain();
        void setExitButonVisible();
    }

}
