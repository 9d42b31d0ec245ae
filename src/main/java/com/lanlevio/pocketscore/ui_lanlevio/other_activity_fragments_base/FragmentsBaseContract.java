package com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base;

import com.lanlevio.pocketscore.ui.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface FragmentsBaseContract {

    /**
     * Views in this screen family implement loading, empty and error states that their presenters
     * switch between.
     */
    interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onEmpty();

        void onError();
    }
}
