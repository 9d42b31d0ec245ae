/*
 * Login screen interfaces: the presenter takes a username and password in login, and the view
 * offers a success callback, separate username and password error messages, and methods to show
 * and hide loading.
 */
package com.lanlevio.pocketscore.ui.login;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

public interface LoginContract {
    interface View extends BaseView{
        void loginSuccess();

        void showPassWordError(String error);

        void showUserNameError(String error);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter<LoginContract.View>{
        void login(String username, String password);
    }
}
