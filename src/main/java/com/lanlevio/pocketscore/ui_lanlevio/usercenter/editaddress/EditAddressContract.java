/*
 * Pairs the view and presenter roles for the address-editing screen; neither adds members to its
 * base interface.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.editaddress;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

public interface EditAddressContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
    }
}
