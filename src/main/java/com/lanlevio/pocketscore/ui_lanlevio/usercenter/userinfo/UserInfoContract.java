/*
 * Defines the two sides of the user-profile screen: the presenter loads the profile and submits
 * edits, and the view receives either the whole profile or single updated fields from it.
 */
package com.lanlevio.pocketscore.ui_lanlevio.usercenter.userinfo;

import com.lanlevio.pocketscore.bean2.UserInfo;
import com.lanlevio.pocketscore.ui.BasePresenter;
import com.lanlevio.pocketscore.ui_lanlevio.other_activity_fragments_base.FragmentsBaseContract;

public interface UserInfoContract {

    interface View extends FragmentsBaseContract.View {


        /**
         * The presenter passes null here once the user has signed out.
         */
        void initUserInfo(UserInfo userInfo);

        void isBlock(boolean block);

        void onRefresh();

        void setHeadImageUrl(String headImageUrl);

        void setNameInfo(String name);

        void setSexInfo(String sex);

        void setIntroInfo(String intro);

        void cleanEditText();
    }

    interface Presenter extends BasePresenter<View> {


        void loadUserInfoData();


        void commitImageAndUserInfo(String path, String name, String intro, String sex);
    }
}
