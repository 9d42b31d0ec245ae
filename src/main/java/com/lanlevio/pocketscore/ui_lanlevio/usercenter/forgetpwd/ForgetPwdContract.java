/*
 * Pairs an empty view contract with a presenter that requests a reset verification code for a
 * phone number and submits the new password.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.forgetpwd;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

/**
 * 用户中心的契约类
 */

public interface ForgetPwdContract {

    interface View extends BaseView{

    }

    interface Presenter extends BasePresenter<View> {


        void getResetPwdVerificationCode(String mobileNum);

        void submitChangePwd(String phone, String vCode, String pwd);
    }
}
