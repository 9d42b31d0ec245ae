/*
 * Pairs the change-password view and presenter: the presenter takes both passwords, and the view
 * opens the main screen.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changepwd;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

/**
 * 修改密码
 *
 */

public interface ChangePwdContract {
    interface View extends BaseView {

        void showMain();
    }

    interface Presenter extends BasePresenter<View> {
        void submitChangePwd(String oldPwd, String newPwd);
    }
}
