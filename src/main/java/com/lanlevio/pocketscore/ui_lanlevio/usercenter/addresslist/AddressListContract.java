/*
 * Binds an address-list view, built on BaseView with nothing added, to a presenter typed to that
 * view.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.addresslist;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

/**
 * 描    述:AddressListContract
 **/
public interface AddressListContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

    }

}
