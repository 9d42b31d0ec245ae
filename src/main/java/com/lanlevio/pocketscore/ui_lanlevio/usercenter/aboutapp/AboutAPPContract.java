/*
 * Pairs the about-app screen's view, which adds nothing to the shared fragment view type, with a
 * presenter typed to that view through BasePresenter.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.aboutapp;

import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseContract;

/**
 * 描    述: 这个是一个基本的契约类
 **/


public interface AboutAPPContract {

    //目前没有什么需要和view沟通的
    interface View extends FragmentsBaseContract.View {

    }


    interface Presenter extends BasePresenter<View> {

    }


}
