package com.lanlevio.pocketscore.ui_lanlevio.usercenter.changephone;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

/**
 * Pairs the change-phone screen with its presenter; the view adds nothing beyond BaseView.
 */
public interface ChangePhoneContract {

    // View 指定 View 接口
    interface View extends BaseView {



    }

    // Presenter 指定 Presenter 接口,必须继承自 BasePresenter
    interface Presenter extends BasePresenter<View> {
        void getCode(String mobileNum);
        /**
         * Submits the new phone together with the verification code it received.
         */
        void submitChangPhone(String phone, String checkCode);
    }

}
