/*
 * Declares the two-sided contract for the main screen. View lists the UI operations the presenter
 * may drive, such as switching fragments, setting up the bottom bar and drawer, showing user info
 * and opening each secondary screen. Presenter lists the clicks and data loads the view forwards
 * to it. MainPresenter stores its View in attachView and clears it in detachView, so View calls
 * made from a presenter only work between those two calls.
 */
package com.lanlevio.pocketscore.ui_lanlevio.main;

import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevio.pocketscore.bean2.AppVersionData;
import com.lanlevio.pocketscore.bean2.UserInfo;
import com.lanlevio.pocketscore.ui.BaseFragment;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

/**
 *APP主界面View的协约类
 */

public interface MainContract {
    interface View extends BaseView{
        void setImageViewRes(ImageView imageView, TextView textView,String color,int resId,BaseFragment from,BaseFragment to);
        void switchContent(BaseFragment from, BaseFragment to);
        void resetAllNavButton();
        /**
         * MainPresenter passes 1 to 5 here, one number for each of the five bottom navigation
         * buttons nav1BtParent to nav5BtParent.
         */
        void setWhichImageViewRes(int which);
        void initNavigation();
        void initNavigationView(UserInfo userInfo);
        void initDrawerBarDrawerToggle();
        void updateUserInfo(UserInfo userInfo);
        void goToExchangeBar(String session);

        void showFeedBack();
        void showAboutAapp();
        void showRecharge();
        void showSetting();
        void showWatchFoodball();
        void showQianDaoUi();
        void showUserInfoUi();
        void showUserBettingRecord();
        void showCollection();
        void showMsgUi();
        void showGiftUi();
        void showSendScoreUi();
        void initVersionUpdate(AppVersionData appVersionData);
        void showLogin();
        void duiBaNoLogin();
    }

    interface Presenter extends BasePresenter<View> {
        void onViewClick(int id);

        void onNavigationClick(MenuItem item);

        void bottomNavClick(int id);

        void onSetDrawerListerner();

        void loadUserInfoData();

        void exit();

        boolean isLogin();

        void setFirstStartNeedLogin();

        void duiBaNoLogin();

        /**
         * MainPresenter returns null when no user is logged in, and otherwise a URL carrying
         * signed query parameters.
         */
        String getSMARTMLAB_ComUrl();

        void getAppVersion();
    }
}
