/*
 * Pairs the register screen's view, which has loading show and hide and a result callback, with
 * its presenter. The presenter adds nothing beyond the BasePresenter attach and detach pattern.
 */
package com.lanlevio.pocketscore.ui_lanlevio.register;

import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

public interface RegisterContract {
    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void registerSussess(Data data);

    }
    interface Presenter extends BasePresenter<View> {

    }
}
