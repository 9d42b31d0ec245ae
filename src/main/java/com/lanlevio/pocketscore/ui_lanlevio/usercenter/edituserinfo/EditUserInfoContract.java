/*
 * Declares the view and presenter roles for the name-editing screen, adding nothing to BaseView or
 * BasePresenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.edituserinfo;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

public interface EditUserInfoContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
    }

}
