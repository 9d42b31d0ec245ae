/*
 * Defines the contract between the user gift screen and its presenter. The presenter only inherits
 * attach and detach from its base, and the view receives loading, empty, error and data callbacks.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.usergift;

import com.lanlevio.pocketscore.bean2.GiftData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseContract;

import java.util.List;

public interface UserGiftContract {

    interface  Presenter extends BasePresenter<View>{

    }

    interface View extends FragmentsBaseContract.View{
        void showLoading();

        void onError();

        void hideLoading();

        void onEmpty();

        void onRefresh();

        void getGiftData(List<GiftData.DataBean> giftsList);
    }
}
