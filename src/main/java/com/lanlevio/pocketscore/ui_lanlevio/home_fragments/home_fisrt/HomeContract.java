/*
 * Declares the two sides of the home screen's view–presenter pair: the presenter fetches home list
 * pages, ad images, two card tabs and room entry data, then calls back into the view with results,
 * errors and loading-state changes.
 */
package com.lanlevio.pocketscore.ui_lanlevio.home_fragments.home_fisrt;

import com.lanlevio.pocketscore.bean2.HomeAdImage;
import com.lanlevio.pocketscore.bean2.HomeDataByHtml;
import com.lanlevio.pocketscore.bean2.KOLJingCaiData;
import com.lanlevio.pocketscore.bean2.ZiXunData;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

import io.rong.imlib.model.Conversation;

public interface HomeContract {

    interface View extends BaseView{

        void showLoading();

        void hideLoading();

        void onError();

        /**
         * status is 1 when the presenter loaded the first page (result_0.html) and
         * Integer.MAX_VALUE for any later page.
         */
        void notifyListViewData(HomeDataByHtml homeDataByHtml, int status);
        void addHeaderView(HomeAdImage homeAdImage);

        void initCard1TabBt2(ZiXunData ziXunData);
        /**
         * May receive null when the presenter got an empty or missing result.
         */
        void initCard1TabBt3(KOLJingCaiData kolJingCaiData);

        void cancleLoadingStatus();

        void intoRoom(String roomId,String title);
    }

    interface Presenter extends BasePresenter<HomeContract.View>{

        void getHomeData(boolean isRefrash,String nextPagePath);

        void getCard1TabBt2(String gameScheduleId, String mainId);

        void getAdImags();

        void getCard1TabBt3(String gameScheduleId);
        
        void intoRoom(String roomId,String matchId);

        /**
         * Only the roomId and title are used to open the conversation, which always opens as a
         * chatroom.
         */
        void initRongCloud(Conversation.ConversationType conversationType, String roomId, String title);
    }
}
