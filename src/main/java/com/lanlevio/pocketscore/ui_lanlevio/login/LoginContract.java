package com.lanlevio.pocketscore.ui_lanlevio.login;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

/**
 * 登录页面的契约类。The presenter casts the view to Activity for its tips, so the view must be one.
 */
public interface LoginContract {

    interface View extends BaseView {

        /**
         * This may be called off the main thread. Implementations post their UI work to it.
         */
        void hideLoading();

        void loginSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The password is given in clear; the presenter sends its MD5.
         */
        void login(String mobileNum, String passWord);

        /**
         * model and type are the device and login-kind values the caller passes. The rest are QQ
         * reply strings, empty when the reply lacks them.
         */
        void doQQAuthLgon(String model, String type, String openId, String accessToken, String name,
                          String sex, String imgUrl);
    }
}
