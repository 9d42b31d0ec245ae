/*
 * Pairs the gift-purchase screen's View callbacks with its Presenter requests: the presenter calls
 * View methods to show loading, empty, error and list states, toggle the pay button and open a
 * chat room, while the view calls getGiftListData and buyGift with a JSON string.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.buy_gift;

import com.lanlevio.pocketscore.bean2.GiftListData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

import java.util.List;

public interface BuyGiftContract {
    interface View extends BaseView {
        void loadGiftListData(List<GiftListData.DataBean> giftListDatas);

        void showLoding();

        void hideLoding();

        void showError();

        void showEmpty();

        void onRefresh();

        void setPayButtomEnable(boolean isEnable);

        void intoRoom(String roomId, String homeName);

    }

    interface Presenter extends BasePresenter<BuyGiftContract.View> {

        void getGiftListData();

        void buyGift(String giftsJson);
    }

}
