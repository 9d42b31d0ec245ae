/*
 * Declares the contract between this two-list screen's view and its presenter: the view takes
 * loading, empty-tip and list callbacks, and the presenter adds nothing beyond BasePresenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_daren;

import com.lanlevio.pocketscore.bean2.RichGuestData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

import java.util.List;

public interface DaRenContract {
    interface View extends BaseView {
        void showLoading();

        void onError();

        void hideLoading();

        void showEmpty();

        void hiddenTip();

        /**
         * Despite the get prefix, these deliver a list to show; the presenter sends only non-empty
         * lists here and calls showEmpty otherwise.
         */
        void getRichData(List<RichGuestData.DataBean> richDatas);

        void getGuestData(List<RichGuestData.DataBean> guestDatas);

        void goToExchangeBar();
    }

    interface Presenter extends BasePresenter<View> {

    }
}
