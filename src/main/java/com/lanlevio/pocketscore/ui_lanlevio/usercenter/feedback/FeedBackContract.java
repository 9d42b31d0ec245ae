/*
 * Pairs the feedback screen's view callbacks with its presenter type. The presenter contract adds
 * nothing to BasePresenter, so the feedback call is made on FeedBackPresenter directly.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.feedback;

import com.lanlevio.pocketscore.bean2.Data;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui.BaseView;

/**
 * 用户中心的契约类
 */

public interface FeedBackContract {

    interface View extends BaseView{

        //反馈成功
        void feedBackSuccess(Data data);

        void hideLoading();

        void showLoading();
    }

    interface Presenter extends BasePresenter<FeedBackContract.View> {

    }
}
