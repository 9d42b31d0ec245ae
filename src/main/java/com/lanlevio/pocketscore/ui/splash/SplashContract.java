/*
 * Pairs the splash view, which can be told to show the main screen, with a presenter that exposes
 * two setup steps: signature initialisation and analytics initialisation.
 */
package com.lanlevio.pocketscore.ui.splash;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

public interface SplashContract {


    interface View extends BaseView {

        /**
         * 在View中让BasePresenter 调用  要求展示主页面
         */
        void showMainUi();
    }

    interface Presenter extends BasePresenter<SplashContract.View> {
        /**
         *  初始化 虎扑签名
         */
        void initHuPuSign();

        /***
         * 友盟 统计分析
         */
        void initUmeng();


    }

}
