/*
 * Pairs a user profile View with a Presenter bound to it. The View can render a UserResult, show
 * an error and show or hide loading.
 */
package com.lanlevio.pocketscore.ui.userprofile;

import com.lanlevio.pocketscore.bean.UserResult;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

public class UserProfileContract {

    interface View extends BaseView {

        void renderUserData(UserResult user);

        void showError();

        void showLoading();

        void hideLoading();

    }

    interface Presenter extends BasePresenter<View> {

        void receiveUserInfo();

    }
}
