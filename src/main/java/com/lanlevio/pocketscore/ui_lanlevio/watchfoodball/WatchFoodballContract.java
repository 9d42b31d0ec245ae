/*
 * Pairs the match-watching screen with its presenter. The view receives the match list and each
 * match's cards; the presenter type adds nothing beyond BasePresenter typed to this View.
 */
package com.lanlevio.pocketscore.ui_lanlevio.watchfoodball;

import com.lanlevio.pocketscore.bean2.WatchFootballCardData;
import com.lanlevio.pocketscore.bean2.WatchFootballInfiniteCycData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseContract;

public interface WatchFoodballContract {

    /**
     * Views also get hideLoading, onError and onEmpty, which the presenter calls, through
     * FragmentsBaseContract.View.
     */
    interface View extends FragmentsBaseContract.View {
        void initWheelView(WatchFootballInfiniteCycData cycData);

        void reflashSlideBannerData(WatchFootballCardData watchData);
    }

    interface Presenter extends BasePresenter<View> {

    }
}
